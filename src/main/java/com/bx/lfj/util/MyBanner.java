/*
 * Builds one ImageView page and one dot per BannerModel, and keeps the dots in step with the pager
 * through a page listener. A Timer posts to the handler every 4 seconds to move to the next page.
 * start and stop guard the timer, so repeated calls neither stack timers nor fail.
 */
package com.bx.lfj.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.lfj.R;
import com.bx.lfj.entity.banner.BannerModel;
import com.bx.lfj.entity.banner.BannerViewClient;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.base.UiWebPageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The home banner: one picture a page, a dot a page in the RadioGroup, turning every 4 seconds.
 * Tapping a banner that links somewhere counts the view (BannerViewClient 1600102) and opens its
 * page.
 */
public class MyBanner {
	ViewPager viewPager;
	RadioGroup radioGroup;
	List<BannerModel> list;
	Context context;
	BxBitmap bitMap;
	List<ImageView> views;
	private Timer timer;
	TimerTask tast = null;

	public MyBanner(ViewPager viewPager, RadioGroup radioGroup, List<BannerModel> list, Context context) {
		this.viewPager = viewPager;
		this.radioGroup = radioGroup;
		this.list = list;
		this.context = context;
		bitMap = new BxBitmap();
	}

	/**
	 * 绑定ViewPager控件,并设置轮播图片
	 */
	public void initMyBanner() {
		// The page views are rebuilt on each call.
		views = new ArrayList<ImageView>();
		for (int i = 0; i < list.size(); i++) {
			final BannerModel model = list.get(i);
			ImageView img = new ImageView(context);
			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			bitMap.display(img, model.getImgUrl());
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// model is final per loop pass, so each picture opens its own banner.
					open(model);
				}
			});
			views.add(img);
			// 添加圆点
			RadioButton tempButton = new RadioButton(context);
			tempButton.setButtonDrawable(R.drawable.point_selector);
			tempButton.setPadding(3, 0, 3, 0);
			// Dots are added in page order, so a dot's index equals its page index, which
			// onPageSelected relies on.
			radioGroup.addView(tempButton);
		}
		viewPager.setAdapter(new BannerAdapter(views));
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
			}
		});
		// An empty list has no dot to check.
		if (!views.isEmpty()) {
			((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
		}
		start();
	}

	private void open(BannerModel model) {
		// A banner with no actionUrl is neither counted nor opened.
		if (TextUtils.isEmpty(model.getActionUrl())) {
			return;
		}
		BannerViewClient client = new BannerViewClient();
		client.setUid(LfjApplication.get(context).getMemberEntity().getUserId());
		client.setBid(model.getBid());
		// The empty callback ignores the response, so the page opens whether or not the count
		// succeeds.
		MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
		});
		Intent intent = new Intent(context, UiWebPageActivity.class);
		intent.putExtra("url", model.getActionUrl());
		intent.putExtra("title", model.getTitle());
		context.startActivity(intent);
	}

	/**
	 * The Timer runs on its own thread, so page turns are posted to this Handler, which runs on
	 * the looper of the thread that built the banner.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// After the last page the banner goes back to the first.
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 == list.size() ? 0 : viewPager.getCurrentItem() + 1);
		}
	};

	/**
	 * 开始
	 */
	public void start() {
		// A second start while a timer runs does nothing.
		if (timer == null) {
			timer = new Timer();
			tast = new TimerTask() {
				@Override
				public void run() {
					handler.sendEmptyMessage(0);
				}
			};
			// The first turn comes 4 seconds after start, then one every 4 seconds.
			timer.schedule(tast, 4000, 4000);
		}
	}

	/**
	 * 停止
	 */
	public void stop() {
		if (timer != null) {
			timer.cancel();
			tast = null;
			// A cancelled Timer cannot schedule again, so clearing it lets start build a new one.
			timer = null;
		}
	}

	/**
	 * Static, so the adapter holds only the page list and not the banner.
	 */
	static class BannerAdapter extends PagerAdapter {
		private List<ImageView> vs;

		public BannerAdapter(List<ImageView> vs) {
			this.vs = vs;
		}

		public int getCount() {
			return vs.size();
		}

		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		public void destroyItem(ViewGroup container, int position, Object object) {
			// The same ImageView instances are removed and added again as the pager needs them.
			container.removeView((View) object);
		}

		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(vs.get(position));
			return vs.get(position);
		}
	}
}
