/*
 * Shows one staff member's profile above a paged grid of their works, and opens a work's detail
 * screen when an item is tapped. initData reads the staff id and display options from the
 * launching Intent and requests the profile. The profile response posts message 1000, whose
 * handler fills the header and starts the first works request. Each works response posts 1100,
 * which appends to list and advances page; pulling to refresh fetches further pages until oldpages
 * catches up with page. Touching the scroll view fades in the title bar colour according to the
 * scroll offset.
 */
package com.bx.lfj.ui.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.view.StaffWorksAdapter;
import com.bx.lfj.entity.view.EmployeeViewWorkBaseInfoClient;
import com.bx.lfj.entity.view.EmployeeViewWorkBaseInfoService;
import com.bx.lfj.entity.view.EmployeeViewWorkItem;
import com.bx.lfj.entity.view.EmployeeViewWorkItemClient;
import com.bx.lfj.entity.view.EmployeeViewWorkItemService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.widget.MyGridView;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UiStaffInfoActivity extends UiBaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.tvtitle)
    TextView tvtitle;
    @Bind(R.id.tvFunction2)
    TextView tvFunction2;
    @Bind(R.id.rl_zpwh)
    RelativeLayout rlZpwh;
    @Bind(R.id.headviewlv)
    LinearLayout headviewlv;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.r2)
    RelativeLayout r2;
    @Bind(R.id.tv_name_zpwhlvitem)
    TextView tvNameZpwhlvitem;
    @Bind(R.id.tv_qianming_zpwhlvitem)
    TextView tvQianmingZpwhlvitem;
    @Bind(R.id.day_zpwhlvitem)
    TextView dayZpwhlvitem;
    @Bind(R.id.worksNum_zpwhlvitem)
    TextView worksNumZpwhlvitem;
    @Bind(R.id.focusNum_zpwhlvitem)
    TextView focusNumZpwhlvitem;
    @Bind(R.id.fansNum_zpwhlvitem)
    TextView fansNumZpwhlvitem;
    @Bind(R.id.ll_zpzs)
    LinearLayout llZpzs;
    @Bind(R.id.tvguanzhu)
    TextView tvguanzhu;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.rl_zpwhlvitem1)
    RelativeLayout rlZpwhlvitem1;
    @Bind(R.id.cb_zpwh)
    CheckBox cbZpwh;
    @Bind(R.id.tvok_zpwh)
    TextView tvokZpwh;
    @Bind(R.id.tvdelete_zpwh)
    TextView tvdeleteZpwh;
    @Bind(R.id.ll_zpwh)
    LinearLayout llZpwh;
    @Bind(R.id.rly_zuwh)
    RelativeLayout rlyZuwh;


    LoadingDialog loadingDialog;
    private ListView lv;
    @Bind(R.id.gvworks)
    MyGridView gvworks;
    private StaffWorksAdapter adapter;
    private List<EmployeeViewWorkItem> list;
    private int staffid;
    private int loveflag;
    private String title;
    /**
     * Next works page to request, starting at 1; it only advances after a page of at least 10
     * items arrives.
     */
    private int page = 1;
    /**
     * Last page that returned items, -1 while none has. Requests only go out while it differs from
     * page, so once a page returns fewer than 10 items the two are equal and loading stops.
     */
    private int oldpages = -1;
    /**
     * Taken from the Intent's "flag" extra: 0 shows province and city under the name, and any
     * other value shows the weekly rest-day note.
     */
    private int flag = 0;
    @Bind(R.id.lv_zuopinweihu)
    PullToRefreshScrollView lvZuopinweihu;

    /**
     * Message 1000 comes after the profile response, 1100 after a works response with the expected
     * status, and 0 from every works onFinish. Whatever the code, the pull-to-refresh indicator is
     * stopped at the end.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // The works request starts here even when the profile could not be parsed; it
                    // is skipped only if the current page was already loaded.
                    loadingWorks();
                    if (staffservice != null) {
                        MyUtil.loadingImage(ivHead, staffservice.getResults().getHeadimgurlAbb());
                        tvNameZpwhlvitem.setText(staffservice.getResults().getNickname());
                        tvQianmingZpwhlvitem.setText(staffservice.getResults().getSign());
                        if (flag == 0) {
                            // replace removes every province and city suffix character, so a
                            // province "X省" and city "Y市" show as "X . Y".
                            dayZpwhlvitem.setText(staffservice.getResults().getProvince().replace("省", "") + " . " + staffservice.getResults().getCity().replace("市", ""));
                        } else {
                            dayZpwhlvitem.setText(getResttime(staffservice.getResults().getResttime()));
                        }
                        worksNumZpwhlvitem.setText("作品  " + staffservice.getResults().getWorksNum());
                        focusNumZpwhlvitem.setText("周预约  " + staffservice.getResults().getFollowNum());
                        fansNumZpwhlvitem.setText("粉丝 " + staffservice.getResults().getFansNum());

                    }
                    break;
                case 1100:
                    // An empty page changes nothing, so oldpages stays behind page and the next
                    // pull asks for the same page again.
                    if (wservice.getResults().size() != 0) {
                        list.addAll(wservice.getResults());
                        adapter.notifyDataSetChanged();
                        // For example, page 1 returns 10 items, giving oldpages 1 and page 2. Page
                        // 2 then returns 4 items, giving oldpages 2 while page stays 2, so later
                        // pulls only complete the refresh.
                        oldpages = page;
                        if (wservice.getResults().size() >= 10) {
                            page++;
                        }
                    }
                    break;

            }
            // Runs for every message, including the 0 sent from onFinish, so the refresh indicator
            // closes even when a works response has no usable data.
            lvZuopinweihu.onRefreshComplete();
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through UiStaffInfoActivity$$ViewBinder; until this runs, those
        // view fields are null.
        ButterKnife.bind(this);
    }

    public void setRootView() {
        // This layout must contain every id the binder requires, or bind throws.
        setContentView(R.layout.ui_boss_home_zuopinweihu);
        super.setRootView();
    }

    public void initData() {
        super.initData();
        // Build.VERSION.SDK is the API level as a string; FLAG_TRANSLUCENT_STATUS exists from API
        // 19 on.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Defaults to -1 when the extra is missing, and the value is sent as the staff id in both
        // requests.
        staffid = getIntent().getIntExtra("staffid", -1);
        tvtitle.setText(getIntent().getStringExtra("title"));
        // Reads the "lovelflag" extra, with the field's current value (0 at this point) as the
        // default.
        loveflag = getIntent().getIntExtra("lovelflag", loveflag);
        flag = getIntent().getIntExtra("flag", 0);
        list = new ArrayList<EmployeeViewWorkItem>();
        adapter = new StaffWorksAdapter(this);
        adapter.setData(list);
        gvworks.setAdapter(adapter);
        gvworks.setOnItemClickListener(this);

        lvZuopinweihu.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // More works are requested only while the current page has not been loaded.
                // Otherwise the indicator is closed at once, because no request, and so no handler
                // message, will follow to close it.
                if (oldpages != page) {
                    loadingWorks();
                } else {
                    lvZuopinweihu.onRefreshComplete();
                }
            }
        });

        // Fade in the title bar background as the content scrolls past the header
        lvZuopinweihu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Header height in pixels. It is 0 before layout, in which case 200 is used so the
                // divisor below is never zero.
                int heigh = rlZpwhlvitem1.getHeight();
                if (heigh <= 0) {
                    heigh = 200;
                }
                if (heigh < lvZuopinweihu.getScrollY()) {
                    rlZpwh.setBackgroundColor(Color.argb(255, 234, 201, 94));
                    view1.setBackgroundColor(Color.argb(255, 234, 201, 94));
                } else {
                    // Alpha grows linearly with scroll. With a 400 px header and scrollY 100,
                    // 255/400*100 = 63.75, drawn as 63; the clamp keeps it within 0..255.
                    float alpha = 255.0F / heigh;
                    alpha *= lvZuopinweihu.getScrollY();
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }
                    rlZpwh.setBackgroundColor(Color.argb((int) alpha, 234, 201, 94));
                    view1.setBackgroundColor(Color.argb((int) alpha, 234, 201, 94));
                }
                // Returning false leaves the event to the scroll view, so scrolling and
                // pull-to-refresh keep working.
                return false;
            }
        });

        loadingStaffInfo();
    }

    /**
     * Maps a day number 1..7 (Monday to Sunday) to a weekly rest-day note; 0, negatives and
     * anything above 7 give the all-week working text.
     */
    private String getResttime(int resttime) {
        String item = "";
        switch (resttime) {
            case 1:
                item = "注：每周一休息";
                break;
            case 2:
                item = "注：每周二休息";
                break;
            case 3:
                item = "注：每周三休息";
                break;
            case 4:
                item = "注：每周四休息";
                break;
            case 5:
                item = "注：每周五休息";
                break;
            case 6:
                item = "注：每周六休息";
                break;
            case 7:
                item = "注：每周日休息";
                break;
            default:
                item = "全周上班";
                break;
        }
        return item;
    }

    /**
     * Set by the profile callback and read by the 1000 handler and onItemClick; it is null before
     * then and when parsing fails.
     */
    private EmployeeViewWorkBaseInfoService staffservice;

    private void loadingStaffInfo() {
        // Closed by onSuccess or onFinish; loadingWorks stores its own dialog in this same field.
        loadingDialog = new LoadingDialog(this, "数据加载中...");
        loadingDialog.show();
        EmployeeViewWorkBaseInfoClient client = new EmployeeViewWorkBaseInfoClient();
        // app comes from UiBaseActivity; the request carries its member's user id together with
        // the staff id from the Intent.
        client.setUserId(app.getMemberEntity().getUserId());
        client.setStaffId(staffid);
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                loadingDialog.dismiss();
                // staffservice may be null after parsing. The 1000 handler and onItemClick check
                // for this.
                staffservice = (EmployeeViewWorkBaseInfoService) Parser.getSingleton().getParserServiceEntity(EmployeeViewWorkBaseInfoService.class, t);
                // The header is filled in the handler rather than in this callback, and message
                // 1000 also starts the first works request.
                handler.sendEmptyMessage(1000);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

        });
    }

    private void loadingWorks() {
        // Keeps a page whose items are already in list from being requested again; with oldpages
        // -1 and page 1 the first call always passes.
        if (oldpages != page) {
            loadingDialog = new LoadingDialog(this, "数据加载中...");
            loadingDialog.show();
            EmployeeViewWorkItemClient client = new EmployeeViewWorkItemClient();
            client.setStaffId(staffid);
            client.setUserId(app.getMemberEntity().getUserId());
            client.setPages(page);
            MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    loadingDialog.dismiss();
                    wservice = (EmployeeViewWorkItemService) Parser.getSingleton().getParserServiceEntity(EmployeeViewWorkItemService.class, t);
                    // Only a non-null response with status "2600811" reaches the 1100 handler;
                    // with any other result nothing is added, but onFinish still closes the
                    // refresh.
                    if (wservice != null && wservice.getStatus().equals("2600811")) {
                        handler.sendEmptyMessage(1100);
                    }
                    super.onSuccess(t);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                    // Message 0 matches no case in the handler and only stops the refresh
                    // indicator.
                    handler.sendEmptyMessage(0);
                }
            });
        }
    }

    /**
     * Latest works response; the 1100 handler reads its results from here.
     */
    private EmployeeViewWorkItemService wservice;

    @Override
    public void initWidget() {
        // Clicks on ivFunction go to widgetClick, which closes this screen.
        ivFunction.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
        }
        super.widgetClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes list, the list given to the grid's adapter in initData.
        EmployeeViewWorkItem item = list.get(position);
        if (item != null) {
            Intent intent = new Intent(this, UiWorksDetailActivity.class);
            intent.putExtra("worksid", item.getWorksId());
            intent.putExtra("staffid", staffid);
            // The nickname comes from the staff-info response, and is empty when that response
            // was not parsed.
            intent.putExtra("staffname", staffservice != null ? staffservice.getResults().getNickname() : "");
            intent.putExtra("storename", "");
            intent.putExtra("viewflag", 3);
            startActivity(intent);
        }
    }
}
