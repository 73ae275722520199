/*
 * Shows a store's daily spending records, filtered by spending category and by month and loaded
 * ten records per page. Loading is chained: initData fetches the categories, then categoryHandler
 * builds the category picker and the add/edit dialog and starts the first spending request. Until
 * that first category response succeeds, the category and add controls do nothing. Any filter
 * change or pull-down clears the list, returns to page 1 and reloads, and reaching the list end
 * asks for the next page only while page and oldpages differ. Dialog results come back through
 * okClick, and addDaySpend, removeDaySpend and refreshDaySpend are public ways to change the shown
 * list.
 */
package com.bx.lfj.ui.store.analysis;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.analysis.DaySpendingAdapter;
import com.bx.lfj.entity.store.analysis.DaySpending;
import com.bx.lfj.entity.store.analysis.DaySpendingCategory;
import com.bx.lfj.entity.store.analysis.DaySpendingCategoryClient;
import com.bx.lfj.entity.store.analysis.DaySpendingCategoryService;
import com.bx.lfj.entity.store.analysis.DaySpendingClient;
import com.bx.lfj.entity.store.analysis.DaySpendingService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.MonthOkDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.dialog.analysis.AddDaySpendDialog;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class UiStoreDaySpendActivity extends UiHeadBaseActivity implements
		PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener,
		AdapterView.OnItemClickListener, OnClickDialogListener {
	@Bind(R.id.llCategory)
	LinearLayout llCategory;
	@Bind(R.id.llDate)
	LinearLayout llDate;

	@Bind(R.id.tvCategory)
	TextView tvCategory;
	@Bind(R.id.tvDate)
	TextView tvDate;
	@Bind(R.id.sousuo_commuit2)
	LinearLayout sousuoCommuit2;
	@Bind(R.id.plvSpendDatas)
	PullToRefreshListView plvSpendDatas;
	@Bind(R.id.rlMake)
	RelativeLayout rlMake;
	@Bind(R.id.tvmoney)
	TextView tvmoney;
	@Bind(R.id.view)
	View view;
	@Bind(R.id.ll)
	RelativeLayout ll;

	/**
	 * Next page to request, starting at 1. The success handler in loadingData raises it only when
	 * a full page of ten rows comes back.
	 */
	private int page = 1;
	/**
	 * Page last requested; page == oldpages means no new full page arrived, so
	 * reaching the list end again sends nothing. Resets set -1 and loadingData records the page.
	 */
	private int oldpages = 0;
	/**
	 * Category filter sent with each request; it stays -1 until a category is picked in the
	 * dialog.
	 */
	private int categoryId = -1;
	/**
	 * Date filter sent with each request. The month dialog's all choice resets it to empty, and
	 * its date choice sets the picked date.
	 */
	private String findate = "";

	/**
	 * Categories from the server, filled in by categoryHandler; null until the category request
	 * succeeds.
	 */
	List<DaySpendingCategory> categorys;
	/**
	 * Backing list shared with the adapter: code changes it in place and then calls
	 * notifyDataSetChanged.
	 */
	List<DaySpending> spendings;
	private DaySpendingAdapter adapter;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boos_managerstore_dayspend);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		setTitle("日开销");
		setRightFunction("添加");
		spendings = new ArrayList<DaySpending>();
		adapter = new DaySpendingAdapter(spendings, this);
		plvSpendDatas.setAdapter(adapter);
		plvSpendDatas.setOnItemClickListener(this);
		plvSpendDatas.setOnLastItemVisibleListener(this);
		plvSpendDatas.setOnRefreshListener(this);
		llCategory.setOnClickListener(this);
		tvCategory.setOnClickListener(this);
		llDate.setOnClickListener(this);
		tvDate.setOnClickListener(this);

		// The month dialog is created here; the category dialog and the add/edit dialog are
		// created only after the categories load.
		mDialog = new MonthOkDialog(this);
		mDialog.setOnClickDialogListener(this);
		super.initWidget();
	}

	@Override
	public void initData() {
		loadingCategoryData();
		super.initData();
	}

	ItemValueDialog cDialog;
	MonthOkDialog mDialog;
	AddDaySpendDialog spendDialog;
	/**
	 * Returns null until the category response has been handled.
	 */
	public List<DaySpendingCategory> getCategorys() {
		return categorys;
	}

	public void setCategorys(List<DaySpendingCategory> categorys) {
		this.categorys = categorys;
	}

	/**
	 * Puts the item at the top of the list; a null item is ignored.
	 */
	public void addDaySpend(DaySpending item) {
		if (item != null) {
			spendings.add(0, item);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * List.remove drops the first element equal to item by equals, and does nothing if there is
	 * none; a null item is ignored.
	 */
	public void removeDaySpend(DaySpending item) {
		if (item != null) {
			spendings.remove(item);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * For items changed in place: this only redraws the rows from the current list.
	 */
	public void refreshDaySpend() {
		adapter.notifyDataSetChanged();
	}

	/**
	 * Holds the last parsed category response so that categoryHandler, which runs later, can read
	 * its results.
	 */
	DaySpendingCategoryService categoryService = null;

	private void loadingCategoryData() {
		DaySpendingCategoryClient client = new DaySpendingCategoryClient();
		client.setStoreId(app.getMemberEntity().getStoreId());
		client.setBossId(app.getMemberEntity().getUserId());

		MyUtil.getMyHttp().post(
				"http://service.example/bossAction/iosService.do",
				client.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						categoryService = (DaySpendingCategoryService) Parser
								.getSingleton().getParserServiceEntity(
										DaySpendingCategoryService.class, t);
						// Only status 2000601 counts as success. A null parse result or any other
						// status leaves the screen without dialogs and sends no spending request.
						if (categoryService != null
								&& categoryService.getStatus().equals(
										"2000601")) {
							categoryHandler.sendEmptyMessage(1000);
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
	 * Created together with the activity, so handleMessage runs on that thread's looper. It
	 * ignores msg.what and reads categoryService as the latest success left it.
	 */
	private Handler categoryHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			categorys = categoryService.getResults();

			cDialog = new ItemValueDialog(UiStoreDaySpendActivity.this);
			List<DaySpendingCategory> items = new ArrayList<DaySpendingCategory>();
			// A leading 全部 entry with partId -2 is placed before the server categories, giving the
			// picker an all option.
			DaySpendingCategory category = new DaySpendingCategory();
			category.setPartId(-2);
			category.setPartname("全部");
			items.add(category);
			items.addAll(categorys);
			cDialog.setList(items);
			cDialog.setTitle("选择支出分类");
			cDialog.setNumColumns(3);
			cDialog.setOnClickDialogListener(UiStoreDaySpendActivity.this);

			spendDialog = new AddDaySpendDialog(UiStoreDaySpendActivity.this,
					UiStoreDaySpendActivity.this);
			// The first spending page is requested only here, after both dialogs exist.
			loadingData();
			super.handleMessage(msg);
		};
	};

	DaySpendingService service = null;

	/**
	 * Sends the page, category and date filters. Example: page 1 returns 10 rows, so page becomes
	 * 2 while oldpages stays 1, and the next end-of-list event loads page 2. A page of 7 rows
	 * leaves page equal to oldpages, which stops further loads.
	 */
	private void loadingData() {
		DaySpendingClient client = new DaySpendingClient();
		client.setStoreId(app.getMemberEntity().getStoreId());
		client.setBossId(app.getMemberEntity().getUserId());
		client.setPages(page);
		oldpages = page;
		client.setCategoryId(categoryId);
		client.setFinddate(findate);
		MyUtil.getMyHttp().post(
				"http://service.example/bossAction/iosService.do",
				client.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						service = (DaySpendingService) Parser.getSingleton()
								.getParserServiceEntity(
										DaySpendingService.class, t);
						if (service != null && service.getStatus().equals("2000614")) {
							spendings.addAll(service.getResults());
							// Exactly ten rows counts as a full page; any other count does not
							// advance page.
							if (service.getResults().size() == 10) {
								page++;
							}
							if (service.getResults().size() > 0) {
								// The total is read from the first row of the latest page, and an
								// empty page leaves the old text in place.
								tvmoney.setText("总额："
										+ service.getResults().get(0)
												.getTotalPrice());
							}
						}
						// The redraw and the spinner stop run whatever the status.
						adapter.notifyDataSetChanged();

						plvSpendDatas.onRefreshComplete();// 下拉，刷新完毕
						super.onSuccess(t);
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						plvSpendDatas.onRefreshComplete();// 下拉，刷新完毕
					}
				});
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.tvFunction2:
		case R.id.ivAdd:
			// Null until the categories load, so the add button does nothing before then. A null
			// spending is passed here, unlike the row tap, which passes the tapped item.
			if (spendDialog != null) {
				spendDialog.setSpending(null);
				spendDialog.show();
			}
			break;
		case R.id.tvCategory:
		case R.id.llCategory:
			if (cDialog != null) {
				cDialog.show();
			}
			break;
		case R.id.tvDate:
		case R.id.llDate:
			if (mDialog != null) {
				mDialog.show();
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

	@Override
	public void onLastItemVisible() {
		if (page != oldpages) {
			loadingData();
			oldpages = page;
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		spendings.clear();
		adapter.notifyDataSetChanged();
		page = 1;
		oldpages = -1;
		loadingData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
		// This local shadows the field of the same name and belongs to the tapped row. Its tag
		// carries the row's DaySpending, and rows without this view or tag are ignored.
		TextView tvCategory = (TextView) view.findViewById(R.id.tvCategory);
		if (tvCategory != null) {
			if (tvCategory.getTag() != null) {
				DaySpending item = (DaySpending) tvCategory.getTag();
				// spendDialog is null until categories load, so a tap before then opens nothing.
				if (spendDialog != null) {
					spendDialog.setSpending(item);
					spendDialog.show();
				}
			}
		}
	}

	@Override
	public void okClick(BaseDialog dialog) {
		if (dialog == cDialog) {
			// Category choice: the picked entry's name labels the filter and its id becomes
			// categoryId, then the list restarts from page 1.
			tvCategory.setText(cDialog.getCurrent().getName());
			categoryId = cDialog.getCurrent().getId();
			spendings.clear();
			adapter.notifyDataSetChanged();
			page = 1;
			oldpages = -1;
			loadingData();
		} else if (dialog == mDialog) {
			// Button flag 1 clears the date filter and flag 2 applies the picked month. Any other
			// value keeps the previous findate but still reloads.
			switch (mDialog.getBtnflag()) {
			case 1:
				findate = "";
				tvDate.setText("全部");
				break;
			case 2:
				findate = mDialog.getDate();
				tvDate.setText(mDialog.getDate());
				break;
			}
			spendings.clear();
			adapter.notifyDataSetChanged();
			page = 1;
			oldpages = -1;
			loadingData();
		}
	}

	@Override
	public void cancleClick(BaseDialog dialog) {
	}
}
