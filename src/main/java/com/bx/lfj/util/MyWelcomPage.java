/*
 * Builds a first-launch pager from a list of drawable resource ids. Each id gets a full-size
 * ImageView, shown through MyBanner.BannerAdapter, and a RadioButton dot appended to the radio
 * group in the same order, so the dot at child index i belongs to page i. A page-change listener
 * checks the matching dot and shows the given TextView only while the last page is selected.
 */
package com.bx.lfj.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bx.lfj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The welcome pages shown on first launch: one picture a page and a dot a page. The text that
 * leads into the app shows only on the last page.
 */
public class MyWelcomPage {
	ViewPager viewPager;
	RadioGroup radioGroup;
	List<Integer> list;
	Context context;
	TextView tv;

	public MyWelcomPage(ViewPager viewPager, RadioGroup radioGroup, List<Integer> list, Context context, TextView tv) {
		this.viewPager = viewPager;
		this.radioGroup = radioGroup;
		this.list = list;
		this.context = context;
		this.tv = tv;
	}

	/**
	 * Call once per pager and group: each call appends another full set of dots and another
	 * listener.
	 */
	public void initMyBanner() {
		List<ImageView> views = new ArrayList<ImageView>();
		for (int i = 0; i < list.size(); i++) {
			ImageView img = new ImageView(context);
			img.setScaleType(ImageView.ScaleType.FIT_XY);
			img.setImageResource(list.get(i));
			views.add(img);
			// 添加圆点
			RadioButton tempButton = new RadioButton(context);
			tempButton.setButtonDrawable(R.drawable.point_selector);
			tempButton.setPadding(3, 0, 3, 0);
			// Dots are found later by child index, so the group must start empty; any child
			// already in it would shift every page onto the wrong dot.
			radioGroup.addView(tempButton);
		}
		viewPager.setAdapter(new MyBanner.BannerAdapter(views));
		ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
				tv.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
			}
		};
		viewPager.addOnPageChangeListener(listener);
		// ViewPager reports no selection for its starting page, so the listener is run by hand.
		// This checks the first dot and hides the text, except with a one-page list, where 0
		// equals size minus 1 and the text shows at once.
		listener.onPageSelected(0);
	}
}
