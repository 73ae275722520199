/*
 * Shows the current member's messages as a paged pull-to-refresh list and opens a detail screen
 * when a row is tapped. loadingData posts a request for the current page, and a successful reply
 * is parsed into the shared service field. The reply is then handed to the handler, which appends
 * the results, records the page as loaded and moves to the next page only when the reply held ten
 * or more items. page and oldpage together gate fetching: a request goes out only while they
 * differ, and pulling down resets both to start over. Tapping an unread row marks it read in the
 * list and posts a read notice before launching the detail activity.
 */
package com.bx.lfj.ui.personal;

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
import com.bx.lfj.adapter.parsonal.MessageAdapter;
import com.bx.lfj.entity.parsonal.BossMessage;
import com.bx.lfj.entity.parsonal.BossMessageClient;
import com.bx.lfj.entity.parsonal.BossMessageService;
import com.bx.lfj.entity.parsonal.BossRedMessageClient;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**我的消息
 * */
public class UiMyMessageActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{
    @Bind(R.id.plvSpendDatas)
    PullToRefreshListView plvSpendDatas;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;


    /**
     * page is the next page to request and oldpage the last page the handler applied; starting at
     * 1 and 0 makes the first loadingData call send.
     */
    int page=1,oldpage=0;
    /**
     * The adapter wraps items, the same list the handler appends to and pull-down clears, so each
     * change is followed by notifyDataSetChanged to keep them in step.
     */
    MessageAdapter adapter;
    List<BossMessage> items;
    /**
     * Holds the latest parsed reply; the handler reads its results when message 1000 arrives, and
     * the mark-read callback also assigns this field.
     */
    private BossMessageService service;
    LoadingDialog loadingDialog;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_mine_mymessage);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("我的消息");
        items=new ArrayList<BossMessage>();
        adapter=new MessageAdapter(this, items);
        plvSpendDatas.setAdapter(adapter);
        plvSpendDatas.setOnItemClickListener(this);
        // BOTH turns on the pull-down and pull-up gestures, which the listener below handles
        // separately.
        plvSpendDatas.setMode(PullToRefreshBase.Mode.BOTH);
        plvSpendDatas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 and 0 makes loadingData send page 1 again, even after paging had
                // stopped advancing.
                page=1;
                oldpage=0;
                items.clear();
                adapter.notifyDataSetChanged();
                loadingData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up only fetches when the last reply held at least 10 items and page moved
                // ahead; otherwise page equals oldpage, nothing is sent and the handler stops the
                // spinner.
                if(page==oldpage){
                    handler.sendEmptyMessage(0);
                }
                loadingData();
            }
        });
        // The first load runs only after the adapter and listeners are set, so its results have
        // somewhere to go.
        loadingData();
        super.initWidget();
    }
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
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
    
    /**
     * Created with the activity, so the list and adapter changes below run on that thread.
     * Example: page 1 returns 10 items, so oldpage becomes 1 and page becomes 2; page 2 returns 4
     * items, so oldpage becomes 2 and page stays 2, and later pull-ups send nothing.
     */
    Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    items.addAll(service.getResults());
                    adapter.notifyDataSetChanged();
                    oldpage=page;
                    if(service.getResults().size()>=10){
                        page++;
                    }
                    break;

                default:
                    break;
            }
            // Runs for every message, including the 0 sent on pull-up, so the refresh spinner
            // stops whether or not data arrived.
            plvSpendDatas.onRefreshComplete();
            super.handleMessage(msg);
        }
    };
    
    
    /**
     * Sends nothing when page equals oldpage. oldpage is not changed here, only in the handler
     * after a reply with the expected status, so a failed or rejected reply leaves the same page
     * to be requested again.
     */
    public void loadingData() {
        if(page!=oldpage){
            loadingDialog=new LoadingDialog(this, "请稍等...");
            loadingDialog.show();
            BossMessageClient client=new BossMessageClient();
            client.setUid(app.getMemberEntity().getUserId());
            client.setPages(page);
            MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", client.getHttpParams(),new HttpCallBack() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                };
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    service=(BossMessageService) Parser.getSingleton().getParserServiceEntity(BossMessageService.class, t);
                    // Only a parsed reply carrying this status code reaches the handler; any other
                    // reply just closes the dialog.
                    if(service!=null&&service.getStatus().equals("2000109")){
                        handler.sendEmptyMessage(1000);
                    }
                    loadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Takes the BossMessage from the tag of the row's title view rather than from position, so
        // it relies on the adapter tagging each row's title.
        TextView message_title=(TextView) view.findViewById(R.id.message_title);
        BossMessage item=(BossMessage) message_title.getTag();
        Intent intent=new Intent(this,UiMyMessageMoreActivity.class);
        // The extras are filled before the flag is cleared, so the detail screen gets the value as
        // it was at the tap; for example, it gets 1 for a message opened for the first time.
        intent.putExtra("msgTitle", item.getMsgTitle());
        intent.putExtra("content", item.getContent());
        intent.putExtra("time", item.getTime());
        intent.putExtra("viewflag", item.getViewflag());
        // A flag of 1 is switched to 0 and the list is redrawn at once, without waiting for the
        // server's reply to the read notice.
        if(item.getViewflag()==1){
            item.setViewflag(0);
            adapter.notifyDataSetChanged();
            //向后台发一条信息标记已阅读
            BossRedMessageClient client=new BossRedMessageClient();
            client.setEid(app.getMemberEntity().getUserId());
            client.setMid(item.getMid());
            MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", client.getHttpParams(),new HttpCallBack() {
                @Override
                public void onFinish() {
                    super.onFinish();
                };
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    service=(BossMessageService) Parser.getSingleton().getParserServiceEntity(BossMessageService.class, t);
                    if(service!=null&&service.getStatus().equals("2000110")){
                    }
                }
            });
        }

        startActivity(intent);
    }
}
