/*
 * Shows a paged list of members followed by the user named in the launching intent; item clicks
 * are enabled only on the signed-in user's own list. initWidget reads the intent extras, attaches
 * the adapter to the shared items list and requests page 1, and reaching the last row requests the
 * next page. A reply with the expected status is passed to the handler, which turns each result
 * into a GroupMemberBean with a sort letter, appends it and moves the paging counters. page is the
 * next page to ask for and oldpage the last one appended; while they are equal no request is sent.
 */
package com.bx.lfj.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.parsonal.FocusAdapter;
import com.bx.lfj.entity.sharing.MyFocusSharingClient;
import com.bx.lfj.entity.sharing.MyFocusSharingService;
import com.bx.lfj.entity.view.GroupMemberBean;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;
import com.bx.lfj.util.contact.CharacterParser;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: UiMyFocusActivity.java 
 * @Package com.bx.lfj.ui.personal
 * @Description: 我的关注
 */
public class UiMyFocusActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_focus);
        super.setRootView();
    }


    /**
     * Backing list handed to the adapter; the handler only appends to it, so pages accumulate in
     * request order.
     */
    List<GroupMemberBean> items;

    int makeflag = 0;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;

    FocusAdapter adapter;

    LoadingDialog loadingDialog;
    int page = 1;
    int oldpage = 0;
    @Bind(R.id.plvSpendDatas)
    PullToRefreshListView plvSpendDatas;
    private MyFocusSharingService service;
    private CharacterParser characterParser;
    int userflag = 0;
    int userid = 0;
    String title = "";

    @Override
    public void initWidget() {
        characterParser = CharacterParser.getInstance();
        title = getIntent().getStringExtra("title");
        // An empty title extra falls back to the default heading.
        if ("".equals(title)) {
            title = "我关注的";
        }
        setTitle(title);
        // Both extras read as -1 when absent, and a userflag of -1 fails the own-list check below.
        userflag = getIntent().getIntExtra("userflag", -1);
        userid = getIntent().getIntExtra("userid", -1);
        items = new ArrayList<>();
        adapter = new FocusAdapter(this);
        adapter.setData(items);
        plvSpendDatas.setAdapter(adapter);
        // Scrolling to the last row asks for the next page; loadingData itself drops the call once
        // that page has been appended.
        plvSpendDatas.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                loadingData();
            }
        });
        plvSpendDatas.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        // Rows open a member's shares only when userflag is 0 and userid is the signed-in user's
        // id, that is, on the user's own follow list.
        if (userflag == 0
                && userid == app.getMemberEntity().getUserId()) {
            plvSpendDatas.setOnItemClickListener(this);
        }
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

    /**
     * Sends one request for the current page with the user id, flag and page number.
     */
    public void loadingData() {
        if (page != oldpage) {
            loadingDialog = new LoadingDialog(this, "请稍等...");
            loadingDialog.show();
            MyFocusSharingClient client = new MyFocusSharingClient();
            client.setUserId(userid);
            client.setUserflag(userflag);
            client.setPages(page);
            MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do",
                    client.getHttpParams(),
                    new HttpCallBack() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(String result) {
                            super.onSuccess(result);
                            service = (MyFocusSharingService) Parser
                                    .getSingleton().getParserServiceEntity(
                                            MyFocusSharingService.class,
                                            result);
                            if (service != null) {
                                // Only this status code leads to rows being added. Any other reply
                                // or a failed parse just closes the dialog and leaves page and
                                // oldpage unchanged, so the same page is asked for again on the
                                // next scroll.
                                if (service.getStatus().equals("2600507")) {
                                    handler.sendEmptyMessage(1000);
                                }
                            }

                            loadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Created on the activity's thread, so list and adapter updates from a reply run there rather
     * than in the HTTP callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    for (int i = 0; i < service.getResults().size(); i++) {
                        GroupMemberBean member = new GroupMemberBean();
                        member.setNickname(service.getResults().get(i)
                                .getNickname());
                        member.setHeadimgurl(service.getResults().get(i)
                                .getHeadimgurl());
                        member.setEid(service.getResults().get(i)
                                .getEid());
                        member.setSex(service.getResults().get(i)
                                .getSex());
                        member.setRealname(service.getResults().get(i)
                                .getRealname());
                        member.setSign(service.getResults().get(i)
                                .getSign());
                        member.setJobposition(service.getResults().get(i)
                                .getJobposition());

                        // 汉字转换成拼音
                        String pinyin = characterParser.getSelling(service.getResults().get(i)
                                .getNickname());
                        // The message flag is copied only on the user's own list, matching the
                        // click rule in initWidget.
                        if (userflag == 0 && userid == app.getMemberEntity().getUserId()) {
                            member.setMsgflag(service.getResults().get(i)
                                    .getMsgflag());
                        }

                        String sortString = "";
                        // The sort letter is the upper-cased first letter of the nickname's
                        // pinyin: a pinyin of "li" gives "L". A pinyin starting with a digit or
                        // other non-letter, or an empty pinyin, gives "#".
                        if (!"".equals(pinyin)) {
                            sortString = pinyin.substring(0, 1).toUpperCase();
                            // 正则表达式，判断首字母是否是英文字母
                            if (sortString.matches("[A-Z]")) {
                                member.setSortLetters(sortString.toUpperCase());
                            } else {
                                member.setSortLetters("#");
                            }
                        } else {
                            member.setSortLetters("#");
                        }

                        items.add(member);
                    }

                    adapter.notifyDataSetChanged();
                    // Paging advances only on a full page of 10 or more rows. If page 1 returns 10
                    // rows, page becomes 2 and the next scroll fetches it; if that then returns 7,
                    // page stays 2, equal to oldpage, and further scrolls send nothing.
                    oldpage = page;
                    if (service.getResults().size() >= 10) {
                        page++;
                    }

                    break;
            }
            // Runs for every message, so the pull-up indicator always stops.
            plvSpendDatas.onRefreshComplete();
            super.handleMessage(msg);
        }

    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The member is read from the tag on the row's tvtitle view; a row without one is ignored.
        TextView tv = (TextView) view.findViewById(R.id.tvtitle);
        GroupMemberBean item = (GroupMemberBean) tv.getTag();
        if (item != null) {
            //跳转至个人详细
            Intent intent = new Intent(UiMyFocusActivity.this, UiMySharingActivity.class);
            intent.putExtra("title", "Ta的分享");
            intent.putExtra("uid", item.getEid());
            startActivity(intent);
        }
    }
}
