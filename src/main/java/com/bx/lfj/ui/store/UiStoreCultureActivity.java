/*
 * Shows a store page with its base info, a promotion ticket panel, a banner pager and a paged grid
 * of works, and lets the user change the logo, the banners and the works. initWidget wires the
 * click listeners and the pull-to-refresh. initDataFromThread creates the request clients and
 * issues two posts. Each HTTP callback parses the reply into a field and, when the status matches,
 * posts to a Handler that fills the widgets. The page and oldpage fields are shared by the refresh
 * listener, onActivityResult and worksHandler. isEdited, toggled by the header's right button,
 * gates logo and base-info editing, and picked images are routed through logoHandler or
 * bannerHandler.
 */
package com.bx.lfj.ui.store;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.StoreWorksAdapter;
import com.bx.lfj.entity.store.culture.StoreLogoUploadImageClient;
import com.bx.lfj.entity.store.culture.StoreLogoUploadImageService;
import com.bx.lfj.entity.store.culture.StoreViewActivitItem;
import com.bx.lfj.entity.store.culture.StoreViewInfo;
import com.bx.lfj.entity.store.culture.StoreViewInfoClient;
import com.bx.lfj.entity.store.culture.StoreViewInfoService;
import com.bx.lfj.entity.store.culture.StoreWorksInfo;
import com.bx.lfj.entity.store.culture.StoreWorksInfoClient;
import com.bx.lfj.entity.store.culture.StoreWorksInfoService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.store.ChangeStoreDialog;
import com.bx.lfj.ui.store.business.UiStoreTicketManagerActivity;
import com.bx.lfj.ui.store.business.UiStoreTicketViewActivity;
import com.bx.lfj.ui.store.works.UiWorksSelectPhotoActivity;
import com.bx.lfj.ui.view.UiWorksDetailActivity;
import com.bx.lfj.ui.widget.HoloCircleSeekBar;
import com.bx.lfj.ui.widget.MyGridView;
import com.bx.lfj.util.MyUtil;
import com.bx.lfj.util.StroeBanner;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 老板版 -- 店内文化
 */
