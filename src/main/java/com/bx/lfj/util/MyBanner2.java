package com.bx.lfj.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.bx.lfj.entity.banner.BannerModel;

import java.util.List;

/**
 * The banner opened at a given page. Type 1 is the full-screen picture viewer: whole pictures
 * that stay until the user swipes.
 */
public class MyBanner2 extends MyBanner {
	/**
	 * Only 1 changes anything here; any other value keeps the base banner's behaviour.
	 */
	private int type;
	private int startPosition;

	public MyBanner2(ViewPager viewPager, RadioGroup radioGroup, List<BannerModel> list, Context context,
			int type, int startPosition) {
		super(viewPager, radioGroup, list, context);
		this.type = type;
		this.startPosition = startPosition;
	}

	@Override
	public void initMyBanner() {
		super.initMyBanner();
		viewPager.setCurrentItem(startPosition);
		// Type 1 stops the base banner's own page turning and shows each picture whole, scaled to
		// fit without cropping.
		if (type == 1) {
			stop();
			for (ImageView view : views) {
				view.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}
		}
	}
}
