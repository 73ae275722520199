/*
 * Lets a store owner build, edit or delete a coupon ticket: pick a template from a swipeable
 * banner, fill prices, dates, target and service, then save or publish it to the server. Loading
 * is chained through the handler: template success posts 1000, which builds the banner and
 * requests services. Service success posts 1100, which fills the service picker and requests
 * member cards, whose success posts 1200 to fill the card picker. The current template object is
 * shared state: text watchers and date pickers write into it and refresh the banner, while swiping
 * the banner swaps it and rewrites the form. okClick takes the picker results and stores pushtype,
 * serviceid and cardid for clickBtn to send.
 */
package com.bx.lfj.ui.store.business;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.base.TicketToEntity;
import com.bx.lfj.entity.store.business.card.GetStoreCardClient;
import com.bx.lfj.entity.store.business.card.GetStoreCardService;
import com.bx.lfj.entity.store.business.card.StoreCardList;
import com.bx.lfj.entity.store.business.ticket.DeleteStoreTicketClient;
import com.bx.lfj.entity.store.business.ticket.DeleteStoreTicketService;
import com.bx.lfj.entity.store.business.ticket.GetSotreTicketTemplateClient;
import com.bx.lfj.entity.store.business.ticket.GetSotreTicketTemplateService;
import com.bx.lfj.entity.store.business.ticket.PublishTicketClient;
import com.bx.lfj.entity.store.business.ticket.PublishTicketService;
import com.bx.lfj.entity.store.business.ticket.StoreTicketTemplate;
import com.bx.lfj.entity.store.business.ticket.ViewStoreTicket;
import com.bx.lfj.entity.store.service.BossStoreServiceListClient;
import com.bx.lfj.entity.store.service.BossStoreServiceListService;
import com.bx.lfj.entity.store.service.StoreServiceListItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.DateDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.dialog.RemaindDialog;
import com.bx.lfj.util.MyUtil;
import com.bx.lfj.util.StoreTicketBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布活动券
 */
public class UiPublishTicketActivity extends UiHeadBaseActivity implements OnClickDialogListener {
	@Bind(R.id.rlMake)
	RelativeLayout rlMake;
	@Bind(R.id.view)
	View view;
	@Bind(R.id.vpBanner)
	ViewPager vpBanner;
	@Bind(R.id.rgPages)
	RadioGroup rgPages;
	@Bind(R.id.fm)
	FrameLayout fm;
	@Bind(R.id.huodongzhuti)
	EditText huodongzhuti;
	@Bind(R.id.type)
	TextView type;
	@Bind(R.id.tvhdtype)
	TextView tvhdtype;
	@Bind(R.id.ll21)
	LinearLayout ll21;
	@Bind(R.id.tvhdnumtitle)
	TextView tvhdnumtitle;
	@Bind(R.id.tvhdnum)
	TextView tvhdnum;
	@Bind(R.id.ll2)
	LinearLayout ll2;
	@Bind(R.id.etyj)
	EditText etyj;
	@Bind(R.id.etxj)
	EditText etxj;
	@Bind(R.id.ll28)
	LinearLayout ll28;
	@Bind(R.id.tvservice)
	TextView tvservice;
	@Bind(R.id.ll29)
	LinearLayout ll29;
	@Bind(R.id.etdhindex)
	TextView etdhindex;
	@Bind(R.id.kaishishijian)
	TextView kaishishijian;
	@Bind(R.id.jieshushijian)
	TextView jieshushijian;
	@Bind(R.id.beizhu)
	EditText beizhu;
	@Bind(R.id.tvto)
	TextView tvto;
	@Bind(R.id.tvmembertitle)
	TextView tvmembertitle;
	@Bind(R.id.tvcards)
	TextView tvcards;
	@Bind(R.id.etviptel)
	EditText etviptel;
	@Bind(R.id.llmember)
	LinearLayout llmember;
	@Bind(R.id.rball)
	RadioButton rball;
	@Bind(R.id.rbNan)
	RadioButton rbNan;
	@Bind(R.id.rbNV)
	RadioButton rbNV;
	@Bind(R.id.huodongneirong)
	EditText huodongneirong;
	@Bind(R.id.huodongbeizhu)
	EditText huodongbeizhu;

