/*
 * Callbacks that receive the dialog itself, so handlers can read its results.
 */
package com.bx.lfj.ui.dialog;

public interface OnClickDialogListener {
	
	void okClick(BaseDialog dialog);
	
	void cancleClick(BaseDialog dialog);

}
