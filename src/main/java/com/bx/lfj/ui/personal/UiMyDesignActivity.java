/*
 * Shows the logged-in staff member's designs in a pull-to-refresh grid, loading one page at a time
 * and appending each page to the list the adapter was given. Pulling down resets to page 1 and
 * clears the list, pulling up loads the next page, and returning from a design detail screen
 * started here reloads from page 1. page and oldpage decide whether a request goes out: page
 * advances only after a delivered page of at least 10 results. HTTP callbacks post to a
 * main-thread Handler, which adds the results and ends the grid's refresh indicator.
 */
package com.bx.lfj.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.parsonal.MyDesignAdapter;
import com.bx.lfj.entity.parsonal.MyDesignClient;
import com.bx.lfj.entity.parsonal.MyDesignItem;
import com.bx.lfj.entity.parsonal.MyDesignService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.design.UiDesignMoreActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我设计的列表
 *
 */
public class UiMyDesignActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{

    @Bind(R.id.rlMake)
    RelativeLayout rlMake;

    @Bind(R.id.plvSpendDatas)
    PullToRefreshGridView plvSpendDatas;

    LoadingDialog loadingDialog;
    private MyDesignService service;
    MyDesignAdapter adapter;
    List<MyDesignItem> items;
    /**
     * page is the next page to request and oldpage the one last sent; loadingData sends a request
     * only while they differ.
     */
    int page = 1;
    int oldpage = 0;


    @Override
    public void setRootView() {
        this.setContentView(R.layout.ui_boos_mine_mydesign);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        this.setTitle("我设计的");
        items = new ArrayList<MyDesignItem>();
        adapter = new MyDesignAdapter(this);
        adapter.setData(items);
        plvSpendDatas.setAdapter(adapter);
        plvSpendDatas.setOnItemClickListener(this);
        // BOTH enables pulling in both directions, and the listener below gives each direction its
        // own action.
        plvSpendDatas.setMode(PullToRefreshBase.Mode.BOTH);
        plvSpendDatas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Going back to 1 and 0 lets the guard in loadingData pass again, and clearing the
                // list keeps page 1 from being appended after old rows.
                page =1 ;
                oldpage =0 ;
                items.clear();
                adapter.notifyDataSetChanged();
                loadingData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadingData();

            }
        });
        loadingData();
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {


        }
        super.widgetClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the request code used in onItemClick; the reload runs for every result
        // code.
        if (requestCode == 1000) {
            page = 1;
            oldpage = 0;
            items.clear();
            adapter.notifyDataSetChanged();
            loadingData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // The message carries no data; the results are read from service, which the latest
            // onSuccess set. For example, page 1 with 10 rows moves page to 2 while oldpage stays
            // 1, which allows the next request. A page of 7 rows leaves page equal to oldpage, so
            // later calls only send message 0.
            switch (msg.what) {
                case 1000:
                    items.addAll(service.getResults());
                    adapter.notifyDataSetChanged();
                    if (service.getResults().size() >= 10) {
                        page++;
                    }
                    break;

            }
            // Every message, including 0, ends the refresh indicator; message 0 exists only for
            // this.
            plvSpendDatas.onRefreshComplete();
            super.handleMessage(msg);
        }

    };


    public void loadingData() {
        if (page != oldpage) {
            // oldpage is set when the request is sent, not when it succeeds; a failed request
            // moves it back so the same page can be requested again.
            oldpage = page;
            // A one-element array lets the anonymous callback record delivery for onFinish, since
            // it can capture only effectively final locals.
            final boolean[] delivered = {false};
            loadingDialog = new LoadingDialog(this,
                    "请稍等...");
            loadingDialog.show();

            MyDesignClient client = new MyDesignClient();
            // The uid comes from the member's getBossStraffId, and userflag is always 1 here.
            client.setUid(app.getMemberEntity().getBossStraffId());
            client.setUserflag(1);
            client.setPages(page);
            MyUtil.getMyHttp()
                    .post("http://service.example/commonAction/iosService.do",
                            client.getHttpParams(),
                            new HttpCallBack() {
                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    loadingDialog.dismiss();
                                    // When onSuccess has not marked delivery by the time onFinish
                                    // runs, oldpage goes back to page - 1. For example, an
                                    // undelivered page 3 leaves oldpage at 2, so page 3 is asked
                                    // for next time; message 0 still ends the pull.
                                    if (!delivered[0]) {
                                        oldpage = page - 1;
                                        handler.sendEmptyMessage(0);
                                    }
                                }

                                @Override
                                public void onSuccess(String t) {
                                    super.onSuccess(t);
                                    service = Parser.getSingleton()
                                            .getParserServiceEntity(MyDesignService.class, t);
                                    if (service != null
                                            && service.getStatus().equals("2600410")) {
                                        delivered[0] = true;
                                        handler.sendEmptyMessage(1000);
                                    }
                                    loadingDialog.dismiss();
                                }

                            });
        } else {
            // Reached when no further page exists after a short page, or while a request is still
            // out, since oldpage was set on sending; message 0 just ends the pull gesture.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Depends on the row's demand_text_loved1 view carrying its MyDesignItem as the tag.
        // Request code 1000 ties the return to the reload in onActivityResult.
        TextView tv = (TextView) view.findViewById(R.id.demand_text_loved1);
        MyDesignItem item = (MyDesignItem) tv.getTag();
        Intent i = new Intent(this, UiDesignMoreActivity.class);
        i.putExtra("designid", item.getDesingId());
        i.putExtra("needflag", item.getNeedflag());
        i.putExtra("vipId", item.getHid());
        startActivityForResult(i, 1000);
    }
}
