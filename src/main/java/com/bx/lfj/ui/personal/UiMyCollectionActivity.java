/*
 * Shows a user's collected items in one or two pull-to-refresh lists: plv1 holds SharingListItem
 * results and plv2 holds HaircutViewCollectItem results, and the viewflag extra chooses which
 * lists appear and whether an edit button is offered. Each list pages through the same service
 * endpoint with its own pair of page counters and appends each page to the list its adapter was
 * given. HTTP callbacks post message codes to a main-thread Handler, which appends data, advances
 * the counters and ends the refresh indicator of both lists. When both lists are shown, the
 * handler starts the works list's first load once the collection list's first request has
 * finished.
 */
package com.bx.lfj.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.parsonal.CollectionAdapter;
import com.bx.lfj.adapter.parsonal.WorksCollectAdapter;
import com.bx.lfj.entity.sharing.SharingListItem;
import com.bx.lfj.entity.sharing.SharingListItemClient;
import com.bx.lfj.entity.sharing.SharingListItemService;
import com.bx.lfj.entity.view.HaircutViewCollectClient;
import com.bx.lfj.entity.view.HaircutViewCollectItem;
import com.bx.lfj.entity.view.HaircutViewCollectService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.sharing.UiSharingMoreActivity;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class UiMyCollectionActivity extends UiHeadBaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.rlMake)
    RelativeLayout rlMake;

    @Bind(R.id.rbheart)
    RadioButton rbheart;
    @Bind(R.id.rbworks)
    RadioButton rbworks;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.rl2)
    RelativeLayout rl2;

    @Bind(R.id.plv1)
    PullToRefreshListView plv1;
    @Bind(R.id.plv2)
    PullToRefreshListView plv2;

    LoadingDialog loadingDialog;
    private SharingListItemService cservice;
    HaircutViewCollectService wservice;

    CollectionAdapter adapter;
    WorksCollectAdapter wadapter;
    List<SharingListItem> items;
    private List<HaircutViewCollectItem> workItems;

    /**
     * cpage is the next collection page to request and coldpage is the last one loaded;
     * loadingCollectionData does nothing while they are equal. Starting at 1 and 0 lets the first
     * request through, and a page of 10 or more results moves cpage ahead again. A shorter page
     * leaves them equal, which ends paging: page 1 with 10 results gives coldpage 1 and cpage 2,
     * then page 2 with 4 results gives coldpage 2 and cpage 2.
     */
    int cpage = 1;
    int coldpage = 0;

    /**
     * The works list uses the same scheme, guarding loadingWorksData.
     */
    int wpage = 1;
    int woldpage = 0;

    @Bind(R.id.cb_zpwh)
    CheckBox cbZpwh;
    @Bind(R.id.tvok_zpwh)
    TextView tvokZpwh;
    @Bind(R.id.tvdelete_zpwh)
    TextView tvdeleteZpwh;

    @Bind(R.id.ll_zpwh)
    LinearLayout llZpwh;//作品完成，删除

    /*
    用户类别 0 客户 1设计师
     */
    int userflag = 0;
    /**
     * Sent as uid in the collection request and as cId in the works request; initWidget overwrites
     * it from the intent.
     */
    int userid = 0;

    /*
    1：设计汇 2：作品汇 3:都有 4 都有还有编辑
     */
    int viewflag = 1;

    String title = "";

    @Override
    public void setRootView() {
        this.setContentView(R.layout.ui_boos_collection);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // The default title replaces only an empty string.
        title = getIntent().getStringExtra("title");
        if ("".equals(title)) {
            title = "收藏";
        }
        this.setTitle(title);

        // Both ids become -1 when their extras are absent, and viewflag defaults to 3, which shows
        // both lists with the radio tabs.
        userflag = getIntent().getIntExtra("userflag", -1);
        userid = getIntent().getIntExtra("userid", -1);
        viewflag = getIntent().getIntExtra("viewflag", 3);

        // The header's right function starts empty, and only case 4 below sets it to the edit
        // label; the edit panel also starts hidden.
        this.setRightFunction("");
        llZpwh.setVisibility(View.GONE);
        // Modes 1 and 2 set isinit to false so that finishing a collection load never starts a
        // works load. Modes 3 and 4 set it to true so that the handler loads the works list once,
        // after the collection's first response. A viewflag outside 1 to 4 matches no case, so the
        // layout's own visibility stays and no request starts.
        switch (viewflag) {
            case 1:
                rl2.setVisibility(View.GONE);
                plv1.setVisibility(View.VISIBLE);
                plv2.setVisibility(View.GONE);
                isinit = false;
                loadingCollectionData();
                break;
            case 2:
                rl2.setVisibility(View.GONE);
                plv1.setVisibility(View.GONE);
                plv2.setVisibility(View.VISIBLE);
                isinit = false;
                loadingWorksData();
                break;
            case 3:
                rl2.setVisibility(View.VISIBLE);
                plv1.setVisibility(View.VISIBLE);
                plv2.setVisibility(View.GONE);
                isinit = true;
                loadingCollectionData();
                break;
            case 4:
                rl2.setVisibility(View.VISIBLE);
                plv1.setVisibility(View.VISIBLE);
                plv2.setVisibility(View.GONE);
                this.setRightFunction("编辑");
                isinit = true;
                loadingCollectionData();
                break;
        }
        rg.setOnCheckedChangeListener(this);

        // widgetClick handles the confirm and delete views; clicks on cbZpwh match no case there
        // and only reach super.widgetClick.
        cbZpwh.setOnClickListener(this);
        tvokZpwh.setOnClickListener(this);
        tvdeleteZpwh.setOnClickListener(this);


        // Paging is driven by reaching the last row: the listener calls the loader for its own
        // list, which sends a request only if that list's counters allow another page.
        plv1.setOnLastItemVisibleListener(new MyLastItemVisibleListener(plv1));
        plv1.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);

        plv2.setOnLastItemVisibleListener(new MyLastItemVisibleListener(plv2));
        plv2.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);

        // The click depends on each row's tvTitle view carrying its SharingListItem as the tag;
        // that item goes to the detail screen as the sharing extra.
        plv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv = (TextView) view.findViewById(R.id.tvTitle);
                SharingListItem item = (SharingListItem) tv.getTag();
                Intent i = new Intent(UiMyCollectionActivity.this, UiSharingMoreActivity.class);
                i.putExtra("sharing", item);
                startActivity(i);
            }
        });

        // The adapters receive these same list objects, so the handler's addAll followed by
        // notifyDataSetChanged is what makes new pages appear.
        items = new ArrayList<SharingListItem>();
        adapter = new CollectionAdapter(this);
        adapter.setData(items);
        plv1.setAdapter(adapter);


        workItems = new ArrayList<HaircutViewCollectItem>();
        wadapter = new WorksCollectAdapter(this);
        wadapter.setData(workItems);
        plv2.setAdapter(wadapter);

        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // The header label itself holds the edit state: 编辑 turns the works adapter's edit mode
            // and the action panel on and changes the label to 完成, and any other label turns them
            // off. Leaving edit mode hides the panel with INVISIBLE, so it keeps its space, unlike
            // the GONE set in initWidget.
            case R.id.tvFunction2:
                //编辑
                if ("编辑".equals(tvFunction2.getText())) {
                    tvFunction2.setText("完成");
                    wadapter.setEdited(true);
                    llZpwh.setVisibility(View.VISIBLE);
                } else {
                    tvFunction2.setText("编辑");
                    wadapter.setEdited(false);
                    llZpwh.setVisibility(View.INVISIBLE);

                }
                break;
            case R.id.tvok_zpwh:
                wadapter.setEdited(true);

                break;
            case R.id.tvdelete_zpwh:
                // The works adapter removes whichever rows are selected.
                wadapter.delSelected();

                break;
        }
        super.widgetClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    boolean isinit = true;
    /**
     * Message codes: 1000 means a page of collection results is in cservice, 2000 means a page of
     * works results is in wservice, and 4000 means a collection request finished without a handled
     * page. 4000 is sent by onFinish and also by onSuccess when the status does not match. The
     * data is read from the fields that the latest callback overwrote, not from the message.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1000:
                    items.addAll(cservice.getResults());
                    adapter.notifyDataSetChanged();

                    coldpage = cpage;
                    if (cservice.getResults().size() >= 10) {
                        cpage++;
                    }

                    // With isinit true, whichever of 1000 or 4000 arrives first starts the works
                    // load and clears the flag, so the other message cannot start it again.
                    if (isinit) {
                        isinit = false;
                        loadingWorksData();
                    }
                    break;
                case 2000:
                    workItems.addAll(wservice.getResults());
                    wadapter.notifyDataSetChanged();
                    woldpage = wpage;
                    if (wservice.getResults().size() >= 10) {
                        wpage++;
                    }
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    break;
                case 4000:
                    if (isinit) {
                        isinit = false;
                        loadingWorksData();
                    }
                    break;
            }
            // Both lists end their refresh indicator on every message, whichever list the message
            // concerns.
            plv1.onRefreshComplete();
            plv2.onRefreshComplete();
            super.handleMessage(msg);
        }

    };


    /**
     * Sends a request for collection page cpage; listflag 3 selects the collection listing
     * according to the code's own comment.
     */
    public void loadingCollectionData() {
        if (cpage != coldpage) {
            loadingDialog = new LoadingDialog(this,
                    "请稍等...");
            loadingDialog.show();

            SharingListItemClient client = new SharingListItemClient();
            client.setUid(userid);//用户ID
            client.setUserflag(userflag);//用户标识 0：客户 1：设计师
            client.setParName("");//分类ID 下拉框关联分类

            //查询方式 false:按获赞最多查询 true:按发表最新查询
            client.setCaseSort(false);

            client.setKeyword("");//关键词查询
            client.setListflag(3);//0：设计汇1：关注 2：我的 3：收藏 4： 发表
            client.setPages(cpage);
            MyUtil.getMyHttp()
                    .post("http://service.example/commonAction/iosService.do",
                            client.getHttpParams(),
                            new HttpCallBack() {
                                @Override
                                public void onFinish() {
                                    super.onFinish();

                                    loadingDialog.dismiss();
                                    handler.sendEmptyMessage(4000);

                                }

                                @Override
                                public void onSuccess(String t) {
                                    super.onSuccess(t);
                                    cservice = Parser.getSingleton()
                                            .getParserServiceEntity(SharingListItemService.class, t);
                                    if (cservice != null) {
                                        // Status 2600506 marks a page of results. Any other status
                                        // sends 4000. A null parse sends nothing from here, but
                                        // onFinish still sends 4000.
                                        if (cservice.getStatus().equals("2600506")) {
                                            handler.sendEmptyMessage(1000);
                                        } else {
                                            handler.sendEmptyMessage(4000);
                                        }

                                    }
                                    loadingDialog.dismiss();
                                }

                            });
        }
    }

    /**
     * Requests works page wpage. userId comes from the logged-in member, while cId and cflag name
     * the user whose collection is shown.
     */
    public void loadingWorksData() {
        if (wpage != woldpage) {
            loadingDialog = new LoadingDialog(this,
                    "请稍等...");
            loadingDialog.show();

            HaircutViewCollectClient client = new HaircutViewCollectClient();
            client.setUserId(app.getMemberEntity().getUserId());
            client.setPages(wpage);//翻页
            client.setUserfalg(0);//  0：我公用 1 我收藏 2公用收藏  3公用消息已读列表 4 公用消息未读列表

            client.setCId(userid);
            client.setCflag(userflag);//用户标识 0： 用户 1： 设计师

            MyUtil.getMyHttp()
                    .post("http://service.example/commonAction/iosService.do",
                            client.getHttpParams(),
                            new HttpCallBack() {
                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    loadingDialog.dismiss();
                                }

                                @Override
                                public void onSuccess(String t) {
                                    super.onSuccess(t);
                                    wservice = Parser.getSingleton()
                                            .getParserServiceEntity(HaircutViewCollectService.class, t);
                                    // Only status 2600805 posts a message. Otherwise the counters
                                    // and list stay unchanged, so the next call asks for the same
                                    // page again.
                                    if (wservice != null
                                            && wservice.getStatus().equals("2600805")) {

                                        handler.sendEmptyMessage(2000);

                                    }

                                    loadingDialog.dismiss();
                                }

                            });
        }
    }


    /**
     * Keeps the list view it was created for and picks a loader by that view's id; any other id
     * does nothing.
     */
    class MyLastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {

        private View view;

        public MyLastItemVisibleListener(View view) {
            this.view = view;

        }

        @Override
        public void onLastItemVisible() {
            switch (view.getId()) {
                case R.id.plv1:
                    loadingCollectionData();
                    break;
                case R.id.plv2://作品汇
                    loadingWorksData();
                    break;

                default:
                    break;
            }

        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The rbheart case falls through to rbworks, so both ids run the same code and choose the
        // list by rbheart.isChecked(). The header function is cleared on every change and restored
        // only for the works tab when viewflag is 4. The loader for the list now shown asks for
        // that list's next page only if its counters allow one, and appends it; it never reloads
        // from page 1.
        switch (checkedId) {
            case R.id.rbheart:

            case R.id.rbworks:// 作品
                this.setRightFunction("");
                if (rbheart.isChecked()) {
                    plv1.setVisibility(View.VISIBLE);
                    plv2.setVisibility(View.GONE);
                    loadingCollectionData();
                } else {
                    if (viewflag == 4) {
                        this.setRightFunction("编辑");
                    }
                    plv1.setVisibility(View.GONE);
                    plv2.setVisibility(View.VISIBLE);
                    loadingWorksData();

                }
                break;
        }
    }
}
