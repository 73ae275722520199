package com.bx.lfj.entity;

import com.bx.frame.parser.ServiceBaseEntity;

/**
 * One colour of a product, with whether it is ticked in the colour editor.
 */
public class GoodsEditColor extends ServiceBaseEntity {
	private String colorName;
	/**
	 * Starts unticked, so setSelected(false) on a new colour fires no event.
	 */
	private boolean selected = false;

	public GoodsEditColor(String colorName) {
		this.colorName = colorName;
	}

	public String getColorName() {
		return colorName;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		// Only a real change reaches the listeners.
		if (this.selected != selected) {
			boolean oldValue = this.selected;
			this.selected = selected;
			triggerAttributeChangeListener("selected", oldValue, this.selected);
		}
	}
}
