package com.bx.lfj.entity;

import com.bx.frame.parser.ServiceBaseEntity;

/**
 * One legend row of a pie chart: the slice's name and its value.
 */
public class ColorEntity extends ServiceBaseEntity {
	private String name;
	private double value;

	public ColorEntity(String name, double value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * Overrides the base getName, so callers that hold a base-typed reference get the slice name.
	 */
	@Override
	public String getName() {
		return name;
	}

	public double getValue() {
		return value;
	}
}
