/*
 * Shows a colleague's profile. The layout's views are bound in onCreate and initWidget attaches
 * click handling. initData posts the current user id and the staffid intent extra to the service,
 * parses the reply, and fills in the name, rest day, signature, sex icon and up to three work
 * thumbnails. The parsed EmployeeViewInfo is kept in results, which widgetClick reads to build the
 * intents for the collection, works and focus screens; those three taps do nothing until a reply
 * with results has arrived. The chat button works without it, taking its target id from the intent
 * extra.
 */
package com.bx.lfj.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.view.EmployeeViewInfo;
import com.bx.lfj.entity.view.EmployeeViewInfoClient;
import com.bx.lfj.entity.view.EmployeeViewInfoService;
import com.bx.lfj.ui.android.activity.ChatActivity;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.personal.UiMyCollectionActivity;
import com.bx.lfj.ui.personal.UiMyFocusActivity;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class UiStaffViewActivity extends UiHeadBaseActivity {


    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.r2)
    RelativeLayout r2;
    @Bind(R.id.tvname_mystaffmore)
    TextView tvnameMystaffmore;
    @Bind(R.id.imgsex_mystaffmore)
    ImageView imgsexMystaffmore;
    @Bind(R.id.tvstore_mystaffmore)
    TextView tvstoreMystaffmore;
    @Bind(R.id.tvtitle_mystaffmore)
    TextView tvtitleMystaffmore;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.myneeds)
    RelativeLayout myneeds;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.img1_mystaffmore)
    ImageView img1Mystaffmore;
    @Bind(R.id.img2_mystaffmore)
    ImageView img2Mystaffmore;
    @Bind(R.id.img3_mystaffmore)
    ImageView img3Mystaffmore;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.zuopin)
    RelativeLayout zuopin;
    @Bind(R.id.guanzhu)
    RelativeLayout guanzhu;
    @Bind(R.id.LL)
    LinearLayout LL;
    @Bind(R.id.tvmessage)
    TextView tvmessage;

    /**
     * Null until a reply whose results are present has been parsed; each click branch that needs
     * the staff id checks it first.
     */
    private EmployeeViewInfo results;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_boss_persionpage);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("我的同事");

        // Only these four views get the activity as click listener; the other bound views only
        // display data.
        myneeds.setOnClickListener(this);
        guanzhu.setOnClickListener(this);
        zuopin.setOnClickListener(this);
        tvmessage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        final EmployeeViewInfoClient evic = new EmployeeViewInfoClient();
        final BxBitmap bm = new BxBitmap();
        evic.setUserId(app.getMemberEntity().getUserId());
        // A missing staffid extra falls back to 0, which is sent as is.
        evic.setStaffId(getIntent().getIntExtra("staffid", 0));
        evic.setUserfalg(0);
        // Views are filled only inside this callback; until it runs, results stays null and the
        // navigation taps are ignored.
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", evic.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                final EmployeeViewInfoService evis = (EmployeeViewInfoService)
                        Parser.getSingleton().getParserServiceEntity(EmployeeViewInfoService.class, t);
                results = evis.getResults();

                // A reply without results leaves every view unchanged but still reaches
                // super.onSuccess below.
                if (results != null) {
                    bm.display(ivHead, results.getHeadimgurl());
                    tvnameMystaffmore.setText(results.getRealname());
                    tvstoreMystaffmore.setText(getResttime(results.getResttime()));
                    tvtitleMystaffmore.setText("关于我:" + results.getSign());
                    int sex = results.getSex();
                    // Sex 1 picks the male icon and 2 the female icon; any other value keeps
                    // whatever image the layout set.
                    if (sex == 1) {
                        imgsexMystaffmore.setImageResource(R.mipmap.manlogo);
                    } else if (sex == 2) {
                        imgsexMystaffmore.setImageResource(R.mipmap.womanlogo);
                    }

                    // Each of the three thumbnails shows the work at its index if the list is long
                    // enough and is hidden otherwise. With two works, img1 and img2 show works 0
                    // and 1 and img3 becomes invisible. INVISIBLE keeps the slot's space, so the
                    // remaining images do not shift.
                    if (results.getWorks().size() > 0) {
                        bm.display(img1Mystaffmore, results.getWorks().get(0).getPositiveimg());
                    } else {
                        img1Mystaffmore.setVisibility(View.INVISIBLE);
                    }
                    if (results.getWorks().size() > 1) {
                        bm.display(img2Mystaffmore, results.getWorks().get(1).getPositiveimg());
                    } else {
                        img2Mystaffmore.setVisibility(View.INVISIBLE);
                    }
                    if (results.getWorks().size() > 2) {
                        bm.display(img3Mystaffmore, results.getWorks().get(2).getPositiveimg());
                    } else {
                        img3Mystaffmore.setVisibility(View.INVISIBLE);
                    }
                }
                super.onSuccess(t);
            }
        });
        super.initData();
    }

    /**
     * Turns a rest-day code into a note: 1 through 7 map to Monday through Sunday, so 3 yields the
     * Wednesday note. Any other value, such as 0, returns an empty string and clears the text
     * view.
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

        }
        return item;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.myneeds:

                // Opens the colleague's collection list, keyed by the loaded staff id rather than
                // the intent extra, with userflag 1 and viewflag 3.
                if (results != null) {
                    Intent intent = new Intent(this, UiMyCollectionActivity.class);
                    intent.putExtra("userflag", 1);
                    intent.putExtra("userid", results.getStaffId());
                    intent.putExtra("viewflag", 3);
                    intent.putExtra("title", "Ta的收藏");
                    startActivity(intent);
                }
                break;
            case R.id.zuopin:
                if (results != null) {
                    Intent intent = new Intent(this, UiStaffInfoActivity.class).putExtra("lovelflag", 1);
                    intent.putExtra("staffid", results.getStaffId());
                    intent.putExtra("title", "Ta的作品");
                    intent.putExtra("flag", 1);
                    startActivity(intent);
                }
                break;
            case R.id.guanzhu:
                if (results != null) {
                    Intent intent1 = new Intent(this, UiMyFocusActivity.class);
                    intent1.putExtra("title", "Ta的关注");
                    intent1.putExtra("userflag", 1);
                    intent1.putExtra("userid", results.getStaffId());
                    startActivity(intent1);
                }

                break;
            case R.id.tvmessage:
                // Unlike the other branches, this one does not wait for results: with staffid 42
                // the chat target is staff_42. The nickname extra is added only once the profile
                // has loaded.
                Intent intent1 = new Intent(this, ChatActivity.class);
                intent1.putExtra("targetId", "staff_" + getIntent().getIntExtra("staffid", 0));
                if (results != null) {
                    intent1.putExtra("nickname" , results.getNickname());
                }
                startActivity(intent1);
                break;
        }

        // Super handling runs after every branch, including after finish for ivFunction.
        super.widgetClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
