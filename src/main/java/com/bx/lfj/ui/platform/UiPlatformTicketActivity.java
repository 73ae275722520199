/*
 * Screen that lists ticket templates page by page, with pull-to-refresh and load-more when
 * scrolling reaches the end, then posts the templates picked in the adapter back to the service.
 * getTicModel posts the current page. A response with the expected status passes through the
 * Handler to initView, which appends the results, builds or notifies the adapter and moves the
 * page counters. page and oldpage together gate further loads. Every page is appended to the one
 * platformTicketList until a refresh clears it, and initData creates that list, the dialog and the
 * request model before the first fetch.
 */
package com.bx.lfj.ui.platform;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.widget.MyswipeRefreshLayout;
import com.bx.lfj.R;
import com.bx.lfj.adapter.storemanager.TicketModelAdapter;
import com.bx.lfj.entity.platform.voucher.GetPlatformTicketClient;
import com.bx.lfj.entity.platform.voucher.GetPlatformTicketService;
import com.bx.lfj.entity.platform.voucher.GetTicketImgClientModel;
import com.bx.lfj.entity.platform.voucher.GetTicketImgServiceModel;
import com.bx.lfj.entity.platform.voucher.PlatformTicketModel;
import com.bx.lfj.entity.platform.voucher.SelectTicketItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class UiPlatformTicketActivity extends UiHeadBaseActivity {

	@Bind(R.id.ticketListView)
	ListView ticketListView;
	LoadingDialog loadingDialog;
	GetPlatformTicketClient getPlatformTicketClientModel;
	GetPlatformTicketService getPlatformTicketServiceModel;
	List<PlatformTicketModel> platformTicketList;
	/**
	 * Next page to request, starting at 1; oldpage is the last page loaded, and a load-more is
	 * allowed only while the two differ.
	 */
	int page = 1;
	int oldpage = 0;
	TicketModelAdapter ticketModelAdapter;
	@Bind(R.id.sw)
	MyswipeRefreshLayout sw;
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boos_data_setting_activityticket);
		super.setRootView();
	}

	@Override
	public void initData() {
		platformTicketList = new ArrayList<PlatformTicketModel>();
		loadingDialog = new LoadingDialog(this, "请稍等...");
		 getPlatformTicketClientModel = new GetPlatformTicketClient();
		page = 1;
		getTicModel();
		super.initData();
	}

	@Override
	public void initWidget() {
		setTitle("活动劵设置");
		setRightFunction("完成");
		ticketListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE) {
					// Fires only when scrolling stops with the last row visible. For example,
					// after page 1 returns 10 rows, oldpage is 1 and page is 2, so page 2 is
					// fetched.
					if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
						if (oldpage != page)
							getTicModel();
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
		// The spinner is shown from the start; both response paths of getTicModel turn it off.
		sw.setRefreshing(true);
		sw.setColorSchemeColors(this.getResources().getColor(R.color.system_color));
		sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting both counters and clearing the list makes the next initView treat the
				// response as page 1 and build a new adapter.
				oldpage = 0;
				page = 1;
				platformTicketList.clear();
				getTicModel();
			}
		});
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
			case R.id.tvFunction2:
				submitData();
				break;
		}
		super.widgetClick(v);
	}

	public void getTicModel() {
		loadingDialog.show();
		getPlatformTicketClientModel.setBossId(app.getMemberEntity().getUserId());
		getPlatformTicketClientModel.setPage(page);
		getPlatformTicketClientModel.setStoreId(app.getMemberEntity().getStoreId());
		MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", getPlatformTicketClientModel.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				loadingDialog.dismiss();
				sw.setRefreshing(false);
			}

			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				sw.setRefreshing(false);
				getPlatformTicketServiceModel = (GetPlatformTicketService) Parser.getSingleton().getParserServiceEntity
						(GetPlatformTicketService.class, response);
				if (getPlatformTicketServiceModel != null) {
					if (getPlatformTicketServiceModel.getStatus().equals("2000318")) {
						Message message = new Message();
						message.arg1 = 1000;
						handler.sendMessage(message);
					} else {
						loadingDialog.dismiss();
					}
				} else {
					loadingDialog.dismiss();
				}
			}
		});
	}

	/**
	 * 加载数据
	 */
	private void initView() {
		// Page 1 builds a new adapter over the accumulated list; later pages only append to that
		// list and notify the existing adapter.
		platformTicketList.addAll(getPlatformTicketServiceModel.getResults());
		if (page == 1) {
			ticketModelAdapter = new TicketModelAdapter(platformTicketList, this);
			ticketListView.setAdapter(ticketModelAdapter);
		} else {
			ticketModelAdapter.notifyDataSetChanged();
		}
		oldpage = page;
		// A full page of 10 advances page. A shorter one leaves page equal to oldpage (for
		// example, page 2 returning 4 rows), which stops further scroll loads until a refresh.
		if (getPlatformTicketServiceModel.getResults().size() == 10) {
			page++;
		}
		loadingDialog.dismiss();
	}


	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.arg1) {
				case 1000:
					initView();
					break;
			}
			super.handleMessage(msg);
		}
	};
    // 提交数据
	private void submitData() {
		// With no adapter yet, an empty list is used, so the click only shows the prompt.
		List<PlatformTicketModel> items = ticketModelAdapter == null ? new ArrayList<PlatformTicketModel>() : ticketModelAdapter.getSelectedItems();
		if(items.size()==0){
			showMessage("请选择优惠券模板");
			return;
		}
		GetTicketImgClientModel getTicketImgClientModel = new GetTicketImgClientModel();
		getTicketImgClientModel.setStoreId(app.getMemberEntity().getStoreId());
		getTicketImgClientModel.setBossId(app.getMemberEntity().getUserId());
		List<SelectTicketItem> sitems = getTicketImgClientModel.getTickets();
		// Each selected template becomes one item carrying its ptid and a select flag of 1, added
		// to the list getTickets returns before the request parameters are built.
		for(int i=0;i<items.size();i++){
			PlatformTicketModel tm = items.get(i);
			SelectTicketItem si = new SelectTicketItem();
			si.setPtId(tm.getPtid());
			si.setSelectFlag(1);
			sitems.add(si);
		}
		MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", getTicketImgClientModel.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				loadingDialog.dismiss();
				sw.setRefreshing(false);
			}

			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				sw.setRefreshing(false);
				loadingDialog.dismiss();
				GetTicketImgServiceModel getTicketImgServiceModel = (GetTicketImgServiceModel) Parser.getSingleton().getParserServiceEntity
						(GetTicketImgServiceModel.class, response);
				// Only the checked status shows the message and closes the screen; a null parse or
				// any other status leaves the screen open with no message.
				if (getTicketImgServiceModel != null) {
					if (getTicketImgServiceModel.getStatus().equals("2000319")) {// 选择活动劵成功
						showMessage("选择成功，到店务管理去编辑或删除。");
						finish();
					}
				}
			}
		});

	}
}
