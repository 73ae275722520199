/*
 * Shows the signed-in staff member's appointments in pages, split into two tabs by makeflag, with
 * pull-down to reload and pull-up to load more. Each tab click or pull-down clears the shared
 * items list, resets page to 1 and oldpage to 0, and calls loadingData. loadingData marks the page
 * as taken before posting the request. A reply with the expected status reaches the handler as
 * message 1000, which appends the rows and advances page on a full page; otherwise onFinish sends
 * 1001 so the page can be asked for again.
 */
package com.bx.lfj.ui.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.parsonal.MakeAdapter;
import com.bx.lfj.entity.parsonal.StraffMakeItem;
import com.bx.lfj.entity.parsonal.StraffMyMakeClient;
import com.bx.lfj.entity.parsonal.StraffMyMakeService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: UiMyMakeActivity.java
 * @Package com.bx.lfj.ui.personal
 * @Description: 我的预约
 */
public class UiMyMakeActivity extends UiHeadBaseActivity {
    /**
     * These equal the makeflag values set by the rbjxz and rbwc tabs.
     */
    public static final int ING = 0;
    public static final int OK = 1;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_meiyue_one);
        super.setRootView();
    }


    List<StraffMakeItem> items;

    /**
     * Sent with each request and passed to the adapter, so both must change together.
     */
    int makeflag = 0;
    @Bind(R.id.plvSpendDatas)
    PullToRefreshListView plvSpendDatas;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.v24)
    View v24;
    MakeAdapter adapter;
    @Bind(R.id.rbjxz)
    RadioButton rbjxz;
    @Bind(R.id.rbwc)
    RadioButton rbwc;
    LoadingDialog loadingDialog;
    int page = 1;
    int oldpage = 0;

    @Override
    public void initWidget() {
        setTitle("我的预约");
        rbjxz.setOnClickListener(this);
        rbwc.setOnClickListener(this);
        items = new ArrayList<StraffMakeItem>();
        adapter = new MakeAdapter(this, makeflag);
        adapter.setData(items);
        plvSpendDatas.setAdapter(adapter);
        plvSpendDatas.setMode(PullToRefreshBase.Mode.BOTH);
        plvSpendDatas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down drops all rows and restarts at page 1, with oldpage 0 so the request
                // is not skipped.
                page = 1;
                oldpage = 0;
                items.clear();
                adapter.notifyDataSetChanged();
                loadingData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // When page equals oldpage, either a request is pending or the last page has been
                // reached, so loadingData does nothing. The empty message 0 matches no case, but
                // it still makes the handler call onRefreshComplete, which stops the pull-up
                // indicator.
                if (page == oldpage) {
                    handler.sendEmptyMessage(0);
                }
                loadingData();
            }
        });
        loadingData();

        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Switching tab updates the flag on both the activity and the adapter, then reloads
            // from page 1 the same way pull-down does.
            case R.id.rbjxz:
                makeflag = 0;
                adapter.setMakeflag(0);
                items.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                oldpage = 0;
                loadingData();
                break;
            case R.id.rbwc:
                makeflag = 1;
                adapter.setMakeflag(1);
                items.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                oldpage = 0;
                loadingData();
                break;

        }
        super.widgetClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void loadingData() {
        if (page != oldpage) {
            // Setting oldpage here blocks a second request for the same page while this one is
            // pending.
            oldpage = page;
            loadingDialog = new LoadingDialog(this, "请稍等...");
            loadingDialog.show();
            StraffMyMakeClient client = new StraffMyMakeClient();
            client.setStaffId(app.getMemberEntity().getBossStraffId());
            client.setMakeflag(makeflag);
            client.setUserId(app.getMemberEntity().getUserId());
            client.setStoreId(app.getMemberEntity().getStoreId());
            client.setPages(page);
            MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do",
                    client.getHttpParams(),
                    new HttpCallBack() {
                        // Set only when the success status was seen, so onFinish can tell whether
                        // the page was loaded.
                        boolean loaded;

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!loaded) {
                                // Message 1001 resets oldpage to 0, so page differs from it again
                                // and the next pull-up retries the same page.
                                handler.sendEmptyMessage(1001);
                            }
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(String result) {
                            super.onSuccess(result);
                            service = (StraffMyMakeService) Parser
                                    .getSingleton().getParserServiceEntity(StraffMyMakeService.class,
                                            result);
                            if (service != null) {
                                // Rows are added only for this status code; other replies close
                                // the dialog and let the same page be requested again.
                                if (service.getStatus().equals("2601009")) {
                                    loaded = true;
                                    handler.sendEmptyMessage(1000);
                                }
                            }

                            loadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Holds the latest parsed reply; it is written in onSuccess and read by the handler for
     * message 1000.
     */
    private StraffMyMakeService service;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    items.addAll(service.getResults());
                    adapter.notifyDataSetChanged();
                    oldpage = page;
                    // For example, page 3 returning 10 rows moves page to 4. If it returns 4 rows,
                    // page stays at 3, equal to oldpage, so pull-ups stop fetching until a
                    // pull-down or tab switch resets paging.
                    if (service.getResults().size() >= 10) {
                        page++;
                    }

                    break;
                case 1001:
                    oldpage = 0;
                    break;
            }
            plvSpendDatas.onRefreshComplete();
            super.handleMessage(msg);
        }

    };
}
