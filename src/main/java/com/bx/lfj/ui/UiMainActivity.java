/*
 * Main screen of the app: a five-tab pager of fragments plus a side drawer whose entries open the
 * platform, staff and store screens, with a login/register panel for users who are not signed in.
 * When the activity is set up it registers the signed-in user with push and IM under a "boss_"
 * alias and posts requests for the user profile and the store info. HTTP callbacks parse the
 * replies into fields and post Messages to Handlers, and the profile Handler fills the drawer
 * header. onResume repaints the header from the cached profile, onChanged reacts to sign-out, and
 * onKeyDown asks for a second Back press before exiting the app.
 */
package com.bx.lfj.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.widget.MyViewPager;
import com.bx.lfj.R;
import com.bx.lfj.adapter.MyPageAdapter;
import com.bx.lfj.entity.OnDataChangedListener;
import com.bx.lfj.entity.baseFunc.synpersoninfo.SynPersonInfoClientModel;
import com.bx.lfj.entity.baseFunc.synpersoninfo.SynPersonInfoServiceModel;
import com.bx.lfj.entity.store.manager.GetStoreInfoClient;
import com.bx.lfj.entity.store.manager.GetStoreInfoService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.fragment.BaseFragment;
import com.bx.lfj.ui.fragment.BeautityFagment;
import com.bx.lfj.ui.fragment.CommuintFagment;
import com.bx.lfj.ui.fragment.DesignFagment;
import com.bx.lfj.ui.fragment.HomeFagment;
import com.bx.lfj.ui.fragment.MineFragment;
import com.bx.lfj.ui.platform.UiPlatformCardActivity;
import com.bx.lfj.ui.platform.UiPlatformGoodsActivity;
import com.bx.lfj.ui.platform.UiPlatformServiceActivity;
import com.bx.lfj.ui.platform.UiPlatformTicketActivity;
import com.bx.lfj.ui.store.UiSotreBalanceActivity;
import com.bx.lfj.ui.store.UiStoreSelectedActivity;
import com.bx.lfj.ui.store.staff.UiStaffManagerActivity;
import com.bx.lfj.ui.store.staff.UiTemporaryStaffActivity;
import com.bx.lfj.ui.user.UiLoginAndRegistActivity;
import com.bx.lfj.util.ActivityColloner;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Tab fragments, the cached profile and store replies, and the popup are created or filled in
 * during setup and network callbacks, not in field initializers.
 */
