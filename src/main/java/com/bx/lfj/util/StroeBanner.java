/*
 * Drives an editable store banner carousel: a ViewPager of banner pages with a RadioGroup of dots,
 * auto-advanced by a Timer whose ticks are posted to a Handler. initMyBanner must run first; it
 * builds one page and one dot per StoreBannerItem and starts the timer. edited() stops scrolling
 * and brackets the pages with two add pages and two extra dots, finish() strips them and restarts
 * scrolling, and addLeft/addRight insert a picked image beside an add page and upload it through
 * updateBanner. Remove buttons go through onClick to removeBanner, whose server reply makes
 * removeHandler drop the page and its dot. Pages and dots are kept at matching indexes.
 */
package com.bx.lfj.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.culture.StoreBannerItem;
import com.bx.lfj.entity.store.culture.StoreBannerUploadImageClient;
import com.bx.lfj.entity.store.culture.StoreBannerUploadImageService;
import com.bx.lfj.entity.store.culture.StoreRemoveBannerClient;
import com.bx.lfj.entity.store.culture.StoreRemoveBannerService;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.store.UiStoreCultureActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class StroeBanner implements View.OnClickListener {
	LayoutInflater inflater = null;

	/**
	 * Pages in display order; this same list object is handed to each StoreBannerAdapter, so
	 * changes here change what the adapter reports.
	 */
	List<View> views = null;
	ViewPager viewPager;
	StoreBannerAdapter adapter;
	private Timer timer;
	RadioGroup radioGroup;
	List<StoreBannerItem> list;
	Context context;
	ImageView leftAddBanner, rightAddBanner;
	View leftAdd, rightAdd;
	RadioButton leftRb, rightRb;
	BxBitmap bitMap;
	private List<ImageView> removeViews;
	/**
	 * Receives the deleted banner id in msg.what. Index 0 and the last index are skipped because
	 * during editing they hold the add pages, and the dot at the same index is removed since dots
	 * mirror pages. Every page tag checked must be an Integer or the cast fails. Example: pages
	 * [add, 7, 9, add] with what=9 removes index 2 and shows page 2.
	 */
	Handler removeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			for (int i = 1; i < views.size() - 1; i++) {
				int val = (Integer) views.get(i).getTag();
				if (val == msg.what) {
					radioGroup.removeViewAt(i);
					views.remove(i);
					// A new adapter is set instead of notifying the old one, so the ViewPager
					// rebuilds every page from the shortened list.
					adapter = new StoreBannerAdapter(views);
					viewPager.setAdapter(adapter);
					viewPager.setCurrentItem(i);
					break;
				}
			}
		}
	};

	public StroeBanner(ViewPager viewPager, RadioGroup radioGroup,
			List<StoreBannerItem> list, Context context) {
		super();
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
		// Creates views and inflater, which every other method relies on, so this must run first.
		views = new ArrayList<View>();
		inflater = LayoutInflater.from(context);
		// left add
		leftAdd = inflater.inflate(R.layout.ui_store_add_banner, null);
		// These string tags are how onClick tells the two add pages apart from remove buttons.
		leftAdd.setTag("left");
		leftAdd.setOnClickListener(this);
		leftAddBanner = (ImageView) leftAdd.findViewById(R.id.ivBanner);
		// right Add
		rightAdd = inflater.inflate(R.layout.ui_store_add_banner, null);
		rightAdd.setTag("right");
		rightAdd.setOnClickListener(this);
		rightAddBanner = (ImageView) rightAdd.findViewById(R.id.ivBanner);
		// left add point
		leftRb = new RadioButton(context);
		leftRb.setButtonDrawable(R.drawable.point_selector);
		leftRb.setPadding(3, 0, 3, 0);
		// Id 0 lines this dot up with page 0 once edited() puts the left add page there.
		leftRb.setId(0);

		rightRb = new RadioButton(context);
		rightRb.setButtonDrawable(R.drawable.point_selector);
		rightRb.setPadding(3, 0, 3, 0);
		// Provisional id; edited() replaces it with the last dot index.
		rightRb.setId(-1);
		// 在布局文件中加入ImageView
		for (int i = 0; i < list.size(); i++) {
			// 添加切换轮播图片
			View view = inflater.inflate(R.layout.ui_store_banner, null);
			views.add(view);
			// The banner id tag is later copied onto the remove button and matched in
			// removeHandler.
			view.setTag(list.get(i).getBannerId());
			ImageView img = ((ImageView) views.get(i).findViewById(
					R.id.ivBanner));
			bitMap.display(img, list.get(i).getImgUrl());
			if (!TextUtils.isEmpty(list.get(i).getImgUrl())) {
				img.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

					}
				});
			}
			// 添加圆点
			RadioButton tempButton = new RadioButton(context);
			tempButton.setButtonDrawable(R.drawable.point_selector);
			tempButton.setPadding(3, 0, 3, 0);
			// Dot id equals page index, which is how onPageScrolled finds a page's dot through
			// findViewById.
			tempButton.setId(i);
			try {
				radioGroup.addView(tempButton);
			} catch (Exception e) {
			}

		}
		try {
			adapter = new StoreBannerAdapter(views);
			viewPager.setAdapter(adapter);
			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				public void onPageSelected(int position) {
				}

				@Override
				public void onPageScrolled(int position, float positionOffset,
						int positionOffsetPixels) {
					// Finds the dot by id, not by child index; if no dot has that id, the
					// selection is left unchanged.
					RadioButton tempButton = (RadioButton) radioGroup
							.findViewById(position);
					if (tempButton != null) {
						tempButton.setChecked(true);
					}
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {

				}
			});
			// Auto-scrolling starts only after the adapter is in place.
			start();
		} catch (Exception e) {
		}
	}

	/**
	 * 开始编辑轮播图
	 */
	public void edited() {
		// Scrolling stops so timer ticks don't move pages while the user edits.
		stop();
		// 重新设置圆点 ID
		int i = 0;
		// Ids shift up by one because the left add page will take index 0; with 3 banners the dots
		// become 1, 2, 3, and below the left dot (0) and right dot (4) are added.
		for (; i < radioGroup.getChildCount(); i++) {
			radioGroup.getChildAt(i).setId(i + 1);
		}
		// 显示Remove 按钮 并添加监听
		for (i = 0; i < views.size(); i++) {
			ImageView view = (ImageView) views.get(i).findViewById(
					R.id.ivRemove);
			view.setVisibility(View.VISIBLE);
			// The remove button carries the page's banner id, which onClick and removeBanner read
			// back.
			view.setTag(views.get(i).getTag());
			view.setOnClickListener(this);
		}

		// 添加添加图标
		views.add(0, leftAdd);
		views.add(rightAdd);
		// ViewPager 设置Adapter
		adapter = new StoreBannerAdapter(views);
		viewPager.setAdapter(adapter);
		// 添加点
		radioGroup.addView(leftRb, 0);
		radioGroup.addView(rightRb);
		// Gives the right dot the id of the last page index, views.size() - 1.
		rightRb.setId(radioGroup.getChildCount() - 1);
	}

	/**
	 * 结束编辑轮播图
	 */
	public void finish() {
		// 移除添加按钮
		views.remove(0);
		// The adapter wraps the same list, so its count already reflects the removal above; with 5
		// pages, removing index 0 leaves 4 and this removes index 3, the right add page.
		views.remove(adapter.getCount() - 1);
		// 隐藏删除按钮
		for (int i = 0; i < views.size(); i++) {
			ImageView view = (ImageView) views.get(i).findViewById(
					R.id.ivRemove);
			view.setVisibility(View.GONE);
		}
		// 更新 ViewPager adapter
		adapter = new StoreBannerAdapter(views);
		viewPager.setAdapter(adapter);
		// 移除首尾的点
		radioGroup.removeViewAt(0);
		radioGroup.removeViewAt(radioGroup.getChildCount() - 1);
		start();
	}

	/**
	 * 添加轮播图 ViewPager 0 || 1.... || max 添加到 1 处
	 */
	public void addLeft(String imgPath) {
		View view = inflater.inflate(R.layout.ui_store_banner, null);
		ImageView img = (ImageView) view.findViewById(R.id.ivBanner);
		img.setImageBitmap(BitmapFactory.decodeFile(imgPath));
		RadioButton tempButton = new RadioButton(context);
		tempButton.setButtonDrawable(R.drawable.point_selector);
		tempButton.setPadding(3, 0, 3, 0);
		ImageView iview = (ImageView) view.findViewById(R.id.ivRemove);
		iview.setVisibility(View.VISIBLE);
		// This button has no tag until updateBanner's upload succeeds, so until then onClick
		// ignores taps on it.
		iview.setOnClickListener(this);
		// Index 1 is just after the left add page, so the new banner becomes the first real one.
		views.add(1, view);
		// adapter更新
		adapter = new StoreBannerAdapter(views);
		viewPager.setAdapter(adapter);
		// Stays on the left add page.
		viewPager.setCurrentItem(0);
		// 添加点按钮
		radioGroup.addView(tempButton, 1);

		// Dots from index 2 onward get id index + 1.
		for (int i = 2; i < radioGroup.getChildCount(); i++) {
			radioGroup.getChildAt(i).setId(i + 1);
		}
		// Flag 1 goes to the server along with the image.
		updateBanner(imgPath, 1, view);
	}

	/**
	 * 添加轮播图 ViewPager 0 || 1.... || max 添加到max-1 处
	 */
	public void addRight(String imgPath) {
		View view = inflater.inflate(R.layout.ui_store_banner, null);
		ImageView img = (ImageView) view.findViewById(R.id.ivBanner);
		img.setImageBitmap(BitmapFactory.decodeFile(imgPath));
		RadioButton tempButton = new RadioButton(context);
		tempButton.setButtonDrawable(R.drawable.point_selector);
		tempButton.setPadding(3, 0, 3, 0);
		// childCount - 1 is the right dot's current index, which is where this dot is inserted, so
		// its id is that index.
		tempButton.setId(radioGroup.getChildCount() - 1);
		ImageView iview = (ImageView) view.findViewById(R.id.ivRemove);
		iview.setVisibility(View.VISIBLE);
		iview.setOnClickListener(this);
		// Inserted before the right add page, which stays last.
		views.add(views.size() - 1, view);
		// adapter更新
		adapter = new StoreBannerAdapter(views);
		viewPager.setAdapter(adapter);
		// Shows the right add page.
		viewPager.setCurrentItem(views.size() - 1);
		// 添加点按钮
		radioGroup.addView(tempButton, radioGroup.getChildCount() - 1);

		// The loop covers only the last child, the right dot, and sets its tag, not its id, to its
		// index plus one.
		for (int i = radioGroup.getChildCount() - 1; i < radioGroup
				.getChildCount(); i++) {
			radioGroup.getChildAt(i).setTag(i + 1);
		}
		// Flag 2 goes to the server along with the image.
		updateBanner(imgPath, 2, view);
	}

	/**
	 * 删除轮播图,需要请求接口
	 */
	private void removeBanner(final View view) {
		// view is a remove button whose tag is the banner id as an Integer. On a reply whose
		// status matches the expected code, that id is passed to removeHandler as the message's
		// what. Any other reply, or a failure, leaves the page in place.
		StoreRemoveBannerClient client = new StoreRemoveBannerClient();
		LfjApplication app = LfjApplication.get(context);
		client.setBossId(app.getMemberEntity().getUserId());
		client.setStoreid(app.getMemberEntity().getStoreId());
		client.setBanerId((Integer) view.getTag());
		BxHttp http = new BxHttp();
		HttpConfig config = new HttpConfig();
		config.cacheTime = 0;
		http.setConfig(config);
		http.post("http://api.example/bossAction/iosService.do", client.getHttpParams(),
				new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						StoreRemoveBannerService service = (StoreRemoveBannerService) Parser.getSingleton()
								.getParserServiceEntity(
										StoreRemoveBannerService.class, t);
						if (service != null
								&& service.getStatus().equals("2000727")) {
							MyUtil.showMessage("删除成功", context);
							removeHandler.sendEmptyMessage((Integer) view
									.getTag());
						}
						super.onSuccess(t);
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
					}
				});
	}

	/**
	 * 根据路径 更新轮播图 增加轮播 addflag=1 在原来轮播图的第0 的位置添加 addflag=2 在原来轮播图 的最后一张
	 */
	public void updateBanner(String imgPath, int addflag, final View view) {
		// Scales the picked file with MyUtil.BitmapScale, encodes it as PNG bytes under the field
		// image1, and posts it with the boss id, store id and addflag. On a matching status, the
		// page and its remove button are tagged with service.getResults(), which is what
		// removeBanner later sends.
		StoreBannerUploadImageClient client = new StoreBannerUploadImageClient();
		LfjApplication app = LfjApplication.get(context);
		client.setBossId(app.getMemberEntity().getUserId());
		client.setStoreId(app.getMemberEntity().getStoreId());
		client.setAddflag(addflag);
		HttpParams params = client.getHttpParams();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		String path = imgPath;
		Bitmap sli = MyUtil.BitmapScale(path);
		sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
		params.put("image1", bos.toByteArray());
		// Recycled only after toByteArray has copied out the encoded bytes, which no longer depend
		// on the bitmap.
		sli.recycle();
		BxHttp http = new BxHttp();
		HttpConfig config = new HttpConfig();
		config.cacheTime = 0;
		http.setConfig(config);
		http.post("http://api.example/bossAction/iosService.do", params, new HttpCallBack() {

			@Override
			public void onSuccess(String t) {
				StoreBannerUploadImageService service = (StoreBannerUploadImageService) Parser.getSingleton()
						.getParserServiceEntity(
								StoreBannerUploadImageService.class, t);
				if (service != null && service.getStatus().equals("2000720")) {
					MyUtil.showMessage("上传成功", context);
					view.setTag(service.getResults());
					ImageView iview = (ImageView) view
							.findViewById(R.id.ivRemove);
					iview.setVisibility(View.VISIBLE);
					iview.setTag(service.getResults());
				}
				super.onSuccess(t);
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
			}
		});

	}

	/**
	 * Bound to the looper of the thread that constructs StroeBanner, which lets timer ticks change
	 * the ViewPager; arg1 1000 jumps back to page 0, and 2000 advances one page.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.arg1) {
			case 1000:
				viewPager.setCurrentItem(0);
				break;
			case 2000:
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
				break;
			}
			super.handleMessage(msg);
		}
	};
	TimerTask tast = null;

	/**
	 * 开始
	 */
	public void start() {
		// Guarded so repeated calls don't stack timers. The first tick comes after 1 s, then every
		// 4 s, on the timer's own thread, which only posts messages. With 3 items, page 2 (2 + 1
		// == 3) wraps to 0, and any other page advances. The bound is list.size(), the initial
		// item count, not views.size().
		if (timer == null) {
			timer = new Timer();
			tast = new TimerTask() {

				@Override
				public void run() {
					if (viewPager.getCurrentItem() + 1 == list.size()) {
						Message message = new Message();
						message.arg1 = 1000;
						handler.sendMessage(message);
					} else {
						Message message = new Message();
						message.arg1 = 2000;
						handler.sendMessage(message);
					}
				}
			};
			timer.schedule(tast, 1000, 4000);
		}
	}

	/**
	 * 停止
	 */
	public void stop() {
		// A cancelled Timer can't be scheduled again, so both are nulled to let start() create new
		// ones.
		if (timer != null) {
			timer.cancel();
			tast.cancel();
			tast = null;
			timer = null;
		}
	}

	/**
	 * Keeps the caller's list itself, not a copy, so getCount follows later changes to views.
	 */
	class StoreBannerAdapter extends PagerAdapter {
		private List<View> vs;
		/**
		 * -1 means unset; addView(view, index) sets it to 0, after which instantiateItem adds the
		 * view at position 0 as the container's first child.
		 */
		int pages = -1;

		public StoreBannerAdapter(List<View> vs) {
			this.vs = vs;
		}

		public int getCount() {
			return vs.size();
		}

		public void addView(View view, int index) {
			if (!vs.contains(view)) {
				pages = 0;
				vs.add(index, view);
				notifyDataSetChanged();
			}
		}

		public void addView(View view) {
			if (!vs.contains(view)) {
				vs.add(view);
				notifyDataSetChanged();
			}
		}

		public void removeView(int index) {
			vs.remove(index);
			notifyDataSetChanged();
		}

		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Bounds check because the list may already have shrunk when the pager destroys an old
		 * position.
		 */
		public void destroyItem(ViewGroup container, int position, Object object) {
			if (position < vs.size())
				container.removeView(vs.get(position));
		}

		public Object instantiateItem(ViewGroup container, int position) {
			if (pages != -1 && pages == position) {
				container.addView(vs.get(pages), pages);
			} else {
				container.addView(vs.get(position));
			}
			return vs.get(position);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes each notifyDataSetChanged rebuild all pages.
			return POSITION_NONE;
		}

	}

	/**
	 * 添加按钮选图, 其余为删除
	 */
	@Override
	public void onClick(View v) {
		// Remove buttons on newly added pages have no tag until their upload succeeds, so taps on
		// them end here.
		if (v.getTag() == null) {
			return;
		}
		if ("left".equals(v.getTag().toString())) {
			// context must be a UiStoreCultureActivity; request codes 2002 (left) and 2003 (right)
			// tell its result handling which add page was tapped, with at most one image picked.
			Intent intent3 = new Intent(context, MultiImageSelectorActivity.class);
			intent3.putExtra("show_camera", true);
			intent3.putExtra("max_select_count", 1);
			intent3.putExtra("select_count_mode", 1);
			((UiStoreCultureActivity) context).startActivityForResult(intent3,
					2002);
		} else if ("right".equals(v.getTag().toString())) {
			Intent intent2 = new Intent(context, MultiImageSelectorActivity.class);
			intent2.putExtra("show_camera", true);
			intent2.putExtra("max_select_count", 1);
			intent2.putExtra("select_count_mode", 1);
			((UiStoreCultureActivity) context).startActivityForResult(intent2,
					2003);
		} else {
			// Anything else that has a tag is a remove button.
			removeBanner(v);
		}
	}
}
