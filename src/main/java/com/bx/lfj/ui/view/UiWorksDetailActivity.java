/*
 * Shows one hairstyle work with its front, side and back photos, its owner, store and like count,
 * and lets the user step to the previous or next work, share it and toggle a like. initData reads
 * the intent extra viewflag, which picks one of four sources, and each source has its own loader
 * that posts a request to the same service endpoint, parses the reply and fills the views. A
 * successful load keeps its result in the item field for that source, plus upId and downId, which
 * loadingData later turns into the next worksId. viewWorks and setLove read back the item matching
 * viewflag. Loads are asynchronous, so clicks arriving before a reply see the previous item, or
 * null on the first load.
 */
package com.bx.lfj.ui.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.indicator.LevelHairstyleVaneClient;
import com.bx.lfj.entity.indicator.LevelHairstyleVaneService;
import com.bx.lfj.entity.indicator.ViewHairstyleVaneClient;
import com.bx.lfj.entity.indicator.ViewHairstyleVaneItem;
import com.bx.lfj.entity.indicator.ViewHairstyleVaneService;
import com.bx.lfj.entity.works.HaircutCollectWorksItem;
import com.bx.lfj.entity.works.HaircutViewCollectWorkItemClient;
import com.bx.lfj.entity.works.HaircutViewCollectWorkItemService;
import com.bx.lfj.entity.works.StaffWorkInfoClient;
import com.bx.lfj.entity.works.StaffWorkInfoService;
import com.bx.lfj.entity.works.StaffWorksInfoItem;
import com.bx.lfj.entity.works.StoreWorkInfoClient;
import com.bx.lfj.entity.works.StoreWorkInfoService;
import com.bx.lfj.entity.works.StoreWorksInfoItem;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.dialog.ShareDialog;
import com.bx.lfj.util.MyUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 作品详情
 */
public class UiWorksDetailActivity extends UiBaseActivity {

