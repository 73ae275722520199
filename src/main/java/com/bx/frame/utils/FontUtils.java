package com.bx.frame.utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * @ClassName: FontUtils
 * @Description: 统一设置字体
 * 
 */
public class FontUtils {

	/** The app font; none is configured (no font asset), so the views keep the system font. */
	public static Typeface typeface;

	/** Sets the font on every TextView under root. */
	public static void logingViewFont(View root) {
		if (typeface == null) {
			return;
		}
		if (root instanceof TextView) {
			((TextView) root).setTypeface(typeface);
		} else if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				logingViewFont(group.getChildAt(i));
			}
		}
	}
}
