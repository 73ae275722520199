/*
 * Shows a paged list of orders for the member's store and switches between two order kinds with
 * the radio buttons: 1 for pending orders, 2 for history. loadingData posts the user id, store id,
 * order flag and page number. On success the callback keeps the parsed OutstandingOrderService and
 * sends message 1000 to the handler, which appends the results on the main thread, advances the
 * page and stops the refresh spinner. A tab click, a pull up and onResume each reset page to 1 and
 * oldpage to 0 and clear items before querying again, so the list restarts from the first page.
 */
package com.bx.lfj.ui.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.walksing.BillAdpter;
import com.bx.lfj.entity.walksing.OutstandingOrderClient;
import com.bx.lfj.entity.walksing.OutstandingOrderItem;
import com.bx.lfj.entity.walksing.OutstandingOrderService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简述 ：账单界面
 */
public class UiBillActivity extends UiHeadBaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.rlTitle)
    RelativeLayout rlTitle;
    @Bind(R.id.plv)
    PullToRefreshListView plv;
    @Bind(R.id.rbDaijie)
    RadioButton rbDaijie;
    @Bind(R.id.rbls)
    RadioButton rbls;

    private BillAdpter adpter;
    List<OutstandingOrderItem> items;
    private  OutstandingOrderClient client;
    private OutstandingOrderService service;

    /**
     * Next page number to request. It only moves forward in loadingView, when the last response
     * held a full page of 10 rows.
     */
    private int page = 1;//往后一页
    /**
     * Page last requested or loaded. When it equals page, a pull down has no further page to
     * fetch.
     */
    private int oldpage = 0;//起始页为0
    private int orderflag = 1;//1--代接，2--历史的标识

    /**
     * 下拉刷新完成
     * */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                loadingView();
            }
            plv.onRefreshComplete();
            super.handleMessage(msg);
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_bill);
        super.setRootView();
}

    @Override
    public void initWidget() {

        setTitle("账单");
        // flag is 1 only when the caller wants the add icon in the header; other values and a
        // missing extra give 0.
        int flag=getIntent().getIntExtra("flag",0);
        // The caller picks the starting tab; if the extra is missing, the pending tab (1) is used.
        orderflag=getIntent().getIntExtra("orderflag",1);
        if(orderflag==1){//预约代接那么默认勾选代接
            rbDaijie.setChecked(true);
        }else {
            rbls.setChecked(true);
        }
        if(flag==1){
        setRightFunctionImage(R.mipmap.add);
        }
        rbDaijie.setOnClickListener(this);
        rbls.setOnClickListener(this);

            plv.setOnRefreshListener(this);
            adpter = new BillAdpter(this);
            items = new ArrayList<>();
            adpter.setItems(items);
            adpter.setOrderflag(orderflag);
            plv.setAdapter(adpter);
            // One client object is reused for every request; loadingData overwrites all its fields
            // before each post.
            client = new OutstandingOrderClient();


        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        Intent intent=null;
        switch (v.getId()){
            case R.id.tvFunction2:
                intent=new Intent(this, UiWalksinglecashierActivity.class);
                startActivity(intent);
                break;
            case R.id.rbDaijie:
                // Switching tabs drops the current rows and paging and tells the adapter the new
                // flag before the first page of the other kind is loaded.
                oldpage=0;
                page=1;
                items.clear();
                orderflag=1;
                if(adpter != null){
                    adpter.setOrderflag(orderflag);
                    adpter.notifyDataSetChanged();
                }
                loadingData();
                break;
            case  R.id.rbls:
                oldpage=0;
                page=1;
                items.clear();
                orderflag=2;
                if(adpter != null){
                    adpter.setOrderflag(orderflag);
                    adpter.notifyDataSetChanged();
                }
                loadingData();
                break;
        }
        super.widgetClick(v);
    }


    /**
     * 绘制界面
     * */
    private void loadingView() {
        // service is null after a failed request, so only the redraw and the spinner stop happen.
        if (service != null) {
            items.addAll(service.getResults());
            oldpage = page;
            // Example: page 1 returns 10 rows, so oldpage becomes 1 and page becomes 2, and the
            // next pull down asks for page 2. If page 1 returns 7 rows, page stays at 1, equal to
            // oldpage, and a pull down only stops the spinner.
            if (service.getResults().size() == 10) {
                page++;
            }
        }
        adpter.notifyDataSetChanged();
        plv.onRefreshComplete();
    }

    /**
     * 查询
     * */
    private void loadingData() {

        // User and store come from the logged-in member held by app, and the flag and page come
        // from the current paging state.
        client.setUserId(app.getMemberEntity().getUserId());
        client.setStoreid(app.getMemberEntity().getStoreId());
        client.setOrderflag(orderflag);
        client.setPages(page);
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do",client.getHttpParams(),new HttpCallBack(){
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Clearing service makes loadingView skip the append, so a failed request only
                // redraws the list and stops the spinner.
                service = null;
                Log.v("Baixun",strMsg);
                handler.sendEmptyMessage(1000);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.v("Baixun",t);
                service = (OutstandingOrderService) Parser.getSingleton().getParserServiceEntity(OutstandingOrderService.class, t);
                // The handler is notified only when the parsed status equals this code; any other
                // status leaves the list and the spinner as they are.
                if (service != null && service.getStatus().equals("2601122")) {
                    handler.sendEmptyMessage(1000);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated UiBillActivity$$ViewBinder.
        ButterKnife.bind(this);
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            // The label shows the current date and time, with abbreviated names.
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            // Update the LastUpdatedLabel
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            if (oldpage != page) {
                // oldpage is set before the request goes out, so a second pull before the response
                // arrives does not fetch the same page again.
                oldpage = page;
                loadingData();
            } else {
                plv.onRefreshComplete();
            }

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull up restarts the list from page 1 instead of appending.
        oldpage=0;
        page=1;
        items.clear();
        loadingData();
    }

    @Override
    public void onResume(){
        super.onResume();
        // The list is reloaded from page 1 every time the screen returns to the foreground,
        // including the first time it is shown.
        oldpage=0;
        page=1;
        items.clear();
        loadingData();
    }
}
