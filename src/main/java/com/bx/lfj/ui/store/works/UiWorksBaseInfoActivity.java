/*
 * Lets a staff member describe a hairstyle work made of up to three pictures and then publish it.
 * Image paths arrive as the intent extras "0", "1" and "2". Each picture is shown, saved to a file
 * and also stacked into a scroll view. Six radio buttons step through sex, hair, length, face
 * shape, style and colour; each opens its own popup, stores the pick in map under keys 0 to 5,
 * then clicks the next button, which it has just enabled. The colour pick filters the titles
 * fetched at start into the title spinner. Publishing checks all six keys and a title, posts them
 * with the saved images, and offers to share the returned work id.
 */
package com.bx.lfj.ui.store.works;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.culture.works.GetWorksTitleClient;
import com.bx.lfj.entity.store.culture.works.GetWorksTitleItem;
import com.bx.lfj.entity.store.culture.works.GetWorksTitleService;
import com.bx.lfj.entity.store.culture.works.PublishWorksClient;
import com.bx.lfj.entity.store.culture.works.PublishWorksService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.dialog.ShareDialog;
import com.bx.lfj.ui.widget.myspinner.AbstractSpinerAdapter;
import com.bx.lfj.ui.widget.myspinner.SpinerPopWindow;
import com.bx.lfj.util.ImageUtility;
import com.bx.lfj.util.MyUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作品七基础属性
 * */
public class UiWorksBaseInfoActivity extends UiBaseActivity implements AbstractSpinerAdapter.IOnItemSelectListener{
	@Bind(R.id.topview1)
	View topview1;
	@Bind(R.id.ivFunction)
	ImageView ivFunction;
	@Bind(R.id.imgup1_zpupload)
	ImageView imgup1Zpupload;
	@Bind(R.id.imgup2_zpupload)
	ImageView imgup2Zpupload;
	@Bind(R.id.imgup3_zpupload)
	ImageView imgup3Zpupload;
	@Bind(R.id.tvFunction)
	TextView tvFunction;
	
	@Bind(R.id.rl_zpupload)
	RelativeLayout rlZpupload;
	@Bind(R.id.tv_card2)
	TextView tvCard2;
	@Bind(R.id.img_down)
	ImageView imgDown;
	@Bind(R.id.fml3)
	FrameLayout fml3;
	
	@Bind(R.id.ll_zpupload)
	LinearLayout llZpupload;
	@Bind(R.id.ll_zpuploadsv)
	LinearLayout llZpuploadsv;
	@Bind(R.id.sv_zpupload)
	ScrollView svZpupload;
	@Bind(R.id.fl_zpupload)
	FrameLayout flZpupload;
	
	@Bind(R.id.rbsex_zpupload)
	RadioButton rbsexZpupload;
	@Bind(R.id.rbhair_zpupload)
	RadioButton rbhairZpupload;
	@Bind(R.id.rblength_zpupload)
	RadioButton rblengthZpupload;
	@Bind(R.id.rbfeature_zpupload)
	RadioButton rbfeatureZpupload;
	@Bind(R.id.rbstyle_zpupload)
	RadioButton rbstyleZpupload;
	@Bind(R.id.rbcolor_zpupload)
	RadioButton rbcolorZpupload;
	@Bind(R.id.rg_zpupload)
	RadioGroup rgZpupload;
	
	/**
	 * Raw file paths from the intent extras. A null path means the extra was absent, and that
	 * picture is skipped everywhere.
	 */
	private String  img1,img2,img3;
	private View mainview;
	private PopupWindow popupWindow;
	private List<GetWorksTitleItem> spinnerData;//接口返回来的所有标题的集合
	private SpinerPopWindow mSpinerPopWindow;
	/**
	 * Counts clicks on the sex button. Only the first one, such as the click onResume performs,
	 * opens the popup through popupHandler after 200 ms.
	 */
	private int num = 0;
	/**
	 * Written by every setPopuWindow call. setPop uses it to place popups, so a popup must be
	 * built before one is shown.
	 */
	private int screenHeight;
	/**
	 * Pick per step: 0 holds sex as "1" or "2", 1 hair, 2 length, 3 face shape, 4 style and 5
	 * colour. A key is absent until its step is chosen.
	 */
	private Map<Integer, String> map;
	/**
	 * Each flag is true when setImages saved that picture. updateWorks attaches only the images
	 * whose flag is set.
	 */
	private boolean img1FileFlag1, img1FileFlag2, img1FileFlag3;
	private List<String> list;
	private File img1File, img2File, img3File;
	/**
	 * One popup per step, numbered like map's keys. initPop builds 0 and 3; 1, 2, 4 and 5 exist
	 * only once a sex is chosen, which is why setPop null-checks those four.
	 */
	private PopupWindow popupWindow0,popupWindow1,popupWindow2,popupWindow3,popupWindow4,popupWindow5;
	/**
	 * 1 after boy, 0 after girl, -1 before either. initStylePop uses the boy layout only when the
	 * value is 1.
	 */
	private int clickSex = -1;
	
