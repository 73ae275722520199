/*
 * Lists shares for a user, by default the current member, using the same page and oldpage paging
 * and handler pattern as the message list. loadingData builds a request from fixed filter values
 * and the current page. A reply carrying the expected status is parsed into service and passed to
 * the handler. The handler appends the results and advances page only after a full page of ten or
 * more. Within this class, loadingData is called from initWidget and from the two tab clicks,
 * which reset paging first.
 */
package com.bx.lfj.ui.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.parsonal.CollectionAdapter;
import com.bx.lfj.entity.sharing.SharingListItem;
import com.bx.lfj.entity.sharing.SharingListItemClient;
import com.bx.lfj.entity.sharing.SharingListItemService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**我的分享
 * */
public class UiMySharingActivity extends UiHeadBaseActivity{
    @Bind(R.id.plvSpendDatas)
    PullToRefreshListView plvSpendDatas;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;


    /**
     * makeflag records the selected tab; page and oldpage start at 1 and 0 so that the first call
     * sends.
     */
    int makeflag=0,page=1,oldpage=0;
    /**
     * Filled from the uid extra, falling back to the current member's id when the extra is absent.
     */
    int userid=-1;
    CollectionAdapter adapter;
    List<SharingListItem> items;
    LoadingDialog loadingDialog;
    private SharingListItemService service;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_sharing);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // An absent or empty title extra falls back to the default title.
        String title=getIntent().getStringExtra("title");
        userid=getIntent().getIntExtra("uid", app.getMemberEntity().getUserId());
        if(title==null||"".equals(title)){
            title="我的分享";
        }
        setTitle(title);
        items=new ArrayList<SharingListItem>();
        adapter=new CollectionAdapter(this);
        adapter.setData(items);
        plvSpendDatas.setAdapter(adapter);
        loadingData();
        super.initWidget();
    }
    @Override
    public void widgetClick(View v) {
        // Switching tab resets the paging and empties the list. makeflag is stored but not put
        // into the request; the adapter is notified as soon as the list is emptied.
        switch (v.getId()) {
            case R.id.rbjxz:
                makeflag=0;
                items.clear();
                adapter.notifyDataSetChanged();
                page=1;
                oldpage=0;
                loadingData();
                break;
            case R.id.rbwc:
                makeflag=1;
                items.clear();
                adapter.notifyDataSetChanged();
                page=1;
                oldpage=0;
                loadingData();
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
    
    /**
     * Works as in the message list: a reply with 10 results moves page from 1 to 2, fewer results
     * leave it unchanged, and onRefreshComplete runs for every message.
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
            plvSpendDatas.onRefreshComplete();
            super.handleMessage(msg);
        }
    };

    /**
     * oldpage is set to page before the request, so a second call for the same page sends nothing.
     * If the reply fails or has another status, page does not advance, and calls keep sending
     * nothing until a tab click resets both counters.
     */
    public void loadingData() {
        if(page!=oldpage){
            oldpage=page;
            loadingDialog=new LoadingDialog(this, "请稍等...");
            loadingDialog.show();
            SharingListItemClient client=new SharingListItemClient();
            // Apart from uid and page, every request field is set to a fixed value.
            client.setUid(userid);
            client.setUserflag(0);
            client.setParName("");
            client.setCaseSort(false);
            client.setKeyword("");
            client.setListflag(2);
            client.setPages(page);
            MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", client.getHttpParams(),new HttpCallBack() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                };
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    service=(SharingListItemService) Parser.getSingleton().getParserServiceEntity(SharingListItemService.class, t);
                    // Only this status code reaches the handler; any other reply just closes the
                    // dialog.
                    if(service!=null&&service.getStatus().equals("2600506")){
                        handler.sendEmptyMessage(1000);
                    }
                    loadingDialog.dismiss();
                }
            });
        }
    }
}
