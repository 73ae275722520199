package com.bx.lfj.entity;

public interface OnDataChangedListener
{
	/**
	 * Called with no arguments when the observed data changes.
	 */
	public void onChanged();
}