	/**
	 * Message 0 opens the sex popup; only the delayed first sex click sends it.
	 */
	private Handler popupHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				setPop(popupWindow0, 0);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void setRootView() {
		// 设置视图页面
		setContentView(R.layout.ui_staff_zuopinshangchuan);
		mainview = getWindow().getDecorView();
	}

	@Override
	public void onResume() {
		//默认打开性别选择
		rgZpupload.getChildAt(0).performClick();
		super.onResume();
	}
	
	/**
	 * Work id from the publish response, used to build the share link. It stays -1 when the
	 * response parses to null.
	 */
	int results = -1;//作品id
	
	@Override
	public void initWidget() {
		//透明状态栏
		if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			topview1.setBackgroundColor(Color.argb(125, 255, 255, 255));
		} else {
			topview1.setVisibility(View.GONE);
		}

		// The activity itself is passed as the listener, and widgetClick switches on the clicked
		// view's id.
		ivFunction.setOnClickListener(this);
		tvFunction.setOnClickListener(this);
		rbsexZpupload.setOnClickListener(this);
		rbcolorZpupload.setOnClickListener(this);
		rbfeatureZpupload.setOnClickListener(this);
		rbhairZpupload.setOnClickListener(this);
		rbstyleZpupload.setOnClickListener(this);
		rblengthZpupload.setOnClickListener(this);
		tvCard2.setOnClickListener(this);
		