	@Bind(R.id.text_indicatorinfo_title)
	TextView title;
	@Bind(R.id.img_indicator_love)
	ImageView img_indicator_love;
	@Bind(R.id.text_love_num)
	TextView num;
	@Bind(R.id.img_head)
	CircleImageView img_head;
	@Bind(R.id.imageView1)
	RoundedImageView imageView1;
	@Bind(R.id.layout_next)
	LinearLayout layout_next;
	@Bind(R.id.img_next)
	RoundedImageView img_next;
	@Bind(R.id.text_next)
	TextView text_next;
	@Bind(R.id.layout_side)
	LinearLayout layout_side;
	@Bind(R.id.img_side)
	RoundedImageView img_side;
	@Bind(R.id.text_side)
	TextView text_side;
	@Bind(R.id.layout_front)
	LinearLayout layout_front;
	@Bind(R.id.img_front)
	RoundedImageView img_front;
	@Bind(R.id.text_front)
	TextView text_front;
	@Bind(R.id.layout_back)
	LinearLayout layout_back;
	@Bind(R.id.img_back)
	RoundedImageView img_back;
	@Bind(R.id.text_back)
	TextView text_back;
	@Bind(R.id.layout_down)
	LinearLayout layout_down;
	@Bind(R.id.img_down)
	RoundedImageView img_down;
	@Bind(R.id.text_down)
	TextView text_down;
	@Bind(R.id.ivFunction)
	ImageView ivFunction;
	@Bind(R.id.ivFunction2)
	ImageView ivFunction2;
	@Bind(R.id.llshoucang)
	LinearLayout llshoucang;
	@Bind(R.id.tvshoucang)
	TextView tvshoucang;
	@Bind(R.id.view1)
	View view1;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_title2)
	TextView tvTitle2;
	private int viewflag;// 作品访问来源
	private int worksId;// 作品id
	private int staffid;// 当前员工id
	private String staffname;// 当前员工姓名
	private int wid;

	/*
	 * 查看作品相关信息bean
	 */
	StaffWorksInfoItem evwbItem;// 用于员工/家族作品
	StoreWorksInfoItem swiItem;// 用于门店作品
	/*
	 * 创意套餐--美发宝典列表item
	 */
	private ViewHairstyleVaneItem vhvItem;
	/*
	 * 我的收藏列表item
	 */
	HaircutCollectWorksItem hcwiItem;

	/**
	 * -1 means there is no previous work; each successful load replaces it with the item's uwid.
	 */
	private int upId = -1;// 上一组id
	/**
	 * -1 means there is no next work; each successful load replaces it with the item's dwid.
	 */
	private int downId = -1;// 下一组id

	String city;
	String length;
	String type;
	String fast;
	private String storename;// 门店名称

	/**
	 * Sent only with the hairstyle book request. The previous and next clicks decrement and
	 * increment it before loading, for example 3 becomes 2 on a step back.
	 */
	int worksNum = 0;// 作品页码
	/**
	 * -1 until setLove reads an item's flag, then 0 or 1 for the state just requested; it is also
	 * passed to the staff page.
	 */
	int loveflag = -1;// 作品点赞标记
	/**
	 * Looked up by id in initData, so it refers to the same view as img_indicator_love; every
	 * heart icon change goes through it.
	 */
	private ImageView imgLove;
	private ShareDialog dialog;
	private String shareUrl;// 分享的url
	private int storeId;// 门店id
	private String wtitle;// 发型名称,分享时使用
	String storetype;
	String storeLength;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_works_indicator_info);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		// Build.VERSION.SDK is the API level as a string and is parsed here. 19 is Android 4.4,
		// the first level with the translucent status flag. view1 then gets a white tint at alpha
		// 125 of 255 so that it shows under the status bar.
		if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			view1.setBackgroundColor(Color.argb(125, 255, 255, 255));
		} else {// 4.4以下没透明状态栏,直接隐藏
			view1.setVisibility(View.GONE);
		}

		// Each listener is this activity, and widgetClick switches on the clicked id. llshoucang
		// is not registered here but in initData, and only for sources 1 and 2.
		ivFunction.setOnClickListener(this);
		ivFunction2.setOnClickListener(this);
		layout_next.setOnClickListener(this);
		layout_side.setOnClickListener(this);
		layout_front.setOnClickListener(this);
		layout_back.setOnClickListener(this);
		layout_down.setOnClickListener(this);

		img_head.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Must run after the layout is set; the result is the same view as the bound
		// img_indicator_love field.
		imgLove = (ImageView) findViewById(R.id.img_indicator_love);

		/*
		 * 获取进入查看作品时信息
		 */
		viewflag = getIntent().getIntExtra("viewflag", 1);// 默认为美发宝典
		// A missing worksid leaves -1, which is then sent as the work id of the first request.
		worksId = getIntent().getIntExtra("worksid", -1);// 默认作品为-1
		staffid = getIntent().getIntExtra("staffid", -1);// 当前员工id
		staffname = getIntent().getStringExtra("staffname");// 当前员工姓名
		storename = getIntent().getStringExtra("storename");
		/*
		 * 判断跳转到详情时
		 * 
		 * 1:从美发宝典列表进来,可查看美发宝典列表
		 * 
		 * 2:从门店作品列表进来,查看门店作品列表
		 * 
		 * 3:员工主页作品
		 * 
		 * 4:我的收藏
		 */
		switch (viewflag) {
		case 1:// 美发宝典进来, 需要获取几个筛选条件字段
			city = getIntent().getStringExtra("city");
			length = getIntent().getStringExtra("length");
			type = getIntent().getStringExtra("type");
			fast = getIntent().getStringExtra("fast");
			worksNum = getIntent().getIntExtra("worksNum", 0);

			// Only the hairstyle book and store sources register the like button, so setLove
			// cannot be reached from sources 3 and 4.
			llshoucang.setOnClickListener(this);
			break;
		case 2:// 门店作品
			storeLength = getIntent().getStringExtra("storelength");
			storetype = getIntent().getStringExtra("storetype");
			llshoucang.setOnClickListener(this);
			break;
		case 3:// 员工作品隐藏喜欢功能
			tvshoucang.setVisibility(View.GONE);
			img_head.setVisibility(View.GONE);
			break;
		case 4:// 我的收藏详情隐藏喜欢功能和头像
			tvshoucang.setVisibility(View.GONE);
			img_head.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		// 加载
		switch (viewflag) {
		case 1:
			loadingViewHairstyleData();// 加载美发宝典数据
			break;
		case 2:// 门店作品
			loadingStoreWorksData();
			break;
		case 3:// 员工作品
			loadingStaffWorksData();
			break;
		case 4:// 我的收藏
			loadingCollectionWorksData();
			break;
		default:
			break;
		}

		super.initData();
	}

	@Override
	public void initDataFromThread() {
		super.initDataFromThread();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.ivFunction:
			finish();
			break;
		case R.id.ivFunction2:
			// shareUrl and wtitle are set when a hairstyle book, store or staff work loads. For the
			// collection, or before the response arrives, the dialog gets null values and the title
			// text reads "[null]".
			dialog = new ShareDialog(this, shareUrl, "[" + wtitle + "]最美发型，点击查看", "美发小站                   ———为美而生", this);
			if (dialog != null)
				dialog.show();
			break;
		/*
		 * 查看员工主页
		 */
		case R.id.img_head:
			// staffid is the intent value rather than the owner of the loaded work, so it stays
			// the same after stepping to other works.
			Intent intent = new Intent(this, UiStaffInfoActivity.class);
			intent.putExtra("staffid", staffid);// 员工id
			intent.putExtra("title", "Ta的作品");
			// The key is spelled lovelflag and carries the current loveflag, which stays -1 unless
			// setLove has run.
			intent.putExtra("lovelflag", loveflag);
			startActivity(intent);
			break;
		case R.id.llshoucang:// 收藏
			setLove();// 设置作品赞
			break;
		/*
		 * 上一组
		 */
		case R.id.layout_next:
			// This tab steps back through upId. clear() greys every label first, and text_next is
			// highlighted only when a previous work exists. Example: worksNum 3 and upId 57 give
			// worksNum 2 and a request for work 57.
			clear();
			if (upId != -1) {
				text_next.setTextColor(getResources().getColor(R.color.system_color));
				worksNum--;
				loadingData(1);// 加载上一组
			} else
				Toast.makeText(this, "已经是第一组", Toast.LENGTH_SHORT).show();
			break;
		/*
		 * 侧面
		 */
		case R.id.layout_side:
			clear();
			text_side.setTextColor(getResources().getColor(R.color.system_color));
			viewWorks(1);
			break;
		/*
		 * 正面
		 */
		case R.id.layout_front:
			clear();
			text_front.setTextColor(getResources().getColor(R.color.system_color));
			viewWorks(2);
			break;
		/*
		 * 背面
		 */
		case R.id.layout_back:
			clear();
			text_back.setTextColor(getResources().getColor(R.color.system_color));
			viewWorks(3);
			break;
		/*
		 * 下一组
		 */
		case R.id.layout_down:
			// Unlike the previous tab, this branch neither greys nor highlights any label; the
			// load's success handler later calls clear() and highlights the front label.
			if (downId != -1) {
				worksNum++;
				loadingData(2);
			}// 加载下一组
			else
				Toast.makeText(this, "已经是最后一组", Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}
	}

	/**
	 * @param type
	 *            1-侧面,2-正面,3-背面
	 */
	private void viewWorks(int type) {
		// Starts empty, so when the item for viewflag has not loaded yet, or type is outside 1 to
		// 3, the main image loader receives an empty path. Full-size images are shown here, while
		// the small tabs were filled with the Abb variants.
		String worksPath = "";
		switch (viewflag) {// 判断作品来源
		case 1:
			if (vhvItem != null)
				switch (type) {
				case 1:
					worksPath = vhvItem.getSideimg();
					break;
				case 2:
					worksPath = vhvItem.getPositiveimg();
					break;
				case 3:
					worksPath = vhvItem.getBackimg();
					break;

				default:
					break;
				}
			break;
		case 2:// 门店作品
			if (swiItem != null)
				switch (type) {
				case 1:
					worksPath = swiItem.getSideimg();
					break;
				case 2:
					worksPath = swiItem.getPositiveimg();
					break;
				case 3:
					worksPath = swiItem.getBackimg();
					break;

				default:
					break;
				}
			break;
		case 3:// 员工作品,家族作品
			if (evwbItem != null)
				switch (type) {
				case 1:
					worksPath = evwbItem.getSideimg();
					break;
				case 2:
					worksPath = evwbItem.getPositiveimg();
					break;
				case 3:
					worksPath = evwbItem.getBackimg();
					break;

				default:
					break;
				}
			break;
		case 4:// 我的收藏
			if (hcwiItem != null)
				switch (type) {
				case 1:
					worksPath = hcwiItem.getSideimg();
					break;
				case 2:
					worksPath = hcwiItem.getPositiveimg();
					break;
				case 3:
					worksPath = hcwiItem.getBackimg();
					break;

				default:
					break;
				}
			break;
		default:
			break;
		}
		MyUtil.loadingImage(imageView1, worksPath);
	}

	/**
	 * dic 1 takes upId and any other value takes downId. worksId is overwritten before the request
	 * is sent, so later likes and steps use the new id even if the reply never fills the views.
	 * The caller has already adjusted worksNum.
	 */
	private void loadingData(int dic) {
		if (dic == 1)// 上一组
			worksId = upId;
		else
			worksId = downId;

		switch (viewflag) {
		case 1:// 美发宝典
			loadingViewHairstyleData();
			break;
		case 2:// 门店作品
			loadingStoreWorksData();
			break;
		case 3:// 员工主页的作品,家族作品
			loadingStaffWorksData();
			break;
		case 4:// 我的收藏
			loadingCollectionWorksData();
			break;

		default:
			break;
		}
	}

	/*
	 * 作品赞功能
	 */
	private void setLove() {
		// Builds the like request for the current worksId, reads the current flag from the item
		// matching viewflag and sends the toggled value. The collection source has no case below,
		// so with viewflag 4 loveflag would stay -1 and the work would be reported as missing.
		LevelHairstyleVaneClient lhvc = new LevelHairstyleVaneClient();
		lhvc.setUserflag(0);
		lhvc.setUserId(app.getMemberEntity().getUserId());
		lhvc.setWorksId(worksId);
		loveflag = -1;
		switch (viewflag) {
		case 1:
			if (vhvItem != null)
				loveflag = vhvItem.getLoveFlag();
			break;
		case 2:
			if (swiItem != null)
				loveflag = swiItem.getLoveFlag();
			break;
		case 3:
			if (evwbItem != null)
				loveflag = evwbItem.getLoveFlag();
			break;

		default:
			break;
		}

		if (loveflag == -1)
			showMessage("作品不存在");
		else {

			// A flag of 0 becomes 1, while 1 or any other value becomes 0. loveflag holds the new
			// value before the reply arrives.
			if (loveflag == 0) {
				lhvc.setLoveFlag(1);
				loveflag = 1;
			} else {
				lhvc.setLoveFlag(0);
				loveflag = 0;
			}

			MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", lhvc.getHttpParams(), new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					LevelHairstyleVaneService lhvs = (LevelHairstyleVaneService) Parser.getSingleton().getParserServiceEntity(
							LevelHairstyleVaneService.class, t);
					String status = lhvs != null ? lhvs.getStatus() : null;
					// Any parsed status other than this one is counted as success.
					if (lhvs == null || "4600603".equals(status))
						showMessage("操作失败");
					else {
						// Only after success is the new flag written back to the item, so the next
						// toggle reads it from there.
						switch (viewflag) {
						case 1:
							if (vhvItem != null)
								vhvItem.setLoveFlag(loveflag);
							break;
						case 2:
							if (swiItem != null)
								swiItem.setLoveFlag(loveflag);
							break;
						case 3:
							if (evwbItem != null)
								evwbItem.setLoveFlag(loveflag);
							break;

						default:
							break;
						}

						if (loveflag == 1) {
							// The count is taken from the displayed text and moved by one.
							// Example: "12" becomes "13" when liking and "11" when unliking.
							// parseInt throws if the text is not a plain integer; the loaders set
							// it from getLovecount(), so it is one.
							int i = Integer.parseInt(num.getText().toString()) + 1;
							num.setText(i + "");
							imgLove.setImageResource(R.mipmap.heartred);
						} else {
							int i = Integer.parseInt(num.getText().toString()) - 1;
							num.setText(i + "");
							imgLove.setImageResource(R.mipmap.heartyellow);

						}
						showMessage("操作成功");
					}
					// Runs after the handling in both branches, failure included.
					super.onSuccess(t);
				}
			});
		}
	}

	/*
	 * 加载创意套餐中的美发宝典数据
	 */
	private void loadingViewHairstyleData() {
		// The filter values read in initData are sent again on every step (fast goes as the
		// feature), with an empty keyword, together with worksId and worksNum.
		ViewHairstyleVaneClient vhvc = new ViewHairstyleVaneClient();
		vhvc.setUserflag(0);
		vhvc.setUserId(app.getMemberEntity().getUserId());
		vhvc.setCity(city);// 所在城市
		vhvc.setType(type);
		vhvc.setLength(length);
		vhvc.setFeature(fast);
		vhvc.setKeyword("");
		vhvc.setWorksId(worksId);
		vhvc.setWorksNum(worksNum);

		MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", vhvc.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				ViewHairstyleVaneService vhvs = (ViewHairstyleVaneService) Parser.getSingleton().getParserServiceEntity(
						ViewHairstyleVaneService.class, t);
				// A reply that does not parse leaves the previous item, ids and views as they
				// were.
				if (vhvs != null) {
					vhvItem = vhvs.getResults();
					upId = vhvItem.getUwid();
					downId = vhvItem.getDwid();
					// Each image has a fallback drawable: storelogo for work photos and s01 for
					// the head. The main view gets the front photo, which is why the front label
					// is highlighted after clear() below.
					MyUtil.loadingImage(imageView1, vhvItem.getPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_front, vhvItem.getPositiveimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_side, vhvItem.getSideimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_back, vhvItem.getBackimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_next, vhvItem.getUpPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_down, vhvItem.getDowPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_head, vhvItem.getHeadimgurlAbb(), R.mipmap.s01);

					tvTitle.setText(vhvItem.getTitle());
					tvTitle2.setText(vhvItem.getJobposition());
					title.setText(vhvItem.getStoreName() + "-" + vhvItem.getNickname());
					num.setText(vhvItem.getLovecount() + "");
					if (vhvItem.getLoveFlag() == 1)
						imgLove.setImageResource(R.mipmap.heartred);
					else
						imgLove.setImageResource(R.mipmap.heartyellow);
					clear();
					text_front.setTextColor(getResources().getColor(R.color.system_color));

					// shareUrl and wtitle are read by the share dialog. The URL is built from the
					// logged-in user's id and the work's wid.
					shareUrl = MyUtil.getworksShare(app.getMemberEntity().getUserId(), vhvItem.getWid());
					wtitle = vhvItem.getTitle();
				}
				super.onSuccess(t);
			}
		});
	}

	/*
	 * 加载门店作品数据
	 */
	private void loadingStoreWorksData() {

		StoreWorkInfoClient swic = new StoreWorkInfoClient();
		swic.setUserId(app.getMemberEntity().getUserId());
		// The store id comes from the logged-in member, not from an intent extra, and the
		// storelength and storetype extras read in initData are not sent.
		swic.setStoreId(app.getMemberEntity().getStoreId());
		swic.setWorksId(worksId);
		swic.setUserfalg(0);

		MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", swic.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				// Here the result item is null-checked. A null swis leaves no item.
				StoreWorkInfoService swis = (StoreWorkInfoService) Parser.getSingleton().getParserServiceEntity(StoreWorkInfoService.class, t);
				swiItem = swis != null ? swis.getResults() : null;
				if (swiItem != null) {
					upId = swiItem.getUwid();
					downId = swiItem.getDwid();
					MyUtil.loadingImage(imageView1, swiItem.getPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_front, swiItem.getPositiveimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_side, swiItem.getSideimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_back, swiItem.getBackimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_next, swiItem.getUpPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_down, swiItem.getDowPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_head, swiItem.getHeadimgurlAbb(), R.mipmap.s01);

					tvTitle.setText(swiItem.getTitle());
					// Only the hairstyle book source fills the second title line; the other
					// sources set it empty.
					tvTitle2.setText("");
					shareUrl = MyUtil.getworksShare(app.getMemberEntity().getUserId(), swiItem.getWid());
					wtitle = swiItem.getTitle();
					title.setText(swiItem.getStoreName() + "-" + swiItem.getNickname());
					num.setText(swiItem.getLovecount() + "");
					if (swiItem.getLoveFlag() == 1)
						imgLove.setImageResource(R.mipmap.heartred);
					else
						imgLove.setImageResource(R.mipmap.heartyellow);
					clear();
					text_front.setTextColor(getResources().getColor(R.color.system_color));
				}
				super.onSuccess(t);
			}
		});
	}

	/*
	 * 加载员工作品数据或者家族作品
	 */
	private void loadingStaffWorksData() {
		StaffWorkInfoClient vhvc = new StaffWorkInfoClient();
		vhvc.setUserId(app.getMemberEntity().getUserId());
		// staffid comes from the intent, so every step through upId and downId asks for works of
		// the same staff id.
		vhvc.setStaffId(staffid);
		vhvc.setWorksId(worksId);

		MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", vhvc.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				StaffWorkInfoService vhvs = (StaffWorkInfoService) Parser.getSingleton().getParserServiceEntity(StaffWorkInfoService.class, t);
				if (vhvs != null) {
					evwbItem = vhvs.getResults();
					upId = evwbItem.getUwid();
					downId = evwbItem.getDwid();
					MyUtil.loadingImage(imageView1, evwbItem.getPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_front, evwbItem.getPositiveimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_side, evwbItem.getSideimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_back, evwbItem.getBackimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_next, evwbItem.getUpPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_down, evwbItem.getDowPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_head, evwbItem.getHeadimgurlAbb(), R.mipmap.s01);

					tvTitle.setText(evwbItem.getTitle());
					tvTitle2.setText("");
					shareUrl = MyUtil.getworksShare(app.getMemberEntity().getUserId(), evwbItem.getWid());
					wtitle = evwbItem.getTitle();
					title.setText(evwbItem.getStoreName() + "-" + evwbItem.getNickname());
					num.setText(evwbItem.getLovecount() + "");
					if (evwbItem.getLoveFlag() == 1)
						imgLove.setImageResource(R.mipmap.heartred);
					else
						imgLove.setImageResource(R.mipmap.heartyellow);
					clear();
					text_front.setTextColor(getResources().getColor(R.color.system_color));
				}
				super.onSuccess(t);
			}
		});
	}

	/*
	 * 加载我的作品收藏数据
	 */
	private void loadingCollectionWorksData() {
		HaircutViewCollectWorkItemClient vhvc = new HaircutViewCollectWorkItemClient();
		vhvc.setUserfalg(0);
		vhvc.setUserId(app.getMemberEntity().getUserId());
		// worksId is sent as the collect id here, and the upId and downId from the reply are later
		// sent the same way.
		vhvc.setCollectId(worksId);

		MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", vhvc.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				HaircutViewCollectWorkItemService vhvs = (HaircutViewCollectWorkItemService) Parser.getSingleton().getParserServiceEntity(
						HaircutViewCollectWorkItemService.class, t);
				if (vhvs != null) {
					hcwiItem = vhvs.getResults();
					upId = hcwiItem.getUwid();
					downId = hcwiItem.getDwid();
					MyUtil.loadingImage(imageView1, hcwiItem.getPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_front, hcwiItem.getPositiveimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_side, hcwiItem.getSideimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_back, hcwiItem.getBackimgAbb(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_next, hcwiItem.getUpPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_down, hcwiItem.getDowPositiveimg(), R.mipmap.storelogo);
					MyUtil.loadingImage(img_head, hcwiItem.getHeadimgurlAbb(), R.mipmap.s01);

					tvTitle.setText(hcwiItem.getTitle());
					tvTitle2.setText("");
					title.setText(hcwiItem.getStoreName() + "-" + hcwiItem.getNickname());
					num.setText(hcwiItem.getLovecount() + "");
					// The heart is set red here without reading any like flag from the item.
					imgLove.setImageResource(R.mipmap.heartred);
					clear();
					text_front.setTextColor(getResources().getColor(R.color.system_color));
				}
				super.onSuccess(t);
			}
		});
	}

	private void initWorkInfo() {

	}

	/**
	 * Greys all five navigation labels; each caller then highlights at most one of them.
	 */
	private void clear() {
		text_next.setTextColor(getResources().getColor(R.color.text_gray));
		text_back.setTextColor(getResources().getColor(R.color.text_gray));
		text_front.setTextColor(getResources().getColor(R.color.text_gray));
		text_side.setTextColor(getResources().getColor(R.color.text_gray));
		text_down.setTextColor(getResources().getColor(R.color.text_gray));
	}
}