public class UiMainActivity extends UiBaseActivity implements OnDataChangedListener {
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view11)
    View view11;
    @Bind(R.id.vpMain)
    MyViewPager vpMain;
    @Bind(R.id.rbHome)
    RadioButton rbHome;
    @Bind(R.id.rbMeiyue)
    RadioButton rbMeiyue;
    @Bind(R.id.rbDesign)
    RadioButton rbDesign;
    @Bind(R.id.rbCommuint)
    RadioButton rbCommuint;
    @Bind(R.id.rbMine)
    RadioButton rbMine;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.tvNickName)
    TextView tvNickName;
    @Bind(R.id.llNickName)
    LinearLayout llNickName;
    @Bind(R.id.tvMySign)
    TextView tvMySign;
    @Bind(R.id.tvGard)
    TextView tvGard;
    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.tvChat)
    TextView tvChat;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.ivHead2)
    ImageView ivHead2;
    @Bind(R.id.relativeLayout2)
    LinearLayout relativeLayout2;
    @Bind(R.id.FM)
    FrameLayout FM;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.myMessage)
    RelativeLayout myMessage;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.myneeds)
    RelativeLayout myneeds;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.myfav)
    RelativeLayout myfav;
    @Bind(R.id.iv4)
    ImageView iv4;
    @Bind(R.id.gardShop)
    RelativeLayout gardShop;
    @Bind(R.id.iv6)
    ImageView iv6;
    @Bind(R.id.shopManger)
    RelativeLayout shopManger;
    @Bind(R.id.iv5)
    ImageView iv5;
    @Bind(R.id.tongxunlu)
    RelativeLayout tongxunlu;
    @Bind(R.id.iv78)
    ImageView iv78;
    @Bind(R.id.feedBack)
    RelativeLayout feedBack;
    @Bind(R.id.iv7)
    ImageView iv7;
    @Bind(R.id.setting)
    RelativeLayout setting;
    @Bind(R.id.iv99)
    ImageView iv99;
    @Bind(R.id.feedBack2)
    RelativeLayout feedBack2;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.rlMake)
    RelativeLayout rl;
    @Bind(R.id.btnLogin)
    TextView btnLogin;
    @Bind(R.id.btnRegist)
    TextView btnRegist;
    HomeFagment homeFagment;

    CommuintFagment commuintFagment;
    BeautityFagment beautityFagment;
    DesignFagment designFagment;
    MineFragment mineFragment;
    /**
     * Pages in tab order; widgetClick relies on index 0..4 matching Home, Meiyue, Design, Commuint
     * and Mine as added in initWidget.
     */
    List<BaseFragment> list;
    /**
     * Last parsed profile reply, or null until the first profile request returns; onResume and the
     * Handler both read it.
     */
    SynPersonInfoServiceModel synPersonInfoServiceModel;
    PopupWindow popupWindow;
    GetStoreInfoService getStoreInfoService;
    @Override
    public void setRootView() {
        // The layout is set before calling super, so the base step runs against an inflated view
        // tree.
        setContentView(R.layout.activity_main);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        // Starts the store-info request before the base class continues its own data setup.
        choseStore();

        super.initDataFromThread();
    }

    @Override
    public void initWidget() {
        // Build.VERSION.SDK is the API level as a string, so it is parsed; level 19 and up gets a
        // translucent status bar, and below that view1 and view11 are hidden.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        } else {
            view1.setVisibility(View.GONE);
            view11.setVisibility(View.GONE);

        }
        // Any id of 0 or more counts as signed in here, so the push alias and IM login use "boss_"
        // plus that id, e.g. id 42 gives "boss_42".
        if (app.getMemberEntity().getUserId()>-1){
            JPushInterface.setAlias(getApplicationContext(),"boss_"+app.getMemberEntity().getUserId(), new TagAliasCallback() {

                @Override
                public void gotResult(int errorCode, String alias, Set<String> set) {

                }
            });
            // Ends any current IM session before logging in under this user's alias.
            JMessageClient.logout();



            app.getMemberEntity().getUserId();

            JMessageClient.login("boss_"+app.getMemberEntity().getUserId(), "JMESSAGE_PASSWORD", new BasicCallback() {
                @Override
                public void gotResult(int errorCode, String errorMessage) {

                }
            });

        }




        // Lets the member entity call onChanged on this activity, which is how sign-out shows the
        // login panel again.
        app.getMemberEntity().setOnDataChangedListener(this);

        // Each listener routes to widgetClick through the base activity; the drawer entries and
        // tabs not listed here never reach their cases.
        myMessage.setOnClickListener(this);
        myneeds.setOnClickListener(this);
        myfav.setOnClickListener(this);
        tongxunlu.setOnClickListener(this);
        shopManger.setOnClickListener(this);
        feedBack.setOnClickListener(this);
        setting.setOnClickListener(this);
        feedBack2.setOnClickListener(this);
        rbHome.setOnClickListener(this);
        rbMeiyue.setOnClickListener(this);
        rbDesign.setOnClickListener(this);
        rbCommuint.setOnClickListener(this);
        rbMine.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        list = new ArrayList<>();
        homeFagment = new HomeFagment();
        beautityFagment = new BeautityFagment();
        designFagment = new DesignFagment();
        commuintFagment = new CommuintFagment();
        mineFragment = new MineFragment();
        // Called before the pages are added; the profile reply arrives asynchronously, so it does
        // not depend on the pager.
        synPersionInfo();
        list.add(homeFagment);
        list.add(beautityFagment);
        list.add(designFagment);
        list.add(commuintFagment);
        list.add(mineFragment);
        // The adapter gets the list in the same order the tab buttons expect.
        vpMain.setAdapter(new MyPageAdapter(list, getSupportFragmentManager()));
        popupWindow = new PopupWindow();


        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        // Tab buttons switch pages by index; most drawer entries open their screen only when
        // isChooseStore() returns true, while feedBack and setting open theirs unconditionally.
        switch (v.getId()) {
            case R.id.rbHome:
                vpMain.setCurrentItem(0);
                break;
            case R.id.rbMeiyue:
                vpMain.setCurrentItem(1);
                break;
            case R.id.rbDesign:
                vpMain.setCurrentItem(2);
                break;
            case R.id.rbCommuint:
                vpMain.setCurrentItem(3);
                break;
            case R.id.rbMine:
                vpMain.setCurrentItem(4);
                break;
            case R.id.ivFunction:
                drawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.myMessage:
                if (isChooseStore()) {
                    startActivity(new Intent(UiMainActivity.this, UiPlatformServiceActivity.class));
                }
                break;
            case R.id.myneeds:
                if (isChooseStore()) {
                    startActivity(new Intent(UiMainActivity.this, UiPlatformCardActivity.class));
                }
                break;
            case R.id.myfav:
                if (isChooseStore()) {
                    startActivity(new Intent(UiMainActivity.this, UiPlatformGoodsActivity.class));
                }
                break;
            case R.id.tongxunlu:
                if (isChooseStore()) {
                    startActivity(new Intent(UiMainActivity.this, UiStaffManagerActivity.class));
                }
                break;
            case R.id.feedBack:
                startActivity(new Intent(UiMainActivity.this, UiSotreBalanceActivity.class));
                break;
            case R.id.ivFunction2:
                showPopu();
                break;
            case R.id.btnLogin:
                // The loginflag extra selects the mode of the shared login/register screen: 0 for
                // the login button, 1 for the register button.
                Intent intent = new Intent(UiMainActivity.this, UiLoginAndRegistActivity.class);
                intent.putExtra("loginflag", 0);
                startActivity(intent);
                break;
            case R.id.btnRegist:
                Intent intent1 = new Intent(UiMainActivity.this, UiLoginAndRegistActivity.class);
                intent1.putExtra("loginflag", 1);
                startActivity(intent1);
                break;
            case R.id.shopManger:
                if (isChooseStore()) {
                    startActivity(new Intent(UiMainActivity.this, UiPlatformTicketActivity.class));
                }
                break;
            case R.id.setting:
                startActivity(new Intent(UiMainActivity.this, UiStoreSelectedActivity.class));
                break;
            case R.id.feedBack2:
                if (isChooseStore()) {
                    startActivity(new Intent(UiMainActivity.this, UiTemporaryStaffActivity.class));
                }
                break;
        }
        super.widgetClick(v);
    }

    //打开左抽屉
    public void showLeft() {
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    protected void showPopu() {
        // Builds the popup content from dialog_sanjiao2 with wrap-content size; the background
        // drawable together with outside-touchable lets a touch outside close it once shown.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sanjiao2, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Static, so the pending-exit state is shared by every instance of this activity.
     */
    private static Boolean isExit = false;
    /**
     * Becomes true once the reset task has run, after which onKeyDown no longer schedules it.
     */
    private static Boolean hasTask = false;
    Timer tExit = new Timer();
    /**
     * Created on the thread that builds the activity, so handleMessage runs on that thread's
     * looper and can touch views; messages are told apart by arg1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 1000:
                    // Code 1000 comes from synPersionInfo after a matching status; it stores the
                    // profile on the app and fills the drawer header's avatar, nickname, sign,
                    // score and share count.
                    app.setBossInfo(synPersonInfoServiceModel.getResults());
                    MyUtil.loadingImage(ivHead, synPersonInfoServiceModel.getResults().getHeadImg());
                    tvNickName.setText(synPersonInfoServiceModel.getResults().getNickName());
                    tvMySign.setText(synPersonInfoServiceModel.getResults().getSign());
                    tvGard.setText(synPersonInfoServiceModel.getResults().getScore() + "");
                    tvScore.setText(synPersonInfoServiceModel.getResults().getShareNum() + "");
                    break;
            }
            super.handleMessage(msg);
        }
    };
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                // Code 2000 comes from choseStore; this case has no body, so the stored
                // getStoreInfoService field is what remains of that request.
                case 2000:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    //创建TimerTask
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Runs 2 seconds after the first Back press, clearing the exit flag so a later single
            // press only warns again.
            isExit = false;
            hasTask = true;
        }
    };

    /**
     * 刷新用户个人信息
     */
    public void synPersionInfo() {
        // Sends the user id from the member entity; only ids above 0 make the request, so id 0
        // registers push in initWidget but gets no profile.
        final SynPersonInfoClientModel synPersonInfoClientModel = new SynPersonInfoClientModel();
        synPersonInfoClientModel.setUid(app.getMemberEntity().getUserId());
        if (app.getMemberEntity().getUserId()>0){
            // Hides the login/register panel before the request, since a positive id means a
            // signed-in user.
            relativeLayout2.setVisibility(View.GONE);
            MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", synPersonInfoClientModel.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    // The parsed reply is stored even when its status differs, so onResume can
                    // later read a reply whose status check failed here.
                    synPersonInfoServiceModel = Parser.getSingleton().getParserServiceEntity(SynPersonInfoServiceModel.class, t);
                    if (synPersonInfoServiceModel != null) {

                        // Only this status code saves the boss model and hands code 1000 to the UI
                        // Handler; any other status leaves the header as it was.
                        if (synPersonInfoServiceModel.getStatus().equals("2000102")) {
                          app.setBossInfoModel(synPersonInfoServiceModel.getResults());
                            Message message = new Message();
                            message.arg1 = 1000;
                            handler.sendMessage(message);
                        }
                    }

                }
            });
        }

    }

    /**
     * 获取门店信息
     */
    public void choseStore() {

        // Posts the user id without checking it, so the request is sent even when no one is signed
        // in.
        final GetStoreInfoClient getStoreInfoClientModel = new GetStoreInfoClient();
        getStoreInfoClientModel.setUid(app.getMemberEntity().getUserId());
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", getStoreInfoClientModel.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                getStoreInfoService = Parser.getSingleton().getParserServiceEntity(GetStoreInfoService.class, t);
                if (getStoreInfoService != null) {

                    // A matching status posts code 2000 to handler2; any other status only leaves
                    // the parsed reply in getStoreInfoService.
                    if (getStoreInfoService.getStatus().equals("2000106")) {
                        Message message = new Message();
                        message.arg1 = 2000;
                        handler2.sendMessage(message);
                    }
                }

            }
        });
    }

    @Override
    public void onResume() {

        // Repaints the header on each return to the screen from the cached reply; before the first
        // reply arrives the field is null and nothing is drawn.
        if (synPersonInfoServiceModel != null) {
            MyUtil.loadingImage(ivHead, synPersonInfoServiceModel.getResults().getHeadImg());
            tvNickName.setText(synPersonInfoServiceModel.getResults().getNickName());
            tvMySign.setText(synPersonInfoServiceModel.getResults().getSign());
            tvGard.setText(synPersonInfoServiceModel.getResults().getScore() + "");
            tvScore.setText(synPersonInfoServiceModel.getResults().getShareNum() + "");
        }

        super.onResume();
    }

    @Override
    public void onChanged() {
        // Only the id -1 shows the login/register panel again; any other change leaves it as is.
        if (app.getMemberEntity().getUserId() == -1) {
            relativeLayout2.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double-press exit, e.g. Back at 0 s sets isExit and schedules the reset for 2 s; a
        // second Back before 2 s closes all tracked activities through ActivityColloner and
        // finishes this one.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!isExit) {
                isExit = true;
                showMessage("再次点击返回键退出应用程序！");
                if (!hasTask) {
                    tExit.schedule(task, 2000);
                }
            } else {

                ActivityColloner.getInstance().exit();
                finish();

            }
        }
        // Returns false in every case, so the key event is not reported as consumed.
        return false;
    }
}
