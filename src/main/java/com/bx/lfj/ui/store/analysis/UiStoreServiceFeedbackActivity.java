/*
 * Lists member information feedback for the store, ten records per page, with pull-down refresh
 * and load-more when the list end is reached. The header's right button toggles between the
 * store-wide list and the signed-in staff member's own list. It does this by switching the straff
 * id sent with each request and restarting from page 1. Paging follows page and oldpages:
 * loadingData records the page it asks for, and a success with exactly ten rows moves page on,
 * which allows the next end-of-list load.
 */
package com.bx.lfj.ui.store.analysis;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.analysis.VipFeedbackAdapter;
import com.bx.lfj.entity.store.analysis.VipInfoFeedback;
import com.bx.lfj.entity.store.analysis.VipInfoFeedbackClient;
import com.bx.lfj.entity.store.analysis.VipInfoFeedbackService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class UiStoreServiceFeedbackActivity extends UiHeadBaseActivity
		implements PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener {

	@Bind(R.id.plvSpendDatas)
	PullToRefreshListView plvSpendDatas;
	@Bind(R.id.rlMake)
	RelativeLayout rlMake;
	@Bind(R.id.view)
	View view;

	private int page = 1;
	private int oldpages = 0;
	private int categoryId = -1;
	/**
	 * Staff filter sent as straffId: -1 in store mode, or the member's boss staff id in own mode.
	 */
	private int sid = -1;

	List<VipInfoFeedback> feedbacks;
	VipFeedbackAdapter adapter;
	VipInfoFeedbackService service;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boos_managerstore_infoback);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		setTitle("信息反馈表");
		setRightFunction("自己");
		feedbacks = new ArrayList<VipInfoFeedback>();
		adapter = new VipFeedbackAdapter(this);
		adapter.addData(feedbacks);
		plvSpendDatas.getRefreshableView().setAdapter(adapter);
		plvSpendDatas.setOnLastItemVisibleListener(this);
		plvSpendDatas.setOnRefreshListener(this);
		// Unlike the day-spend screen, the first request goes out directly from initWidget.
		loadingData();
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.tvFunction2:
			// The button text itself acts as the mode flag: 自己 switches to own mode and 店铺
			// switches back to store mode. Each switch drops the loaded rows.
			if ("自己".equals(tvFunction2.getText())) {
				setRightFunction("店铺");
				setTitle("会员维护");
				sid = app.getMemberEntity().getBossStraffId();
				page = 1;
				// Reset to 0, unlike onRefresh's -1; loadingData then records the page it requests.
				oldpages = 0;
				feedbacks.clear();
				adapter.notifyDataSetChanged();
				loadingData();
			} else if ("店铺".equals(tvFunction2.getText())) {
				setRightFunction("自己");
				setTitle("信息反馈表");
				sid = -1;
				page = 1;
				oldpages = 0;
				feedbacks.clear();
				adapter.notifyDataSetChanged();
				loadingData();
			}
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	private void loadingData() {
		VipInfoFeedbackClient client = new VipInfoFeedbackClient();
		client.setStoreId(app.getMemberEntity().getStoreId());
		client.setUserId(app.getMemberEntity().getUserId());
		client.setStraffId(sid);
		// Example: page 1 yields 10 rows, so page goes to 2 and the next end-of-list event loads
		// page 2. If it yields 4 rows, page stays at 1, matching oldpages, so no more pages load.
		client.setPages(page);
		oldpages = page;

		MyUtil.getMyHttp().post(
				"http://service.example/commonAction/iosService.do",
				client.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						service = (VipInfoFeedbackService) Parser
								.getSingleton()
								.getParserServiceEntity(
										VipInfoFeedbackService.class, t);
						// The list is updated only when the status matches; the pull spinner is
						// always completed.
						if (service != null
								&& service.getStatus()
										.equals("2601301")) {
							feedbacks.addAll(service.getResults());
							if (service.getResults().size() == 10) {
								page++;
							}

							adapter.notifyDataSetChanged();
						}
						plvSpendDatas.onRefreshComplete();// 下拉，刷新完毕
						super.onSuccess(t);
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						// Only the pull spinner is stopped here. page and the list stay unchanged,
						// and because oldpages already equals page, load-more sends nothing until
						// a refresh or a mode switch.
						plvSpendDatas.onRefreshComplete();
						super.onFailure(errorNo, strMsg);
					}
				});
	}

	@Override
	public void onLastItemVisible() {
		// Equal values mean either the last response was not a full page or no response has raised
		// page yet.
		if (page != oldpages) {
			loadingData();
			oldpages = page;
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		feedbacks.clear();
		adapter.notifyDataSetChanged();
		page = 1;
		// loadingData overwrites this -1 with the requested page straight away.
		oldpages = -1;
		loadingData();
	}
}