public class UiStoreCultureActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.img_yishiyong)
    ImageView imgYishiyong;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.vpBanner)
    ViewPager vpBanner;
    @Bind(R.id.rgPages)
    RadioGroup rgPages;
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.VIEW9)
    View VIEW9;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.tvStoreName)
    TextView tvStoreName;
    @Bind(R.id.tvStoreType)
    TextView tvStoreType;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tvLocation)
    TextView tvLocation;
    @Bind(R.id.tvStoreTime)
    TextView tvStoreTime;
    @Bind(R.id.tvPrice1)
    TextView tvPrice1;
    @Bind(R.id.tvPrice2)
    TextView tvPrice2;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.rl4)
    RelativeLayout rl4;
    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.tvTel)
    TextView tvTel;
    @Bind(R.id.tvPrice3)
    TextView tvPrice3;
    @Bind(R.id.tvPrice4)
    TextView tvPrice4;
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.tvLocation4)
    TextView tvLocation4;
    @Bind(R.id.tvStoreAdress)
    TextView tvStoreAdress;
    @Bind(R.id.rl41)
    RelativeLayout rl41;
    @Bind(R.id.llEditBaseInfo)
    LinearLayout llEditBaseInfo;
    @Bind(R.id.rl8)
    RelativeLayout rl8;
    @Bind(R.id.VIEW6)
    View VIEW6;
    @Bind(R.id.VIEW5)
    View VIEW5;
    @Bind(R.id.tvmanager)
    TextView tvmanager;
    @Bind(R.id.rl9)
    RelativeLayout rl9;
    @Bind(R.id.VIEW7)
    View VIEW7;
    @Bind(R.id.img_background_left)
    ImageView imgBackgroundLeft;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.ivHead2)
    CircleImageView ivHead2;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.img_background_right)
    ImageView imgBackgroundRight;
    @Bind(R.id.img_has_get)
    ImageView imgHasGet;
    @Bind(R.id.shiyongle)
    ImageView shiyongle;
    @Bind(R.id.picker)
    HoloCircleSeekBar picker;
    @Bind(R.id.get_now)
    Button getNow;
    @Bind(R.id.rlright)
    RelativeLayout rlright;
    @Bind(R.id.llticket)
    LinearLayout llticket;
    @Bind(R.id.VIEW8)
    View VIEW8;
    @Bind(R.id.VIEW10)
    View VIEW10;
    @Bind(R.id.tvChoose)
    TextView tvChoose;
    @Bind(R.id.rl10)
    RelativeLayout rl10;
    @Bind(R.id.VIEW12)
    View VIEW12;
    @Bind(R.id.gvWorks)
    MyGridView gvWorks;
    @Bind(R.id.prsv)
    PullToRefreshScrollView prsv;
    @Bind(R.id.ivAddWorks)
    ImageView ivAddWorks;
    @Bind(R.id.ivTicketFlag)
    ImageView ivTicketFlag;
    @Bind(R.id.cb_zpwh)
    CheckBox cbZpwh;
    @Bind(R.id.tvok_zpwh)
    TextView tvokZpwh;
    @Bind(R.id.tvdelete_zpwh)
    TextView tvdeleteZpwh;
    @Bind(R.id.layout_zpwh)
    LinearLayout layoutZpwh;


    /**
     * Created anew in loadingBaseView from the StoreViewInfo of each base-info reply. Shown only
     * from the llEditBaseInfo click while isEdited is true.
     */
    private ChangeStoreDialog dialog;


    /**
     * wclient is created once in initDataFromThread and reused for every page request; only its
     * page number changes between calls.
     */
    private StoreWorksInfoClient wclient;
    /**
     * Holds the most recent works reply. worksHandler reads it after the success callback posts
     * the message.
     */
    private StoreWorksInfoService wservice;

    /**
     * The adapter receives this exact instance in initWidget. The code only clears it or appends
     * to it in place and then calls notifyDataSetChanged.
     */
    private List<StoreWorksInfo> worksInfos;
    private StoreWorksAdapter worksAdapter;

    /**
     * Stays null until loadingBaseView runs. The edit toggle does nothing while it is null, and
     * bannerHandler calls into it when a picked image is routed there.
     */
    private StroeBanner storeBanner;

    private StoreViewInfoClient client;
    /**
     * Holds the latest base-info reply. loadingBaseView, updateData and the llticket click all
     * read its results.
     */
    private StoreViewInfoService service;

    /**
     * True between a press of the right button that shows "编辑" and the next press that shows "完成".
     * It gates the ivHead logo picker and the base-info dialog.
     */
    private boolean isEdited = false;

    @Override
    public void setRootView() {
        // Sets the layout before the parent's setRootView runs, so the parent works with this
        // layout.
        setContentView(R.layout.ui_boss_store_culture);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // Sets the header title and the right button's text. widgetClick compares that button's
        // text with the same literal "编辑" to toggle edit mode.
        setTitle("店内文化");
        setRightFunction("编辑");
        llEditBaseInfo.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        tvmanager.setOnClickListener(this);
        llticket.setOnClickListener(this);
        ivAddWorks.setOnClickListener(this);
        tvChoose.setOnClickListener(this);

        tvokZpwh.setOnClickListener(this);
        tvdeleteZpwh.setOnClickListener(this);


        // The list is created and attached before any request is issued, so worksHandler always
        // has a list to append to.
        worksAdapter = new StoreWorksAdapter(this);
        worksInfos = new ArrayList<StoreWorksInfo>();
        worksAdapter.setData(worksInfos);
        gvWorks.setAdapter(worksAdapter);
        gvWorks.setOnItemClickListener(this);

        // BOTH turns on the pull-down and pull-up gestures, which are handled by the two listener
        // methods below.
        prsv.setMode(PullToRefreshBase.Mode.BOTH);

        // Pulling down restarts paging: page goes back to 1, oldpage to 0, and the grid is emptied
        // before page 1 is requested again.
        prsv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                oldpage = 0;
                worksInfos.clear();
                worksAdapter.notifyDataSetChanged();
                loadingWorksData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // oldpage differs from page only after worksHandler has advanced page following a
                // full page of 10. For example, if page 1 returns 10 items, oldpage becomes 1 and
                // page becomes 2, so pulling up loads page 2. If page 2 then returns 4 items, both
                // stay at 2, and a further pull only stops the indicator.
                if (oldpage != page) {
                    loadingWorksData();
                } else {
                    prsv.onRefreshComplete();
                }
            }
        });

        super.initWidget();
    }

    @Override
    public void initDataFromThread() {
        // The clients must exist before the two loaders run, because both loaders fill them in.
        // The two requests are issued one after the other, and their replies may arrive in either
        // order.
        client = new StoreViewInfoClient();
        wclient = new StoreWorksInfoClient();

        loadingBaseData();
        loadingWorksData();
        super.initDataFromThread();
    }


    /**
     * 加载基本信息
     */
    private void loadingBaseData() {
        // The user and store ids are read from the app's member entity on every call, so each
        // request uses the current values.
        client.setUserId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        client.setUserfalg(0);
        BxHttp http = MyUtil.getMyHttp();
        http.post("http://server.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                // The reply is stored in the field first so that baseHandler can read it. Any
                // status other than the one compared below leaves the page unchanged and shows no
                // message.
                service = (StoreViewInfoService) Parser.getSingleton().getParserServiceEntity(StoreViewInfoService.class, response);
                if (service != null) {
                    if (service.getStatus().equals("2600803")) {
                        // The widgets are filled through baseHandler, which runs on the thread
                        // that created the activity, rather than directly inside the callback.
                        baseHandler.sendEmptyMessage(1000);
                    }

                }
                super.onSuccess(response);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("数据加载失败");
            }
        });
    }

    /**
     * 店内信息加载
     */
    private void loadingBaseView() {
        // Fills the page from service. It does nothing while service or its results are null.
        if (service != null) {
            StoreViewInfo info = service.getResults();
            if (info != null) {
                dialog = new ChangeStoreDialog(this, info);
                tvStoreName.setText(info.getStoreName());
                tvStoreType.setText(info.getStoreType());
                // Joins the opening and closing values with a dash. For example, "09:00" and
                // "21:00" show as "09:00-21:00".
                tvStoreTime.setText(String.format("%s-%s", info.getStartBusiness(), info.getEndBusiness()));
                tvStoreAdress.setText(info.getStoreAddress());
                tvTel.setText(info.getStoreTel());
                MyUtil.loadingImage(ivHead, info.getStoreLogo());
                tvPrice1.setText("剪发 ￥" + info.getMinPrice1());
                tvPrice2.setText("染发 ￥" + info.getMinPrice2());
                tvPrice3.setText("烫发 ￥" + info.getMinPrice3());
                tvPrice4.setText("造型 ￥" + info.getMinPrice4());
                // The banner helper receives the pager, the indicator group and the banner list.
                // widgetClick and bannerHandler then use it for editing.
                storeBanner = new StroeBanner(vpBanner, rgPages, info.getBanners(), this);
                storeBanner.initMyBanner();
                //店铺促销活动
                StoreViewActivitItem item = info.getActivita();
                // Flags 1 and 3 hide the other markers and show imgYishiyong with different
                // drawables, while flag 2 shows only the progress picker. Any other flag leaves
                // all four views as the layout set them.
                if (item.getTicketflag() == 1) {
                    imgHasGet.setVisibility(View.GONE);
                    shiyongle.setVisibility(View.GONE);
                    imgYishiyong.setVisibility(View.VISIBLE);
                    imgYishiyong.setImageResource(R.mipmap.daifabu01);
                    picker.setVisibility(View.GONE);
                } else if (item.getTicketflag() == 2) {
                    imgHasGet.setVisibility(View.GONE);
                    shiyongle.setVisibility(View.GONE);
                    imgYishiyong.setVisibility(View.GONE);
                    picker.setVisibility(View.VISIBLE);
                    // surplusnum*100 is computed before the division, so integer division keeps
                    // the percentage. For example, num 50 and surplusnum 20 give 20*100/50 = 40,
                    // so the value is 100-40 = 60. With num 30 and surplusnum 7, 700/30 = 23 and
                    // the value is 77.
                    picker.setValue(100 - item.getSurplusnum() * 100 / item.getNum());
                } else if (item.getTicketflag() == 3) {
                    imgHasGet.setVisibility(View.GONE);
                    shiyongle.setVisibility(View.GONE);
                    imgYishiyong.setVisibility(View.VISIBLE);
                    imgYishiyong.setImageResource(R.mipmap.yijieshu01);
                    picker.setVisibility(View.GONE);
                }
                textView2.setText(item.getAtytheme());
                textView3.setText("" + item.getMoney());
                // Draws textView3's text struck through, next to presentprice in textView4.
                textView3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                textView4.setText("" + item.getPresentprice());
                time.setText("有效期：" + item.getStarttime() + "-" + item.getEndtime());
                MyUtil.loadingImage(ivHead2, info.getStoreLogo());
                MyUtil.loadingImage(imgBackgroundLeft, item.getStoreicketimg(), R.mipmap.juan_left);
                MyUtil.loadingImage(imgBackgroundRight, item.getStoreicketimgabb(), R.mipmap.juan_right);
            }
        }
    }

    /**
     * 更新门店信息
     */
    public void updateData() {
        // Re-reads only the hours, address and phone from the current results and leaves the rest
        // of the page alone. It must only be called after a base-info reply has been stored in
        // service.
        StoreViewInfo info = service.getResults();
        tvStoreTime.setText(String.format("%s-%s", info.getStartBusiness(), info.getEndBusiness()));
        tvStoreAdress.setText(info.getStoreAddress());
        tvTel.setText(info.getStoreTel());
    }


    /**
     * page is the next page to request. oldpage is the last page whose results were appended. The
     * two are equal once a short page has arrived, which ends pull-up loading.
     */
    private int page = 1;
    private int oldpage = 0;
    /**
     * Created as the activity is constructed, so handleMessage runs on that thread. The message
     * contents are ignored; any message triggers loadingBaseView.
     */
    private Handler baseHandler = new Handler() {
        public void handleMessage(Message msg) {
            loadingBaseView();
            super.handleMessage(msg);
        }
    };

    /**
     * 加载作品
     */
    private void loadingWorksData() {
        wclient.setUserfalg(0);
        wclient.setUserId(app.getMemberEntity().getUserId());
        wclient.setStoreId(app.getMemberEntity().getStoreId());
        // The request is built from the current page. The reset paths set page back to 1 before
        // calling this method.
        wclient.setPages(page);
        BxHttp http = MyUtil.getMyHttp();
        http.post("http://server.example/commonAction/iosService.do", wclient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                wservice = (StoreWorksInfoService) Parser.getSingleton().getParserServiceEntity(StoreWorksInfoService.class, response);
                if (wservice != null) {
                    if (wservice.getStatus().equals("2600814")) {
                        worksHandler.sendEmptyMessage(1000);
                    }
                }
                // onRefreshComplete is called on both success and failure, so the pull indicator
                // stops even when the status does not match.
                prsv.onRefreshComplete();
                super.onSuccess(response);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("数据加载失败");
                prsv.onRefreshComplete();
            }
        });
    }

    private void loadingWorksView() {

    }

    /**
     * Appends the reply to the list and then decides whether a next page exists. page advances
     * only when exactly 10 results came back, so a full last page means one more pull-up returns
     * an empty page before paging stops.
     */
    private Handler worksHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Recording oldpage before any change to page is what lets onPullUpToRefresh tell an
            // advanced page from a finished list.
            oldpage = page;
            worksInfos.addAll(wservice.getResults());
            worksAdapter.notifyDataSetChanged();
            if (wservice.getResults().size() == 10) {
                page++;
            }
            prsv.onRefreshComplete();
            super.handleMessage(msg);
        }
    };

    @Override
    public void widgetClick(View v) {
        // Dispatches by view id. super.widgetClick runs after the switch for every id, including
        // tvFunction2, the header's right button.
        switch (v.getId()) {
            case R.id.tvFunction2:
                if (storeBanner != null) {
                    // The button's current text is the mode: "编辑" switches into edit mode, and
                    // "完成" switches back. Both branches are skipped until storeBanner exists.
                    if ("编辑".equals(tvFunction2.getText())) {
                        tvFunction2.setText("完成");
                        isEdited = true;
                        storeBanner.edited();
                    } else if ("完成".equals(tvFunction2.getText())) {
                        tvFunction2.setText("编辑");
                        isEdited = false;
                        storeBanner.finish();
                    }
                }
                break;
            case R.id.llticket:
                // Does nothing until a base info reply has arrived.
                if (service == null) {
                    break;
                }
                Intent intent = new Intent(UiStoreCultureActivity.this, UiStoreTicketViewActivity.class);
                Bundle bundle = new Bundle();
                // Passes the promotion's ticketid from the stored reply to the ticket view screen.
                bundle.putInt("ticketid", service.getResults().getActivita().getTicketid());
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.ivHead:
                // The logo can be changed only in edit mode. At most one image is selected, and
                // the result returns with request code 2001.
                if (isEdited) {
                    intent = new Intent(this, MultiImageSelectorActivity.class);
                    // 是否显示相机
                    intent.putExtra("show_camera", true);
                    // 最大图片选择数量
                    intent.putExtra("max_select_count", 1);
                    // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
                    intent.putExtra("select_count_mode", 1);
                    startActivityForResult(intent, 2001);
                }
                break;
            // Puts the works adapter into edit mode without changing tvChoose or layoutZpwh.
            case R.id.tvok_zpwh:
                worksAdapter.setEdited(true);
                break;
            case R.id.tvdelete_zpwh:
                worksAdapter.delSelected();
                break;
            case R.id.llEditBaseInfo:
                if (isEdited) {
                    dialog.show();
                }
                break;
            case R.id.tvmanager:
                startActivity(new Intent(UiStoreCultureActivity.this, UiStoreTicketManagerActivity.class));
                break;
            case R.id.tvChoose:
                // tvChoose's text is the state. "选择" shows the maintenance bar and puts the
                // adapter into edit mode, and any other text reverts both.
                if("选择".equals(tvChoose.getText().toString())){
                    tvChoose.setText("完成");
                    layoutZpwh.setVisibility(View.VISIBLE);
                    worksAdapter.setEdited(true);
                }else {
                    tvChoose.setText("选择");
                    worksAdapter.setEdited(false);
                    layoutZpwh.setVisibility(View.GONE);
                }
                break;
            case R.id.ivAddWorks:
                // The works-photo screen returns with request code 1600, which onActivityResult
                // uses to reload the grid.
                intent = new Intent(this, UiWorksSelectPhotoActivity.class);
                startActivityForResult(intent, 1600);
                break;
            default:
                break;
        }
        super.widgetClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes by request code; only a non-null data Intent lets a branch continue. resultCode
        // is not read here and is only passed to the parent.
        if (requestCode == 2001) {
            if (data != null) {
                // Only the first selected path is used, which matches the one-image limit set when
                // the selector was opened.
                List<String> path = data.getStringArrayListExtra("select_result");
                String imagePath = path.get(0);
                if (!TextUtils.isEmpty(imagePath)) {
                    Message msg = new Message();
                    msg.obj = 1000;
                    msg.obj = imagePath;
                    // logoHandler reads msg.obj as the image path and uploads it.
                    logoHandler.sendMessage(msg);
                }
            }
        } else if (requestCode == 2002) {
            if (data != null) {
                List<String> path = data.getStringArrayListExtra("select_result");
                String imagePath = path.get(0);
                if (!TextUtils.isEmpty(imagePath)) {
                    Message msg = new Message();
                    // arg1 selects the banner side: 1000 adds on the left, 1001 on the right.
                    msg.arg1 = 1000;
                    msg.obj = imagePath;
                    bannerHandler.sendMessage(msg);
                }
            }
        } else if (requestCode == 2003) {
            if (data != null) {
                List<String> path = data.getStringArrayListExtra("select_result");
                String imagePath = path.get(0);
                if (!TextUtils.isEmpty(imagePath)) {
                    Message msg = new Message();
                    msg.arg1 = 1001;
                    msg.obj = imagePath;
                    bannerHandler.sendMessage(msg);
                }
            }
        }else if (requestCode==1600){
            // Returning from the works-photo screen restarts paging from page 1 in the same way as
            // a pull-down.
            page = 1;
            oldpage = 0;
            worksInfos.clear();
            worksAdapter.notifyDataSetChanged();
            loadingWorksData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Forwards the path to storeBanner. An arg1 other than 1000 or 1001 is ignored.
     */
    private Handler bannerHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1000) {
                storeBanner.addLeft(msg.obj.toString());
            } else if (msg.arg1 == 1001) {
                storeBanner.addRight(msg.obj.toString());
            }
            super.handleMessage(msg);
        }
    };

    private Handler logoHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.obj must be a String; the cast fails for any other object.
            updateLogo((String) msg.obj);
            super.handleMessage(msg);
        }
    };

    public void updateLogo(final String imgPath) {
        // The local client and, in the callback, the local service shadow the fields of the same
        // names, so the base-info client and reply are not touched.
        StoreLogoUploadImageClient client = new StoreLogoUploadImageClient();
        client.setBossId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        HttpParams params = client.getHttpParams();
        // The logo file is added to the request parameters under "image", alongside the boss and
        // store ids.
        params.put("image", new File(imgPath));
        // Uses its own BxHttp with cacheTime set to 0 rather than MyUtil.getMyHttp.
        BxHttp http = new BxHttp();
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        http.setConfig(config);
        http.post("http://server.example/bossAction/iosService.do", params, new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                StoreLogoUploadImageService service = (StoreLogoUploadImageService) Parser.getSingleton().getParserServiceEntity(StoreLogoUploadImageService.class, response);
                if (service != null) {
                    if (service.getStatus().equals("2000721")) {
                        showMessage("上传成功");
                        // On the expected status, shows a scaled bitmap of the local file in
                        // ivHead without reloading base info.
                        ivHead.setImageBitmap(MyUtil.BitmapScale(imgPath));
                    }
                }
                super.onSuccess(response);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("上传失败");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate returns and looks each @Bind id up in the
        // activity's content view, which setRootView sets. Any missing id stops binding.
        ButterKnife.bind(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The works item is read from the tag on the cell's demand_text_loved1 view, not from
        // worksInfos by position, so the adapter must set that tag on every cell.
        TextView demandTextLoved1 = (TextView) view.findViewById(R.id.demand_text_loved1);
        StoreWorksInfo item = (StoreWorksInfo) demandTextLoved1.getTag();
        Intent intent = new Intent(this, UiWorksDetailActivity.class);
        intent.putExtra("worksid", item.getWorksId()); //作品ID
        intent.putExtra("staffid", item.getStaffid());
        intent.putExtra("staffname", item.getNickname());
        intent.putExtra("storename", item.getStoreName());
        intent.putExtra("storename", item.getStoreName());

        // storelength and storetype are sent as empty strings.
        intent.putExtra("storelength", "");
        intent.putExtra("storetype", "");

        // The detail screen receives viewflag 2 together with the works and staff extras set
        // above.
        intent.putExtra("viewflag", 2);  //访问标记   老板版
        startActivity(intent);
    }
}
