package com.bx.lfj.ui.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The older wheel picker, kept for DateDialog.updateDays: it holds the index of its current item.
 */
public class WheelView extends View {
	private int currentItem;

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * animated is accepted for the callers; the item changes at once.
	 */
	public void setCurrentItem(int index, boolean animated) {
		// Any index is stored as given, and getCurrentItem returns it.
		currentItem = index;
		invalidate();
	}
}
