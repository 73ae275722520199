package com.bx.lfj.util;

import android.widget.ListView;

/**
 * Stretches a ListView that sits in a ScrollView to the height of all its rows.
 */
public class GetlistViewHigh {

	public static void setListViewHeightBasedOnChildren(ListView listView) {
		// The measuring is done by the framework helper of the same name.
		com.bx.frame.utils.GetlistViewHigh.setListViewHeight(listView);
	}
}
