package com.bx.lfj.entity;

/**
 * An item exposed by name and integer id.
 */
public interface IItemEntity
{
	public String getName();
	public int getId();
}
