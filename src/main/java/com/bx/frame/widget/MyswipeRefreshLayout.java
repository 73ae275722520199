package com.bx.frame.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * @ClassName: MyswipeRefreshLayout
 * @Description: 下拉刷新布局
 * 
 */
public class MyswipeRefreshLayout extends SwipeRefreshLayout {

	public MyswipeRefreshLayout(Context context) {
		super(context);
	}

	public MyswipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
