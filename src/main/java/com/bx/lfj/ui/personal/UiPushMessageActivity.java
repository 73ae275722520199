/*
 * Shows the boss's pushed messages in a pull-to-refresh list, loaded page by page from the server
 * and appended to the items list behind PushMessageAdapter. loadingData posts a request for the
 * current page. The HTTP callback parses the reply and, on the expected status, sends a message to
 * the handler. The handler then appends the results on the UI thread and decides whether another
 * page exists. page and oldpage together gate requests, so a fetch happens only when they differ.
 * Pulling down or confirming the push dialog resets both values and clears the list before
 * reloading.
 */
package com.bx.lfj.ui.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.parsonal.PushMessageAdapter;
import com.bx.lfj.entity.parsonal.BossPushInfoItem;
import com.bx.lfj.entity.parsonal.BossPushInfoListClient;
import com.bx.lfj.entity.parsonal.BossPushInfoListService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.dialog.parsonal.PushMessageDialog;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 *消息推送
 */
public class UiPushMessageActivity extends UiHeadBaseActivity implements OnClickDialogListener {
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.plvSpendDatas)
    PullToRefreshListView plvSpendDatas; // 加载数据列表

    List<BossPushInfoItem> items;

    PushMessageAdapter adapter;

    private PushMessageDialog pushDialog;//添加推送消息

    private BossPushInfoListService service;

    /**
     * page is the next page to request and oldpage is the last page requested, so equal values
     * mean there is nothing further to fetch.
     */
    int page = 1;
    int oldpage = 0;

    LoadingDialog loadingDialog;

    /**
     * Runs on the UI thread, so items and the adapter are changed here rather than inside the HTTP
     * callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    items.addAll(service.getResults());
                    adapter.notifyDataSetChanged();
                    // A full page of 10 or more results means more may follow, so page moves past
                    // oldpage. For example, 10 results on page 1 make page 2 and the next pull-up
                    // fetches it, while 4 results leave page equal to oldpage and paging stops.
                    if(service.getResults().size() >= 10){
                        page++;
                    }
                    break;
            }

            // Runs for every message, including the what-0 message from pull-up, so the refresh
            // indicator stops even when nothing was fetched.
            plvSpendDatas.onRefreshComplete();
            super.handleMessage(msg);
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_mine_sendmessage);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("消息推送");
        setRightFunction("添加");

        items = new ArrayList<>();

        adapter = new PushMessageAdapter(this,items);

        plvSpendDatas.setAdapter(adapter);

        plvSpendDatas.setMode(PullToRefreshBase.Mode.BOTH);
        plvSpendDatas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> arg0) {
                // Resetting oldpage to 0 makes it differ from page, so loadingData requests page 1
                // again.
                page = 1;
                oldpage = 0;

                items.clear();
                adapter.notifyDataSetChanged();

                loadingData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> arg0) {
                // With no further page, the empty message only ends the refresh indicator, and
                // loadingData below does nothing because page still equals oldpage.
                if(page == oldpage){
                    handler.sendEmptyMessage(0);
                }
                loadingData();
            }
        });

        // The first load passes the gate because page is 1 and oldpage is 0.
        loadingData();

        pushDialog = new PushMessageDialog(this);
        pushDialog.setOnClickDialogListener(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch(v.getId()){
            // The tvFunction2 click opens the add-message dialog, whose confirm button leads to
            // okClick.
            case R.id.tvFunction2:
                pushDialog.show();
                break;
        }

        super.widgetClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);


    }

    /**加载数据*/
    public void loadingData(){
        if(page != oldpage){
            // The page is recorded before the request, so a second pull cannot request the same
            // page while this one is in flight.
            oldpage = page;

            // A new loading dialog is created for each request and dismissed by that request's
            // callback.
            loadingDialog = new LoadingDialog(UiPushMessageActivity.this,"请稍等...");
            loadingDialog.show();

            BossPushInfoListClient client = new BossPushInfoListClient();
            client.setStoreId(app.getMemberEntity().getStoreId());
            client.setBossId(app.getMemberEntity().getUserId());
            client.setPages(page);

            MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    service = (BossPushInfoListService)Parser.getSingleton().getParserServiceEntity(BossPushInfoListService.class, t);
                    // Only a reply with this status reaches the handler; a null parse or any other
                    // status leaves the list unchanged.
                    if(service != null && service.getStatus().equals("2000107")){
                        handler.sendEmptyMessage(1000);
                    }

                    loadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * Confirming the push dialog reloads from page 1 so a newly added message shows up. items is
     * cleared and the adapter notified first.
     */
    @Override
    public void okClick(BaseDialog dialog) {
        page = 1;
        oldpage = 0;

        items.clear();
        adapter.notifyDataSetChanged();

        loadingData();
    }

    @Override
    public void cancleClick(BaseDialog dialog) {

    }

}
