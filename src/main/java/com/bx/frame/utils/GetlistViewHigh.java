package com.bx.frame.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * @ClassName: GetlistViewHigh
 * @Description: 嵌套的 ListView 按内容设置高度
 * 
 */
public class GetlistViewHigh {

	/** Sets the height to all rows plus the dividers; does nothing without an adapter. */
	public static void setListViewHeight(ListView lv) {
		ListAdapter adapter = lv.getAdapter();
		if (adapter == null) {
			return;
		}
		int width = lv.getWidth();
		int widthSpec = View.MeasureSpec.makeMeasureSpec(width,
				width > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, lv);
			item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = lv.getLayoutParams();
		params.height = height + lv.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
		lv.setLayoutParams(params);
	}
}
