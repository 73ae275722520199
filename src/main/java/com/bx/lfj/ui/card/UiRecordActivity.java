/*
 * Shows one of four card record lists in a pull-to-refresh list, chosen by the title intent extra,
 * and pages through the server's results. initData reads the title and starts the matching query,
 * and onRefresh, the date dialog's okClick and onLastItemVisible run the same query again. All
 * queries share the page and oldpages fields: a request goes out only when the two differ,
 * oldpages then takes page's value, and a reply with ten or more rows advances page so the next
 * page can be fetched. Open-card and top-up replies are parsed in Handlers, while the transfer
 * reply is parsed directly in its callback.
 */
package com.bx.lfj.ui.card;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.card.OpenCardLogAdapter;
import com.bx.lfj.adapter.card.TopUpLogAdapter;
import com.bx.lfj.adapter.card.ZhuanKaLogAdapter;
import com.bx.lfj.entity.card.OpenCardLog;
import com.bx.lfj.entity.card.OpenCardLogClient;
import com.bx.lfj.entity.card.OpenCardLogService;
import com.bx.lfj.entity.card.TopUpLog;
import com.bx.lfj.entity.card.TopUpLogClient;
import com.bx.lfj.entity.card.TopUpLogService;
import com.bx.lfj.entity.card.TurnCardLog;
import com.bx.lfj.entity.card.TurnCardLogClient;
import com.bx.lfj.entity.card.TurnCardLogService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.MonthOkDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @函数功能 卡相关记录界面（开卡记录、转卡记录、升级记录、充值记录）
 */
public class UiRecordActivity extends UiHeadBaseActivity implements PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener, OnClickDialogListener {
	@Bind(R.id.rlMake)
	RelativeLayout rlMake;
	@Bind(R.id.plv)
	PullToRefreshListView plv;
	@Bind(R.id.etv_commuit2)
	TextView etvCommuit2;
	@Bind(R.id.sousuo_commuit3)
	LinearLayout sousuoCommuit3;
	@Bind(R.id.sousuo_commuit2)
	LinearLayout sousuoCommuit2;
	/**
	 *@name 界面标题
	 *@syntax private String title 界面标题
	 */
	private String title;
	/**
	 *@name 请求页码
	 *@syntax private int page 请求页码
	 */
	private int page = 1;
	/**
	 *@name 旧的页码
	 *@syntax private int oldpages 旧的页码
	 */
	private int oldpages = -1;
	/**
	 * @name 日期选择对话框
	 * @syntax MonthOkDialog mDialog 日期选择对话框
	 */
	MonthOkDialog mDialog;
	/**
	 *@name 指定查询的日期
	 *@syntax String finddate 指定查询的日期
	 */
	String finddate = "";
	/**
	 *@name 充值记录的适配器
	 *@syntax TopUpLogAdapter tadapter 充值记录的适配器
	 */
	TopUpLogAdapter tadapter = null;
	/**
	 * @name 充值记录请求结果的处理
	 * @syntax Handler tHandler 充值记录请求结果的处理
	 */
	Handler tHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The Handler was built with no arguments, so this runs on the looper of the thread
			// that constructed the activity; the top-up callback posts the raw response text here
			// as msg.obj.
			plv.onRefreshComplete();
			if (tadapter == null) {
				tadapter = new TopUpLogAdapter(UiRecordActivity.this);
				lv.setAdapter(tadapter);
			}
			TopUpLogService tuls = Parser.getSingleton().getParserServiceEntity(TopUpLogService.class, msg.obj.toString());
			List<TopUpLog> results = tuls.getResults();
			// An empty first page hands the adapter an empty list, so a date filter with no
			// matches shows no rows.
			if (results.size() == 0 && page == 1) {
				tadapter.setData(new ArrayList<TopUpLog>());
			}
			if (results.size() != 0) {
				// Page 1 replaces the rows, and later pages append to them.
				if (page == 1) {
					tadapter.setData(new ArrayList<TopUpLog>());
					tadapter.setData(results);
				} else {
					tadapter.addData(results);
				}
				// Ten rows count as a full page, and only then does page move past oldpages. For
				// example, a first reply of 10 rows sets page to 2, so scrolling to the end
				// fetches page 2; a reply of 4 rows leaves page at 1 and stops further loading.
				if (results.size() >= 10) {
					page++;
				}
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * @name 开卡记录适配器
	 * @syntax OpenCardLogAdapter adapter 开卡记录适配器
	 */
	OpenCardLogAdapter adapter = null;
	/**
	 * @name 记录列表
	 * @syntax private ListView lv 记录列表
	 */
	private ListView lv;
	/**
	 * @name 开卡记录请求结果处理
	 * @syntax Handler olHandler 开卡记录请求结果处理
	 */
	private Handler olHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Same flow as tHandler, for open-card records: the adapter is created on the first
			// reply, page 1 replaces the rows, later pages append, and a reply of ten or more rows
			// advances page.
			plv.onRefreshComplete();
			if (adapter == null) {
				adapter = new OpenCardLogAdapter(UiRecordActivity.this);
				lv.setAdapter(adapter);
			}
			OpenCardLogService ocls = Parser.getSingleton().getParserServiceEntity(OpenCardLogService.class, msg.obj.toString());
			List<OpenCardLog> results = ocls.getResults();
			if (results.size() == 0 && page == 1) {
				adapter.setData(new ArrayList<OpenCardLog>());
			}
			if (results.size() != 0) {
				if (page == 1) {
					adapter.setData(new ArrayList<OpenCardLog>());
					adapter.setData(results);
				} else {
					adapter.addData(results);
				}
				if (results.size() >= 10) {
					page++;
				}
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_staff_opencard_record);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		etvCommuit2.setOnClickListener(this);
		mDialog = new MonthOkDialog(this);
		mDialog.setOnClickDialogListener(this);
		super.initWidget();
	}

