/*
 * Lists a store's activity tickets in a pull-to-refresh list that loads pages of results from a
 * remote service. getList posts the user, store and current page. The HTTP callback then passes
 * the outcome to a Handler, which appends the page to storeTicketList, moves page forward and ends
 * the refresh spinner. Together, page and oldpage decide whether a pull-up may fetch more: once a
 * loaded page has fewer than ten items, page stops advancing and later pull-ups only end the
 * spinner. Tapping a row opens either the publish screen or the read-only ticket view, depending
 * on the ticket's ticketflag.
 */
package com.bx.lfj.ui.store.business;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.storemanager.MyTicketAdapter;
import com.bx.lfj.entity.store.business.ticket.ViewStoreTicket;
import com.bx.lfj.entity.store.business.ticket.ViewStoreTicketClient;
import com.bx.lfj.entity.store.business.ticket.ViewStoreTicketService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class UiStoreTicketManagerActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.rlrb)
    RelativeLayout rlrb;
    @Bind(R.id.plvStoreManager)
    PullToRefreshListView plvStoreManager;

    //活动券集合
    List<ViewStoreTicket> storeTicketList;
    //活动券适配器
    MyTicketAdapter myTicketAdapter;
    /**
     * page is the next page to request and starts at 1. oldpage is the page last loaded
     * successfully, with 0 meaning none yet.
     */
    int page=1;
    int oldpage = 0;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_managerstore_activityticketmanager);
        super.setRootView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        storeTicketList = new ArrayList<>();
        // client must be created before getList (first called by onResume), which writes the user,
        // page and store into it.
        client = new ViewStoreTicketClient();
        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("活动券管理");
        setRightFunction("添加");
        myTicketAdapter = new MyTicketAdapter(this,storeTicketList);
        plvStoreManager.setAdapter(myTicketAdapter);
        plvStoreManager.setOnItemClickListener(this);
        plvStoreManager.setMode(PullToRefreshBase.Mode.BOTH);
        // Mode.BOTH enables both gestures, and OnRefreshListener2 gives each gesture its own
        // callback.
        plvStoreManager.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over. Resetting both counters and emptying the list before
                // getList makes the page-1 reply land in an empty list rather than after the old
                // rows.
                page = 1;
                oldpage = 0;
                storeTicketList.clear();
                myTicketAdapter.notifyDataSetChanged();
                getList();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Equal values mean the last successful load was a short page, so there is nothing
                // more to load. For example, after page 2 returns 7 items both are 2. The spinner
                // must still be stopped, or the list stays in its refreshing state.
                if(oldpage!=page){
                    getList();
                }else{
                    plvStoreManager.onRefreshComplete();
                }

            }
        });

        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Opens the publish screen with no ticket attached, unlike the row click below.
            case R.id.tvFunction2:
                Intent intent = new Intent(this, UiPublishTicketActivity.class);
                startActivity(intent);
                break;

        }

        super.widgetClick(v);
    }

    /**
     * client is reused for every request, and getList overwrites its fields each time. service
     * holds the last parsed reply, which the handler and initView read.
     */
    ViewStoreTicketClient client;
    ViewStoreTicketService service;
    public void getList(){
        client.setUserId(app.getMemberEntity().getUserId());
        client.setPages(page);
        client.setStoreId(app.getMemberEntity().getStoreId());
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do",
                client.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        // The parsed reply is kept in the service field. Only this one status
                        // value counts as success. Any other status, a null parse or a network
                        // failure all end up as message 4000.
                        service = (ViewStoreTicketService) Parser.getSingleton().getParserServiceEntity(ViewStoreTicketService.class, response);
                        if(service!=null){
                            if (service .getStatus().equals("2600822")){
                                Message message = new Message();
                                message.what = 2000;
                                handler.sendMessage(message);
                            }else{
                                handler.sendEmptyMessage(4000);
                            }
                        }else{
                            handler.sendEmptyMessage(4000);
                        }


                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        handler.sendEmptyMessage(4000);
                    }
                });

    }
    /**
     * Results are applied through this Handler, so list changes and onRefreshComplete run on the
     * thread that created it, the main thread for an activity field.
     */
    Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Message 4000 only reaches onRefreshComplete, leaving page and oldpage unchanged, so
            // the next pull-up retries the same page.
            switch (msg.what){
                case 2000:
                    // For example, page 1 with 10 results sets oldpage=1 and page=2. Page 1 with 4
                    // results leaves both at 1, which blocks further pull-ups.
                    oldpage = page;
                    // a full page of 10 means there may be more to load
                    if(service.getResults().size()==10){
                        page++;
                    }
                    initView();
                    break;
            }
            plvStoreManager.onRefreshComplete();

            super.handleMessage(msg);
        }
    };
    public void initView(){
        // Appends rather than replaces, which relies on the list having been cleared before every
        // page-1 request.
        storeTicketList.addAll(service.getResults());
        myTicketAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked ticket is read from the tag on the row's time TextView, so the adapter must
        // set that tag on each row.
        TextView tv = (TextView) view.findViewById(R.id.time);
        ViewStoreTicket item = (ViewStoreTicket) tv.getTag();
        // A ticketflag of 3 opens the publish screen with the whole ticket as a Serializable extra
        // under storeTicketModel. Any other flag opens the view screen with only the ticketid.
        if(item.getTicketflag()==3){
            Intent intent = new Intent(UiStoreTicketManagerActivity.this,UiPublishTicketActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("storeTicketModel",item);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else{
            Intent intent = new Intent(UiStoreTicketManagerActivity.this,UiStoreTicketViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("ticketid",item.getTicketid());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns, so edits made on the publish screen
        // show up, and loads the first page when the screen opens.
        page = 1;
        oldpage = 0;
        storeTicketList.clear();
        myTicketAdapter.notifyDataSetChanged();
        getList();
    }
}