	private StoreTicketBanner ticketBanner;// 券模板轮播
	/**
	 * The template shown on the current banner page. It is null until initView finds at least one
	 * result, and clickBtn refuses to submit while it is null.
	 */
	private StoreTicketTemplate template;

	/**
	 * initView and the page listener read this response's result list, so neither may run before
	 * getBaseInfo succeeds.
	 */
	GetSotreTicketTemplateService getTicketImgServiceModel;// 优惠券样式

	@Bind(R.id.btnBaoCun)
	TextView btnBaoCun;
	@Bind(R.id.btnYulan)
	TextView btnYulan;
	@Bind(R.id.btnFabu)
	TextView btnFabu;
	@Bind(R.id.scrollview)
	ScrollView scrollview;

	ItemValueDialog toDialog;// 适用对象
	/**
	 * Ids 1 and 2 with their labels are the options shown by toDialog. okClick copies only the
	 * chosen label into tvhdtype and keeps no id.
	 */
	List<TicketToEntity> tos;
	ItemValueDialog numDialog;// 优惠券数量
	List<TicketToEntity> nums;
	DateDialog sDialog;// 开始时间
	DateDialog eDialog;// 结束时间
	ItemValueDialog serviceDialog;// 选择服务
	private List<StoreServiceListItem> services;

	private List<StoreCardList> cards;
	ItemValueDialog cardsDialog;// 选择会员卡

	ViewStoreTicket storeTicketModel;// 传递过来的ticket

	RemaindDialog remaindDialog;// 提示框

	ItemValueDialog tDialog;// 消息推送到哪

	LoadingDialog loadingDialog;// 加载框

	/**
	 * Read from the intent extra "stid", -1 when absent, and sent unchanged through setStid in
	 * clickBtn.
	 */
	private int stid = -1;

	/**
	 * pushtype stays -1 until the target picker is used, and clickBtn blocks submission while it
	 * is -1. cardid (0) and serviceid (-1) keep these defaults and are sent as they are if their
	 * pickers are never used.
	 */
	int pushtype = -1;
	int cardid = 0;
	int serviceid = -1;

	@Override
	public void setRootView() {
		// The layout is set before delegating to the parent, so the views exist when the parent's
		// setRootView runs.
		setContentView(R.layout.ui_boos_managerstore_activityticketedit);
		super.setRootView();
	};

	@Override
	public void initData() {
		// A ticket passed in the intent means an existing ticket is being opened. The delete
		// action is added to the header, and initView later copies this ticket's values into every
		// template.
		storeTicketModel = (ViewStoreTicket) getIntent().getSerializableExtra("storeTicketModel");
		remaindDialog = new RemaindDialog(this);
		if (storeTicketModel != null) {
			setRightFunction("删除");
		}

		loadingDialog = new LoadingDialog(this, "请稍等...");
		toDialog = new ItemValueDialog(this);
		tos = new ArrayList<TicketToEntity>();
		tos.add(new TicketToEntity(1, "优惠券"));
		tos.add(new TicketToEntity(2, "体验券"));
		toDialog.setList(tos);
		toDialog.setOnClickDialogListener(this);

		numDialog = new ItemValueDialog(this);
		nums = new ArrayList<TicketToEntity>();
		nums.add(new TicketToEntity(10, "10"));
		nums.add(new TicketToEntity(20, "20"));
		numDialog.setList(nums);
		numDialog.setOnClickDialogListener(this);

		sDialog = new DateDialog(this);
		sDialog.setOnClickDialogListener(this);

		eDialog = new DateDialog(this);
		eDialog.setOnClickDialogListener(this);

		serviceDialog = new ItemValueDialog(this);
		serviceDialog.setOnClickDialogListener(this);

		cardsDialog = new ItemValueDialog(this);
		cardsDialog.setOnClickDialogListener(this);

		List<TicketToEntity> items = new ArrayList<TicketToEntity>();
		items.add(new TicketToEntity(1, "店铺领取"));
		items.add(new TicketToEntity(2, "某个人"));
		items.add(new TicketToEntity(3, "会员卡"));
		tDialog = new ItemValueDialog(this);
		tDialog.setList(items);
		tDialog.setOnClickDialogListener(this);

		// Read here so it is in place before any save or publish can run.
		stid = getIntent().getIntExtra("stid", -1);

		// Starts the load chain. loadingDialog must already exist at this point because
		// getBaseInfo shows it immediately.
		getBaseInfo();
		super.initData();
	}