	@Override
	public void initData() {
		// lv must be set before any query runs, because the Handlers and zhuancardlog attach their
		// adapters to it.
		lv = plv.getRefreshableView();
		/**
		 * 获取当前的界面的标题
		 */
		title = getIntent().getStringExtra("title");
		// The title extra both labels the screen and selects which query runs; transfer and
		// upgrade records also hide sousuoCommuit2.
		if (!"".equals(title)) {
			setTitle(title);
			switch (title) {
				case "开卡记录":
					opencardlog();
					break;
				case "转卡记录":
					sousuoCommuit2.setVisibility(View.GONE);
					zhuancardlog();
					break;
				case "升级记录":
					sousuoCommuit2.setVisibility(View.GONE);
					upcard();
					break;
				case "充值记录":
					topuplog();
					break;
			}
		}
		plv.setOnLastItemVisibleListener(this);
		plv.setOnRefreshListener(this);
		super.initData();
	}

	/**
	 * 转卡记录适配器
	 */
	private ZhuanKaLogAdapter zadapter = null;

	/**
	 * 升级记录查询
	 */
	private void upcard() {

	}

	/**
	 * 转卡记录查询
	 */
	private void zhuancardlog() {
		// The transfer adapter is created once and reused, so repeated calls keep the same adapter
		// attached to lv.
		if (zadapter == null) {
			zadapter = new ZhuanKaLogAdapter(this);
			lv.setAdapter(zadapter);
		}
		final ZhuanKaLogAdapter adapter = zadapter;
		// The phone extra is sent as viptel together with the logged-in member's ids from app;
		// unlike the open-card and top-up queries, no finddate is sent.
		String phone = getIntent().getStringExtra("phone");
		TurnCardLogClient tclc = new TurnCardLogClient();
		tclc.setUserflag(0);
		tclc.setUserId(app.getMemberEntity().getUserId());
		tclc.setViptel(phone);
		// Keeps the same page from being requested twice: after the request is sent, oldpages
		// equals page until a full reply advances page or a refresh resets both.
		if (oldpages != page) {
			if (oldpages != page) {
				tclc.setPages(page);
				oldpages = page;
			}
			tclc.setStoreId(app.getMemberEntity().getStoreId());
			tclc.setStaffid(app.getMemberEntity().getBossStraffId());
			MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", tclc.getHttpParams(), new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					plv.onRefreshComplete();
					TurnCardLogService tcls = Parser.getSingleton().getParserServiceEntity(TurnCardLogService.class, t);
					List<TurnCardLog> results = tcls.getResults();
					// An empty reply leaves the adapter untouched here, and page advances only on
					// a reply of ten or more rows.
					if (results.size() != 0) {
						if (page == 1) {
							adapter.setData(new ArrayList<TurnCardLog>());
							adapter.setData(results);
						} else {
							adapter.addData(results);
						}
						if (results.size() >= 10) {
							page++;
						}
					}
					super.onSuccess(t);
				}
			});
		}
	}

	/**
	 * 充值记录查询
	 */
	private void topuplog() {
		String phone = getIntent().getStringExtra("phone");
		TopUpLogClient tulc = new TopUpLogClient();
		tulc.setUserflag(0);
		tulc.setUserId(app.getMemberEntity().getUserId());
		tulc.setViptel(phone);
		// finddate stays empty until a date is picked in mDialog; okClick sets or clears it before
		// querying again.
		tulc.setFinddate(finddate);
		if (oldpages != page) {
			if (oldpages != page) {
				tulc.setPages(page);
				oldpages = page;
			}
			tulc.setStoreId(app.getMemberEntity().getStoreId());
			tulc.setStaffid(app.getMemberEntity().getBossStraffId());
			MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", tulc.getHttpParams(), new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					// The response text is handed to tHandler, which parses it and updates
					// tadapter.
					Message msg = new Message();
					msg.obj = t;
					tHandler.sendMessage(msg);
					super.onSuccess(t);
				}
			});
		}
	}

	/**
	 * 开卡记录查询
	 */
	private void opencardlog() {
		String phone = getIntent().getStringExtra("phone");
		OpenCardLogClient oclc = new OpenCardLogClient();
		oclc.setUserflag(0);
		oclc.setUserId(app.getMemberEntity().getUserId());
		oclc.setVipTel(phone);
		oclc.setFinddate(finddate);
		if (oldpages != page) {
			if (oldpages != page) {
				oclc.setPages(page);
				oldpages = page;
			}
			oclc.setStoreId(app.getMemberEntity().getStoreId());
			oclc.setStaffid(app.getMemberEntity().getBossStraffId());
			MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", oclc.getHttpParams(), new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					Message message = new Message();
					message.obj = t;
					// olHandler does the parsing and the adapter update for open-card records.
					olHandler.sendMessage(message);
					super.onSuccess(t);
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		// ivFunction closes the screen; etv_commuit2 opens the date dialog, whose result arrives
		// in okClick.
		switch (v.getId()) {
			case R.id.ivFunction:
				finish();
				break;
			case R.id.etv_commuit2:
				mDialog.show();
		}
		super.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ButterKnife.bind fills the @Bind fields through UiRecordActivity$$ViewBinder.
		ButterKnife.bind(this);
	}


	@Override
	public void onLastItemVisible() {
		// If page is still 1, either the first reply had fewer than ten rows or no reply has
		// arrived yet, so there is no next page to fetch.
		if (page != 1) {//初始化加载过一次数据
			if (page != oldpages) {//页码不同开始加载数据
				switch (title) {
					case "开卡记录":
						opencardlog();
						break;
					case "转卡记录":
						zhuancardlog();
						break;
					case "升级记录":
						upcard();
						break;
					case "充值记录":
						topuplog();
						break;
				}
			} else {//其他情况是不能加载数据的
				// page equal to oldpages means this page was already requested and the last reply
				// was short, so only the refresh indicator is stopped.
				plv.onRefreshComplete();
			}
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// Resetting page to 1 and oldpages to -1 lets the request guard pass and makes the reply
		// replace the list instead of appending to it.
		plv.onRefreshComplete();
		page = 1;
		oldpages = -1;
		switch (title) {
			case "开卡记录":
				opencardlog();
				break;
			case "转卡记录":
				zhuancardlog();
				break;
			case "升级记录":
				upcard();
				break;
			case "充值记录":
				topuplog();
				break;
		}
	}

	@Override
	public void okClick(BaseDialog dialog) {
		if (dialog == mDialog) {
			// Button flag 1 clears the date filter and 2 applies the picked date; any other value
			// keeps finddate and still reloads.
			switch (mDialog.getBtnflag()) {
				case 1:
					finddate = "";
					etvCommuit2.setText("");
					break;
				case 2:
					finddate = mDialog.getDate();
					etvCommuit2.setText(mDialog.getDate());
					break;
			}
			plv.onRefreshComplete();
			// Paging restarts from the first page, so the filtered results replace the current
			// rows.
			page = 1;
			oldpages = -1;
			switch (title) {
				case "开卡记录":
					opencardlog();
					break;
				case "转卡记录":
					zhuancardlog();
					break;
				case "升级记录":
					upcard();
					break;
				case "充值记录":
					topuplog();
					break;
			}
		}
	}

	/**
	 * Cancelling the date dialog leaves the filter and the list unchanged.
	 */
	@Override
	public void cancleClick(BaseDialog dialog) {

	}
}
