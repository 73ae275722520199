package com.bx.lfj.util;

import android.content.Context;
import android.util.AttributeSet;

import com.bx.frame.widget.HorizontaiListView;

/**
 * The framework's horizontal list under the name the ranking screen uses.
 */
public class HorizontalListView extends HorizontaiListView {

	/**
	 * Adds no behaviour. The AttributeSet constructor is what layout inflation calls.
	 */
	public HorizontalListView(Context context) {
		super(context);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