	@Override
	public void initWidget() {
		setTitle("活动券发布");
		tvhdtype.setOnClickListener(this);
		kaishishijian.setOnClickListener(this);
		jieshushijian.setOnClickListener(this);
		tvto.setOnClickListener(this);
		tvservice.setOnClickListener(this);
		tvcards.setOnClickListener(this);

		btnBaoCun.setOnClickListener(this);
		btnFabu.setOnClickListener(this);
		btnYulan.setOnClickListener(this);

		// The reminder appears each time the theme field loses focus, not only after it was
		// edited.
		huodongzhuti.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {// 失去焦点
					showMessage("请修改价格再修改活动内容和活动规则");
				}
			}
		});

		// Each change to the theme text is written into the current template's title and the
		// banner is redrawn, so the preview follows the typing. Before initView, template and
		// ticketBanner are null and the change only stays in the field.
		huodongzhuti.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (template != null) {
					template.setTitle(s.toString());
				}
				if (ticketBanner != null) {
					ticketBanner.refreshData();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Each keystroke re-parses the whole text. Typing "12.5" sets money to 1, then 12, then 12
		// (for "12."), then 12.5, redrawing the banner each time.
		etyj.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (template != null) {
					// An empty field, or partial text that does not parse as a double (such as a
					// lone "."), is treated as 0.
					double money = 0;
					if (!s.toString().equals("")) {
						try {
							money = Double.parseDouble(s.toString());
						} catch (NumberFormatException e) {
							money = 0;
						}
					}
					template.setMoney(money);
				}
				if (ticketBanner != null) {
					ticketBanner.refreshData();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// The same parsing for the current price, written to presentprice. For example, "8" sets
		// 8.0 and clearing the field sets 0.
		etxj.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (template != null) {
					double money = 0;
					if (!s.toString().equals("")) {
						try {
							money = Double.parseDouble(s.toString());
						} catch (NumberFormatException e) {
							money = 0;
						}
					}
					template.setPresentprice(money);
				}
				if (ticketBanner != null) {
					ticketBanner.refreshData();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		super.initWidget();
	}
	/**
	 * Posts the store and boss ids to fetch templates. Only a parsed response with the expected
	 * status posts message 1000. A null parse, any other status or a network failure just
	 * dismisses the loading dialog, and the services and cards requests never start.
	 */
	public void getBaseInfo() {// 获取基本信息（模板 服务）
		GetSotreTicketTemplateClient getTicketImgClientModel = new GetSotreTicketTemplateClient();
		loadingDialog.show();
		getTicketImgClientModel.setStoreId(app.getMemberEntity().getStoreId());
		getTicketImgClientModel.setBossId(app.getMemberEntity().getUserId());
		MyUtil.getMyHttp().post("http://server.example/bossAction/iosService.do", getTicketImgClientModel.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				loadingDialog.dismiss();
				getTicketImgServiceModel = (GetSotreTicketTemplateService) Parser.getSingleton().getParserServiceEntity(GetSotreTicketTemplateService.class,
						t);
				if (getTicketImgServiceModel != null && getTicketImgServiceModel.getStatus().equals("2000715")) {
					// Posting to the handler moves initView and the next request onto the looper
					// the handler was created with, instead of running them inside the HTTP
					// callback.
					Message message = new Message();
					message.arg1 = 1000;
					handler.sendMessage(message);
				}
			}
		});
	}
	/**
	 * Routes clicks from the views registered in initWidget, plus the header delete action. Save
	 * and publish both go through clickBtn and differ only in the status value, 1 or 2.
	 */
	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
			// The yes/no listeners are set again each time the dialog opens. Confirming dismisses
			// the dialog first, then calls delTicket.
			case R.id.tvFunction2:// 删除
				remaindDialog.show();
				remaindDialog.getText().setText("确认删除此券吗？");
				remaindDialog.getBtnNo().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						remaindDialog.dismiss();
					}
				});
				remaindDialog.getBtnYes().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						remaindDialog.dismiss();
						delTicket();
					}
				});
				break;
			case R.id.tvservice:
				serviceDialog.show();
				break;
			case R.id.tvhdtype:// 选择适用类型
				toDialog.show();
				break;
			case R.id.kaishishijian:
				sDialog.show();
				break;
			case R.id.jieshushijian:
				eDialog.show();
				break;
			case R.id.tvto:// 选择到哪里
				tDialog.show();
				break;
			case R.id.tvcards:// 选择会员卡
				cardsDialog.show();
				break;
			case R.id.btnBaoCun:// 保存
				clickBtn(1);
				break;
			case R.id.btnYulan:// 预览
				// Preview submits nothing. It only scrolls the scroll view to offset (10, 10),
				// near its top.
				scrollview.scrollTo(10, 10);
				break;
			case R.id.btnFabu:// 发布
				clickBtn(2);
				break;
		}
		super.widgetClick(v);
	}

	/** 初始化界面 */
	public void initView() {
		// Called from the handler after the templates load. With an empty result list, template
		// stays null and clickBtn then asks for a template instead of publishing.
		if (getTicketImgServiceModel.getResults().size() > 0) {
			// The first template is the default choice until the user swipes the banner.
			template = getTicketImgServiceModel.getResults().get(0);
		}
		// When a ticket is being edited, every template gets its prices, theme and dates.
		// Whichever page the user lands on then starts from the saved values.
		if (storeTicketModel != null) {
			for (int i = 0; i < getTicketImgServiceModel.getResults().size(); i++) {
				StoreTicketTemplate item = getTicketImgServiceModel.getResults().get(i);
				item.setMoney(storeTicketModel.getMoney());
				item.setPresentprice(storeTicketModel.getPresentprice());
				item.setTitle(storeTicketModel.getAtytheme());
				item.setStartDate(storeTicketModel.getStarttime());
				item.setEndDate(storeTicketModel.getEndtime());
			}
		}
		// The banner is built from the response's result list, and refreshData is called elsewhere
		// after template fields change.
		ticketBanner = new StoreTicketBanner(vpBanner, rgPages, getTicketImgServiceModel.getResults(), this);
		ticketBanner.loadingTickerTemplate();
		// onPageScrolled fires repeatedly during a swipe. Each call makes the template at position
		// current, checks the radio button whose view id equals position, and overwrites the
		// content, rule, theme and both price fields. Any edits typed into those fields are
		// replaced.
		vpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				((RadioButton) rgPages.findViewById(position)).setChecked(true);
				template = getTicketImgServiceModel.getResults().get(position);
				if (template != null) {
					huodongneirong.setText(template.getIntroduce());
					// The rule text stacks the store name, the template's rule, then the store
					// phone and address, one per line.
					String tickrule = "店名:" + app.getMemberEntity().getStroeName() + "\n" + template.getTickrule();
					tickrule += ("\n电话:" + app.getMemberEntity().getStroeTel());
					tickrule += ("\n地址:" + app.getMemberEntity().getStroeAddress());
					huodongbeizhu.setText(tickrule);
					huodongzhuti.setText(template.getTitle());
					// Setting these fields fires their watchers, which parse the text back into
					// the same template. For example, a presentprice of 8.0 becomes the text "8.0"
					// and is stored again as 8.0.
					etxj.setText(template.getPresentprice() + "");
					etyj.setText(template.getMoney() + "");
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * Validates in a fixed order and shows only the first failing message: original price, current
	 * price, start time, end time, push target, template. The prices are then compared. For
	 * example, original 20 with current 25 is rejected, while 20 with 20 is accepted.
	 */
	public void clickBtn(int chose) {// 1 保存 2 发布
		if ("".equals(etyj.getText().toString())) {
			showMessage("原价不能为空");
		} else if ("".equals(etxj.getText().toString())) {
			showMessage("现价不能为空");
		} else if ("".equals(kaishishijian.getText().toString())) {
			showMessage("请选择开始时间");
		} else if ("".equals(jieshushijian.getText().toString())) {
			showMessage("请选择结束时间");
		} else if (pushtype == -1) {
			showMessage("请选择推荐到哪里");
		} else if (template == null) {
			showMessage("请选择券模板");
		} else {
			double money = Double.parseDouble(etyj.getText().toString());
			double fm = Double.parseDouble(etxj.getText().toString());
			if (fm > money) {
				showMessage("现价不能高于原价");
			} else {
				PublishTicketClient client = new PublishTicketClient();
				client.setBossId(app.getMemberEntity().getUserId());
				client.setStoreId(app.getMemberEntity().getStoreId());
				client.setAtycontent(huodongneirong.getText().toString());
				client.setAtyrule(huodongbeizhu.getText().toString());
				client.setAtytheme(huodongzhuti.getText().toString());
				client.setEndtime(jieshushijian.getText().toString());
				client.setIndex(etdhindex.getText().toString());
				client.setMoney(money);
				client.setFavorableMoney(fm);
				client.setNote(beizhu.getText().toString());
				// The quantity is the text okClick puts into tvhdnum: 10 for the shop option and 1
				// for the two member options.
				client.setNum(Integer.parseInt(tvhdnum.getText().toString()));
				client.setStarttime(kaishishijian.getText().toString());
				// setTmd sends the chosen template's own stid, while setStid sends the value read
				// from the intent.
				client.setTmd(template.getStid());
				client.setPush(pushtype);
				client.setPushTel(etviptel.getText().toString());
				client.setVipPush(cardid);
				client.setStid(stid);
				client.setServiceId(serviceid);
				// Sex is sent as 0, 1 or 2 depending on which radio button is checked. If none is
				// checked, setSex is not called.
				if (rball.isChecked()) {
					client.setSex(0);
				} else if (rbNan.isChecked()) {
					client.setSex(1);
				} else if (rbNV.isChecked()) {
					client.setSex(2);
				}
				// chose becomes the ticket status: 1 for save, 2 for publish.
				client.setStatus(chose);
				MyUtil.getMyHttp().post("http://server.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						PublishTicketService publishTicketServiceModel = (PublishTicketService) Parser.getSingleton().getParserServiceEntity(PublishTicketService.class,
								t);
						// Only the expected status closes the screen through upLoadPic. Any other
						// outcome leaves the form open with its entries.
						if (publishTicketServiceModel != null && publishTicketServiceModel.getStatus().equals("2000719")) {
							upLoadPic();
						}
					}
				});
			}

		}
	}
	/**
	 * Closes the activity. clickBtn calls it once the server returns the expected status.
	 */
	public void upLoadPic() {
		finish();
	}

	/**
	 * The second step of the load chain, started from message 1000. The loading dialog is
	 * dismissed in onFinish rather than in onSuccess or onFailure. A matching status stores the
	 * services and posts 1100.
	 */
	public void loadingStoreService() {// 获取服务
		BossStoreServiceListClient getStoreServiceListClientModel = new BossStoreServiceListClient();
		getStoreServiceListClientModel.setBossId(app.getMemberEntity().getUserId());
		getStoreServiceListClientModel.setStoreId(app.getMemberEntity().getStoreId());
		MyUtil.getMyHttp().post("http://server.example/bossAction/iosService.do", getStoreServiceListClientModel.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFinish() {
				super.onFinish();
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				BossStoreServiceListService getStoreServiceListServiceModel = (BossStoreServiceListService) Parser.getSingleton().getParserServiceEntity(
						BossStoreServiceListService.class, t);
				if (getStoreServiceListServiceModel != null && getStoreServiceListServiceModel.getStatus().equals("2000704")) {
					// services is assigned before the message is sent, so the 1100 case can read
					// it.
					services = getStoreServiceListServiceModel.getResults();
					Message message = new Message();
					message.arg1 = 1100;
					handler.sendMessage(message);
				}
			}
		});
	}
	/**
	 * The third step, started from message 1100, with cardflag 4 sent as shown. A matching status
	 * stores the cards and posts 1200.
	 */
	public void loadingStroeCars() {// 获取会员卡
		GetStoreCardClient getMyCardClientModel = new GetStoreCardClient();
		getMyCardClientModel.setBossId(app.getMemberEntity().getUserId());
		getMyCardClientModel.setStoreId(app.getMemberEntity().getStoreId());
		getMyCardClientModel.setCardflag(4);
		MyUtil.getMyHttp().post("http://server.example/bossAction/iosService.do", getMyCardClientModel.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				loadingDialog.dismiss();
				GetStoreCardService getMyCardServiceModel = (GetStoreCardService) Parser.getSingleton().getParserServiceEntity(GetStoreCardService.class, t);
				if (getMyCardServiceModel != null && getMyCardServiceModel.getStatus().equals("2000709")) {
					Message message = new Message();
					// cards is set before the message is sent, because the 1200 case passes it
					// straight to cardsDialog.
					cards = getMyCardServiceModel.getResults();
					message.arg1 = 1200;
					handler.sendMessage(message);
				}
			}
		});
	}
	public void delTicket() {
		DeleteStoreTicketClient clinet = new DeleteStoreTicketClient();
		clinet.setBossId(app.getMemberEntity().getUserId());
		clinet.setStoreId(app.getMemberEntity().getStoreId());
		// The ticket id comes from storeTicketModel, which is set only when a ticket was passed in
		// the intent.
		clinet.setTId(storeTicketModel.getTicketid());
		MyUtil.getMyHttp().post("http://server.example/bossAction/iosService.do", clinet.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				loadingDialog.dismiss();
				DeleteStoreTicketService getMyCardServiceModel = (DeleteStoreTicketService) Parser.getSingleton().getParserServiceEntity(
						DeleteStoreTicketService.class, t);
				// A null parse and any unexpected status both show the failure message. Only a
				// success finishes the activity.
				if (getMyCardServiceModel != null) {
					if (getMyCardServiceModel.getStatus().equals("2000717")) {
						showMessage("删除成功");
						finish();
					} else {
						showMessage("删除失败");
					}
				} else {
					showMessage("删除失败");
				}
			}
		});
	}
	/**
	 * arg1 picks the step: 1000 builds the banner and starts services, 1100 fills the service
	 * picker and starts cards, and 1200 fills the card picker. In this class each step is posted
	 * only from the previous step's success, so the order is fixed.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.arg1) {
				case 1000:
					initView();
					loadingStoreService();
					break;
				case 1100:
					serviceDialog.setList(services);
					loadingStroeCars();
					break;
				case 1200:
					cardsDialog.setList(cards);
					break;
			}
		};
	};
	/**
	 * Dialogs are told apart by reference, so each picker must be the exact instance created in
	 * initData.
	 */
	@Override
	public void okClick(BaseDialog dialog) {
		if (dialog == toDialog) {
			tvhdtype.setText(toDialog.getCurrent().getName());
		} else if (dialog == sDialog) {
			// The date goes into the form field that clickBtn validates and into the current
			// template for the banner preview.
			kaishishijian.setText(sDialog.getDate());
			if (template != null) {
				template.setStartDate(sDialog.getDate());
			}
			if (ticketBanner != null) {
				ticketBanner.refreshData();
			}
		} else if (dialog == eDialog) {
			jieshushijian.setText(eDialog.getDate());
			if (template != null) {
				template.setEndDate(eDialog.getDate());
			}
			if (ticketBanner != null) {
				ticketBanner.refreshData();
			}
		} else if (dialog == tDialog) {
			// The picked id becomes pushtype, which lets clickBtn pass its target check. Id 1
			// hides the member row and sets quantity 10. Id 2 shows the phone input and sets
			// quantity 1. Id 3 shows the card picker and sets quantity 1.
			TicketToEntity item = (TicketToEntity) tDialog.getCurrent();
			tvto.setText(item.getName());
			pushtype = item.getId();
			switch (item.getId()) {
				case 1:
					llmember.setVisibility(View.GONE);
					tvhdnum.setText("10");
					break;
				case 2:
					llmember.setVisibility(View.VISIBLE);
					tvcards.setVisibility(View.GONE);
					etviptel.setVisibility(View.VISIBLE);
					tvhdnum.setText("1");
					tvmembertitle.setText("会员电话");
					break;
				case 3:
					llmember.setVisibility(View.VISIBLE);
					tvcards.setVisibility(View.VISIBLE);
					etviptel.setVisibility(View.GONE);
					tvhdnum.setText("1");
					tvmembertitle.setText("会员选择");
					break;
			}
		} else if (dialog == serviceDialog) {
			// serviceid and cardid leave their defaults (-1 and 0) only in these two branches.
			serviceid = serviceDialog.getCurrent().getId();
			tvservice.setText(serviceDialog.getCurrent().getName());
		} else if (dialog == cardsDialog) {
			cardid = cardsDialog.getCurrent().getId();
			tvcards.setText(cardsDialog.getCurrent().getName());
		}
	}
	@Override
	public void cancleClick(BaseDialog dialog) {}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The annotated view fields are bound through the binder once super.onCreate has returned.
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}
