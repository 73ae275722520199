package com.bx.lfj.entity.area;

/**
 * Name and code of a province, city or district read from province_data.xml.
 */
public abstract class AreaEntity {
	private String name;
	private String code;

	/**
	 * Only subclasses build it, and with no setters, name and code never change.
	 */
	protected AreaEntity(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
}
