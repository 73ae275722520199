package com.bx.lfj.ui.android.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat settings kept in one preference file, opened once by the application.
 */
public class SharePreferenceManager {
	private static SharedPreferences sp;

	public static void init(Context context, String name) {
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * The soft keyboard's height in pixels, or 0 when none was stored.
	 */
	public static int getCachedKeyboardHeight() {
		// This is also 0 before init has run, while sp is still null.
		return sp == null ? 0 : sp.getInt("CachedKeyboardHeight", 0);
	}
}
