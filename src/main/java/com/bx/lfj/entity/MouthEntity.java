/*
 * Holds a month's label and a selection flag. Each setter fires triggerAttributeChangeListener
 * with the old and new value only when the value changes, so setting falg to the value it already
 * has notifies nobody.
 */
package com.bx.lfj.entity;

import com.bx.frame.parser.ServiceBaseEntity;

/**
 * A month cell (一月 to 十二月); falg is 1 for the chosen month, otherwise 0.
 */
public class MouthEntity extends ServiceBaseEntity {
	private String name = "";
	private int falg = 0;

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		if (this.name != name) {
			String oldValue = this.name;
			this.name = name;
			triggerAttributeChangeListener("name", oldValue, this.name);
		}
	}

	public int getFalg() {
		return falg;
	}

	public void setFalg(int falg) {
		if (this.falg != falg) {
			int oldValue = this.falg;
			this.falg = falg;
			triggerAttributeChangeListener("falg", oldValue, this.falg);
		}
	}
}
