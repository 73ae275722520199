package com.bx.lfj.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A full-height grid of pictures inside a list row or a ScrollView.
 */
public class PicGairdView extends MyGridView {

	/**
	 * Measures exactly like MyGridView; only the type differs.
	 */
	public PicGairdView(Context context) {
		super(context);
	}

	public PicGairdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