		// initPop has to run before any click, because setPop dismisses popupWindow0 and
		// popupWindow3 without null checks.
		initPop();
		super.initWidget();
	}

	private void initPop() {
		// Only the sex button starts enabled; each step's pick enables the next button.
		rbstyleZpupload.setEnabled(false);
		rbhairZpupload.setEnabled(false);
		rblengthZpupload.setEnabled(false);
		rbfeatureZpupload.setEnabled(false);
		rbcolorZpupload.setEnabled(false);
		
		View view0 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_sex, null);
		// setPopuWindow dismisses and replaces the shared popupWindow field, so each call returns
		// a new popup object.
		popupWindow0 = setPopuWindow(view0);
		RadioGroup rg0 = (RadioGroup) view0.findViewById(R.id.rgcolor_zpupload_sex);
		// The step index given to MyCheckedChanged selects the branch that handles the pick.
		rg0.setOnCheckedChangeListener(new MyCheckedChanged(view0,0));
		
		View view3 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_feature, null);
		popupWindow3 = setPopuWindow(view3);
		RadioGroup rg3 = (RadioGroup) view3.findViewById(R.id.rgcolor_zpupload_feature);
		rg3.setOnCheckedChangeListener(new MyCheckedChanged(view3,3));
	}

	@Override
	public void initData() {
		super.initData();
		map = new HashMap<Integer, String>();
		mSpinerPopWindow = new SpinerPopWindow(this);// 标题下拉列表构造
		// getData must run before serScrollView, since it fills img1 to img3, which serScrollView
		// reads.
		getData();
		//获取到所有的标题集合
		setSpinnerData();
		//给ScrollView添加内容
		serScrollView();
	}

	private PopupWindow setPopuWindow(View view) {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		// Display height in pixels. Each popup is full width and screenHeight/6 + 40 tall; a
		// 1920-pixel screen gives 320 + 40 = 360.
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight/6 + 40);//屏高的1/6 + 40
		popupWindow.setOutsideTouchable(true);
		return popupWindow;
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.ivFunction:
			// 最左边的返回键
			finish();
			break;
		case R.id.tvFunction:
			// 最右边的上传
			updateWorks();
			break;
		case R.id.tv_card2:
			if(map.get(5) == null){
				// 选择了第五项之后才能点标题
				return;
			}
			// list is null until a colour has been picked, and it is replaced on every later
			// colour pick.
			if (list != null) {//作品标题不为空
				// The spinner shows the list that the last colour pick passed to refreshData.
				mSpinerPopWindow.show();
			} else {
				showMessage("获取中，请稍等");
			}
			break;
		case R.id.rbsex_zpupload:
				// 点击男女，选择性别
			if(num == 0){
				//延迟200ms运行
				popupHandler.sendEmptyMessageDelayed(0, 200);
			}else{
				setPop(popupWindow0,0);
			}
			// num only grows, so only the first sex click in the activity's life takes the delayed
			// path.
			num++;
			break;
		case R.id.rbhair_zpupload:
			// 点击发型
			setPop(popupWindow1,1);
			break;
		case R.id.rblength_zpupload:
			// 点击长度
			setPop(popupWindow2,2);
			break;
		case R.id.rbfeature_zpupload:
			// 点击脸型
			setPop(popupWindow3,3);
			break;
		case R.id.rbstyle_zpupload:
			// 点击风格
			setPop(popupWindow4,4);
			break;
		case R.id.rbcolor_zpupload:
			// 点击色系
			setPop(popupWindow5,5);
			break;
		}
		super.widgetClick(v);
	}

	private void updateWorks() {
		PublishWorksClient pwc = new PublishWorksClient();
		// The boss staff id from the app's member entity is sent as the eid.
		pwc.setEid(app.getMemberEntity().getBossStraffId());
		// The steps are checked in order and only the first unset one is reported. With sex and
		// hair set but no length, the user sees only the length prompt.
		if(map.get(0) != null){//已选择性别
			// Sex is stored as "1" or "2", so parseInt yields 1 or 2.
			pwc.setSex(Integer.parseInt(map.get(0)));
			if(map.get(1) != null){//发型点击了
				pwc.setHairstyle(map.get(1));
				if(map.get(2) != null){
					pwc.setHairsLength(map.get(2));
					if(map.get(3) != null){
						pwc.setFeature(map.get(3));
						if(map.get(4) != null){
							pwc.setStyle(map.get(4));
							if(map.get(5) != null){
								pwc.setColor(map.get(5));
								// An empty title blocks the post; the title text is filled only by
								// picking from the spinner.
								if ("".equals(tvCard2.getText().toString())) {
									showMessage("请选择作品标题");
								}else {
									pwc.setWorksTitle(tvCard2.getText().toString());
									tvFunction.setTextColor(this.getResources().getColor(R.color.system_color));
									// Publish stays disabled until onFinish re-enables it, so
									// tapping again while the request runs can't post twice.
									tvFunction.setEnabled(false);
									HttpParams params = pwc.getHttpParams();
									// Each image is read back from the copy setImages saved under
									// external storage, not from the original path. It is scaled
									// by MyUtil.BitmapScale, PNG-encoded into memory and sent as
									// image1 to image3; PNG encoding ignores the quality value 70.
									if (img1FileFlag1) {
										ByteArrayOutputStream bos = new ByteArrayOutputStream();
										Bitmap sli = MyUtil.BitmapScale(Environment.getExternalStorageDirectory()
												.getAbsolutePath()
												+ "/img1");
										sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
										params.put("image1", bos.toByteArray());
										// Recycling frees the bitmap's pixels once its bytes are
										// in params.
										sli.recycle();
									}
									if (img1FileFlag2) {
										ByteArrayOutputStream bos = new ByteArrayOutputStream();
										Bitmap sli = MyUtil.BitmapScale(Environment.getExternalStorageDirectory()
												.getAbsolutePath()
												+ "/img2");
										sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
										params.put("image2", bos.toByteArray());
										sli.recycle();
									}
									if (img1FileFlag3) {
										ByteArrayOutputStream bos = new ByteArrayOutputStream();
										Bitmap sli = MyUtil.BitmapScale(Environment.getExternalStorageDirectory()
												.getAbsolutePath()
												+ "/img3");
										sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
										params.put("image3", bos.toByteArray());
										sli.recycle();
									}
									MyUtil.getMyHttp().post("http://api.example/employeeAction/iosService.do",
											params, new HttpCallBack() {
													@Override
													public void onSuccess(String t) {
														// When parsing yields null, results keeps its
														// earlier value and the success dialog still
														// appears.
														PublishWorksService pws = Parser
																		.getSingleton()
																		.getParserServiceEntity(
																				PublishWorksService.class,
																				t);
														if (pws != null) {
															results = pws.getResults();
														}
														dialog1();
														super.onSuccess(t);
													}
													@Override
													public void onFinish() {
														super.onFinish();
														// Re-enables the publish button once the request has
														// ended.
														tvFunction.setEnabled(true);
													}
										});

								}
							}else{
								showMessage("请选择色系");
							}
						}else{
							showMessage("请选择风格");
						}
					}else{
						showMessage("请选择脸型");
					}
				}else{
					showMessage("请选择长度");
				}
			}else{
				showMessage("请选择发型");
			}
		}else{
			showMessage("请选择性别");
		}
	}
	/**
	 * 设置popWindow
	 * @param popupWindow
	 * @param position
	 * 
	 */
	private void setPop(PopupWindow popupWindow, int position) {
		// Every step popup is dismissed first so that only one shows at a time. Popups 0 and 3
		// always exist after initPop; the others may be null.
		popupWindow0.dismiss();
		if(popupWindow1 != null){
			popupWindow1.dismiss();
		}
		if(popupWindow2 != null){
			popupWindow2.dismiss();
		}
		popupWindow3.dismiss();
		if(popupWindow4 != null){
			popupWindow4.dismiss();
		}
		if(popupWindow5 != null){
			popupWindow5.dismiss();
		}
		// The negative y offset lifts the popup above the group by the group's height plus the
		// popup's own height, screenHeight/6 + 40. With a 1920-pixel screen and a 120-pixel group
		// the offset is -(120 + 40 + 320) = -480.
		popupWindow.showAsDropDown(rgZpupload, 0, -(rgZpupload.getHeight() + 40 + screenHeight/6));
	}
	
	/**
	 * 获取图片
	 */
	public void getData() {
		Intent i = getIntent();
		img1 = i.getStringExtra("0");
		img2 = i.getStringExtra("1");
		img3 = i.getStringExtra("2");

		if (img1 != null) {
			img1File = new File(img1);
			// The flag records whether the copy named "img1" was saved. updateWorks later reads
			// that copy.
			img1FileFlag1 = setImages(imgup1Zpupload, img1, "img1");
		}

		if (img2 != null) {
			img2File = new File(img2);
			img1FileFlag2 = setImages(imgup2Zpupload, img2, "img2");
			
		}
		
		if (img3 != null) {
			img3File = new File(img3);
			img1FileFlag3 = setImages(imgup3Zpupload, img3, "img3");
		}
		//关闭前一页面的加载对话框
		if(UiWorksSelectPhotoActivity.loadingDialog != null){
			UiWorksSelectPhotoActivity.loadingDialog.dismiss();
		}
		
	}
	

	/**
	 * 设置图片并保存到文件
	 * @param images
	 * @param path
	 * @param name
	 * @return 是否保存成功
	 */
	private boolean setImages(ImageView images, String path, String name) {
        // The bitmap comes from BitmapScale2, goes with its path through reviewPicRotate, is
        // shown, and is then saved under name. saveBitmap2file's boolean is returned.
        Bitmap b= ImageUtility.reviewPicRotate(ImageUtility.BitmapScale2(path), path);
		images.setImageBitmap(b);
		return ImageUtility.saveBitmap2file(b, name);
	}

	/**
	 * 获取作品标题
	 */
	public void setSpinnerData() {
		GetWorksTitleClient gwtc = new GetWorksTitleClient();
		// Titles for every sex and type are fetched once here; the colour step does the filtering.
		gwtc.setUid(app.getMemberEntity().getBossStraffId());
		MyUtil.getMyHttp().post("http://api.example/employeeAction/iosService.do", gwtc.getHttpParams(),
				new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						GetWorksTitleService gwts = Parser.getSingleton()
								.getParserServiceEntity(
										GetWorksTitleService.class, t);
						// spinnerData stays null until this response arrives. While it is null,
						// the colour step builds no title list.
						spinnerData = gwts.getResults();
						super.onSuccess(t);
					}
					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
	}
	
	
	/**
	 * 给ScrollView添加图片
	 */
	private void serScrollView() {
		// All three image views share one LayoutParams. With adjustViewBounds on and wrap-content
		// height, each picture fills the width and keeps its aspect ratio.
		ViewGroup.LayoutParams  lp= new ViewGroup.LayoutParams(
	            ViewGroup.LayoutParams.MATCH_PARENT,
	            ViewGroup.LayoutParams.WRAP_CONTENT);
		if (this.img1 != null) {
			ImageView img = new ImageView(this);
			img.setLayoutParams(lp);
			img.setAdjustViewBounds(true);
			// The picture is decoded again here, apart from the bitmap setImages made.
			img.setImageBitmap(ImageUtility.BitmapScale2(img1));
			llZpuploadsv.addView(img);
		}
		if (this.img2 != null) {
			ImageView img = new ImageView(this);
			img.setLayoutParams(lp);
			img.setAdjustViewBounds(true);
			img.setImageBitmap(ImageUtility.BitmapScale2(img2));
			llZpuploadsv.addView(img);
		}
		if (this.img3 != null) {
			ImageView img = new ImageView(this);
			img.setLayoutParams(lp);
			img.setAdjustViewBounds(true);
			img.setImageBitmap(ImageUtility.BitmapScale2(img3));
			llZpuploadsv.addView(img);
		}
	}
	/**
	 * popwindow标题点击接口监听
	 */
	@Override
	public void onItemClick(int pos) {
		// pos indexes list, which the last colour pick filled with the spinner's current entries.
		tvCard2.setText(list.get(pos));	
	}
	
	/**
	 * 选项选中监听
	 */
	class MyCheckedChanged implements RadioGroup.OnCheckedChangeListener {
		/**
		 * Step index 0 to 5, matching map's keys and the popup numbers.
		 */
		private int i;
		/**
		 * The popup's content view, searched for the checked radio button.
		 */
		private View view;
		private RadioButton rb;

		public MyCheckedChanged(View view, int i) {
			this.view = view;
			this.i = i;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// The title list is replaced only when a colour is picked, so it matches the title popup.
			switch (i) {
			case 0:
				// The hair, length, style and colour popups are built again for the new sex, so their
				// picks go; the face shape popup stays, and so does its pick.
				map.remove(1);
				map.remove(2);
				map.remove(4);
				map.remove(5);
				switch (checkedId) {
				case R.id.rbcolor_zpupload_boy://选择男生
					map.put(0, "1");
					//区分男女，重新创建发型、长度、风格、色系的弹窗
					initBoyPop();
					// clickSex lets initStylePop rebuild the style popup for this same sex later.
					clickSex = 1;
					break;
				case R.id.rbcolor_zpupload_girl://选择女生
					map.put(0, "2");
					initGirlPop();
					clickSex = 0;
					break;
				}
				popupWindow0.dismiss();
				// The next step's button is clicked so its popup opens at once. Children 0 to 5 of
				// rgZpupload follow the order sex, hair, length, face shape, style, colour.
				rgZpupload.getChildAt(1).performClick();
				rbhairZpupload.setEnabled(true);
				break;
			case 1:
				rb = (RadioButton) view.findViewById(checkedId);
				String s = rb.getText().toString();
				// put returns the previous hair pick, which shows whether the current style popup
				// is the 造型 one.
				String prev = map.put(i, s);
				popupWindow1.dismiss();
				rgZpupload.getChildAt(2).performClick();
				rblengthZpupload.setEnabled(true);
				// Choosing 造型 swaps in its own style popup. Leaving 造型 for another hair rebuilds
				// the sex's style popup and drops the style pick. For example, girl then 造型 then
				// 直发: prev is 造型, so popup 4 gets the girl layout and key 4 is removed.
				switch (checkedId) {
				case R.id.rbcolor_zpupload_modelling://选择的是造型
					initZaoXingPop();
					break;
				default:
					if ("造型".equals(prev)) {
						initStylePop();
						map.remove(4);
					}
					break;
				}
				break;
			case 2:
				rb = (RadioButton) view.findViewById(checkedId);
				map.put(i, rb.getText().toString());
				popupWindow2.dismiss();
				rgZpupload.getChildAt(3).performClick();
				rbfeatureZpupload.setEnabled(true);
				break;
			case 3:
				rb = (RadioButton) view.findViewById(checkedId);
				map.put(i, rb.getText().toString());
				popupWindow3.dismiss();
				rgZpupload.getChildAt(4).performClick();
				rbstyleZpupload.setEnabled(true);
				break;
			case 4:
				// The stored style comes from these string arrays, not from the button label. Each
				// button id is tied to a fixed index, so each array's order must match the ids.
				String[] boystyle = getResources().getStringArray(R.array.zpupload_boystyle);
				String[] girlstyle = getResources().getStringArray(R.array.zpupload_girlstyle);
				String[] zaoxingstyle = getResources().getStringArray(R.array.zpupload_zaoxingstyle);
				switch (checkedId) {
				case R.id.rbstyle_boy_qianwei:
					map.put(this.i, boystyle[0]);
					break;
				case R.id.rbstyle_boy_cool:
					map.put(this.i, boystyle[1]);
					break;
				case R.id.rbstyle_boy_xingnan:
					map.put(this.i, boystyle[2]);
					break;
				case R.id.rbstyle_boy_sun:
					map.put(this.i, boystyle[3]);
					break;
				case R.id.rbstyle_boy_yinglun:
					map.put(this.i, boystyle[4]);
					break;
				case R.id.rbstyle_girl_ganlian:
					map.put(this.i, girlstyle[0]);
					break;	
				case R.id.rbstyle_girl_jianyue:
					map.put(this.i, girlstyle[1]);
					break;
				case R.id.rbstyle_girl_qianwei:
					map.put(this.i, girlstyle[2]);
					break;
				case R.id.rbstyle_girl_roumei:
					map.put(this.i, girlstyle[3]);
					break;
				case R.id.rbstyle_girl_fashion:
					map.put(this.i, girlstyle[4]);
					break;
				case R.id.rbstyle_zaoxing_fugu:
					map.put(this.i, zaoxingstyle[0]);
					break;
				case R.id.rbstyle_zaoxing_gaogui:
					map.put(this.i, zaoxingstyle[1]);
					break;
				case R.id.rbstyle_zaoxing_weimei:
					map.put(this.i, zaoxingstyle[2]);
					break;
				case R.id.rbstyle_zaoxing_shunv:
					map.put(this.i, zaoxingstyle[3]);
					break;
				case R.id.rbstyle_zaoxing_youya:
					map.put(this.i, zaoxingstyle[4]);
					break;
				}
				popupWindow4.dismiss();
				rgZpupload.getChildAt(5).performClick();
				rbcolorZpupload.setEnabled(true);
				break;
			case 5:
				// A fresh list on each colour pick keeps the titles in step with the current sex
				// and hair.
				list = new ArrayList<String>();
				rb = (RadioButton) view.findViewById(checkedId);
				popupWindow5.dismiss();
				map.put(this.i, rb.getText().toString());
				// Until the titles have arrived, list stays empty and no spinner opens here.
				if (spinnerData != null) { // 标题数据已获取
					for (int i = 0; i < spinnerData.size(); i++) {
						//如果返回的性别等于选择的性别
						if("1".equals(map.get(0))){//选择了男生
							if(spinnerData.get(i).getSex() == 1){
								list.add(spinnerData.get(i).getTitle());
							}
						}else if("2".equals(map.get(0))){//选则了女生的时候性别必须要判断发型
							switch (map.get(1)) {
							case "卷发":
								if(spinnerData.get(i).getSex() == 0 && spinnerData.get(i).getType() == 2){
									list.add(spinnerData.get(i).getTitle());
								}
								break;
							case "直发":
								if(spinnerData.get(i).getSex() == 0 && spinnerData.get(i).getType() == 1){
									list.add(spinnerData.get(i).getTitle());
								}
								break;
							case "造型":
								if(spinnerData.get(i).getSex() == 0 && spinnerData.get(i).getType() == 3){
									list.add(spinnerData.get(i).getTitle());
								}
								break;
							}
						}
					}
					// The spinner gets the filtered list, index 0 and a header text; the pick
					// comes back through onItemClick.
					mSpinerPopWindow.refreshData(list, 0, "选择作品标题");
					mSpinerPopWindow.setItemListener(UiWorksBaseInfoActivity.this);
					mSpinerPopWindow.show();
				}
				break;
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Bind fields through the generated view binder.
		ButterKnife.bind(this);
	}
	
	//只有造型
	private void initZaoXingPop() {
		// Replaces popupWindow4 with the 造型 style choices; its listener still handles step 4.
		View view4 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_zaoxingstyle, null);
		popupWindow4 = setPopuWindow(view4);
		RadioGroup rg4 = (RadioGroup) view4.findViewById(R.id.rgcolor_zpupload_style);
		rg4.setOnCheckedChangeListener(new MyCheckedChanged(view4,4));
	}

	//按性别恢复风格弹窗
	private void initStylePop() {
		// clickSex 1 selects the boy style layout; any other value selects the girl one.
		View view4 = LayoutInflater.from(this).inflate(clickSex == 1 ? R.layout.ui_staff_zpupload_popuwindow_boystyle : R.layout.ui_staff_zpupload_popuwindow_girlstyle, null);
		popupWindow4 = setPopuWindow(view4);
		RadioGroup rg4 = (RadioGroup) view4.findViewById(R.id.rgcolor_zpupload_style);
		rg4.setOnCheckedChangeListener(new MyCheckedChanged(view4,4));
	}

	//只有男生
	private void initBoyPop() {
		// Rebuilds the hair, length, style and colour popups with boy layouts, replacing whatever
		// objects popupWindow1, 2, 4 and 5 held.
		View view1 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_boyhair, null);
		popupWindow1 = setPopuWindow(view1);
		RadioGroup rg = (RadioGroup) view1.findViewById(R.id.rgcolor_zpupload_boyhair);
		rg.setOnCheckedChangeListener(new MyCheckedChanged(view1,1));
		
		View view2 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_boylength, null);
		popupWindow2 = setPopuWindow(view2);
		RadioGroup rg2 = (RadioGroup) view2.findViewById(R.id.rgcolor_zpupload_boylength);
		rg2.setOnCheckedChangeListener(new MyCheckedChanged(view2,2));
		
		View view4 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_boystyle, null);//popupwindow风格
		popupWindow4 = setPopuWindow(view4);
		RadioGroup rg4 = (RadioGroup) view4.findViewById(R.id.rgcolor_zpupload_style);
		rg4.setOnCheckedChangeListener(new MyCheckedChanged(view4,4));
		
		View view5 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_boycolor, null);
		popupWindow5 = setPopuWindow(view5);
		RadioGroup rg5 = (RadioGroup) view5.findViewById(R.id.rgcolor_zpupload_boycolor);
		rg5.setOnCheckedChangeListener(new MyCheckedChanged(view5,5));
		
	}

	//只有女生
	private void initGirlPop() {
		// Same as initBoyPop but with girl layouts. The colour group here is found by
		// rgcolor_zpupload_color, not by the boy id.
		View view1 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_girlhair, null);
		popupWindow1 = setPopuWindow(view1);
		RadioGroup rg = (RadioGroup) view1.findViewById(R.id.rgcolor_zpupload_girlhair);
		rg.setOnCheckedChangeListener(new MyCheckedChanged(view1,1));
		
		View view2 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_girllength, null);
		popupWindow2 = setPopuWindow(view2);
		RadioGroup rg2 = (RadioGroup) view2.findViewById(R.id.rgcolor_zpupload_girllength);
		rg2.setOnCheckedChangeListener(new MyCheckedChanged(view2,2));
		
		View view4 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_girlstyle, null);
		popupWindow4 = setPopuWindow(view4);
		RadioGroup rg4 = (RadioGroup) view4.findViewById(R.id.rgcolor_zpupload_style);
		rg4.setOnCheckedChangeListener(new MyCheckedChanged(view4,4));
		
		View view5 = LayoutInflater.from(this).inflate(R.layout.ui_staff_zpupload_popuwindow_girlcolor, null);
		popupWindow5 = setPopuWindow(view5);
		RadioGroup rg5 = (RadioGroup) view5.findViewById(R.id.rgcolor_zpupload_color);
		rg5.setOnCheckedChangeListener(new MyCheckedChanged(view5,5));
	}
	
	/**
	 * 对话框
	 */
	private void dialog1() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		// Shown after a successful publish. Confirming opens a share dialog; cancelling closes the
		// screen.
		builder.setTitle("发布成功");
		builder.setMessage("是否分享?");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The share link combines the user id with results, which is -1 when the publish
				// response had no id.
				String shareUrl = MyUtil.getworksShare(app.getMemberEntity()
						.getUserId(), results);
				ShareDialog shareDialog = new ShareDialog(
						UiWorksBaseInfoActivity.this, shareUrl,
						"[" + tvCard2.getText().toString() + "]"+"最美发型，点击查看",
						"示例美发                   ———为美而生", UiWorksBaseInfoActivity.this);
				shareDialog.show();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Only the cancel path ends the activity; confirming leaves it open beneath the
				// share dialog.
				finish();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
		
	}
}
