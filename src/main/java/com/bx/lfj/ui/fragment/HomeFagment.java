/*
 * Drives the home screen. It inflates the layout, binds the views with ButterKnife, sends taps on
 * the feature tiles to their activities, and fills the title, banner and card-count text. The data
 * comes from the member entity held by app and from two HTTP posts. onDestroyView clears the bound
 * fields. The HTTP callbacks and onChanged can still arrive after that, so each one checks the
 * views it writes to for null. The fragment also registers itself as the member entity's
 * data-changed listener, which keeps the title in step with the store name.
 */
package com.bx.lfj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.OnDataChangedListener;
import com.bx.lfj.entity.banner.BannerClient;
import com.bx.lfj.entity.banner.BannerService;
import com.bx.lfj.entity.card.OpenAndTopUpCard;
import com.bx.lfj.entity.card.OpenAndTopUpCardClient;
import com.bx.lfj.entity.card.OpenAndTopUpCardService;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.card.UiBillActivity;
import com.bx.lfj.ui.card.UiOpenOrTopupCardActivity;
import com.bx.lfj.ui.card.UiWalksinglecashierActivity;
import com.bx.lfj.ui.hairstyle.UiChangeHairstyleActivity;
import com.bx.lfj.ui.indicator.UiIndicatorActivity;
import com.bx.lfj.ui.store.UiStoreCultureActivity;
import com.bx.lfj.ui.store.UiStoreItemManagerActivity;
import com.bx.lfj.util.MyBanner;
import com.bx.lfj.util.MyUtil;

/**
 * 首页Fragment
 * 
 */
public class HomeFagment extends BaseFragment implements OnDataChangedListener {
    @Bind(R.id.storeManager)
    RelativeLayout storeManager;
    @Bind(R.id.fengxiangbiao)
    RelativeLayout fengxiangbiao;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.kaikachongzhi)
    RelativeLayout kaikachongzhi;
    @Bind(R.id.baibianfaxing)
    RelativeLayout baibianfaxing;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.zoudanshouyin)
    RelativeLayout zoudanshouyin;
    @Bind(R.id.daijiezhangdan)
    RelativeLayout daijiezhangdan;
    @Bind(R.id.dianneiwenhua)
    RelativeLayout dianneiwenhua;
    /**
     * The pager and radio group are handed together to MyBanner once the banner response arrives.
     */
    @Bind(R.id.vpBanner)
    ViewPager vpBanner;
    @Bind(R.id.rgBanner)
    RadioGroup rgBanner;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ADD)
    ImageView ADD;
    @Bind(R.id.ivFunction2)
    ImageView ivFunction2;
    @Bind(R.id.deginNum)
    TextView deginNum;
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.llopentupup)
    LinearLayout llopentupup;
    /**
     * Shows the open-card and top-up counts in the form built in getOpenCradNum.
     */
    @Bind(R.id.tvOPNum)
    TextView tvOPNum;

    /**
     * 轮播图返回数据
     */
    private BannerService bannerService;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
            Bundle bundle) {
        // A null root means the layout's own root layout parameters are not applied here. The view
        // is only attached later by the caller.
        return inflater.inflate(R.layout.ui_boss_fragment_home, null);
    }

    @Override
    protected void initWidget(View parentView) {

        // 设置店内管理点击监听
        storeManager.setOnClickListener(this);
        // 风向标点击监听
        fengxiangbiao.setOnClickListener(this);
        // 开卡充值
        kaikachongzhi.setOnClickListener(this);
        // 百变发型
        baibianfaxing.setOnClickListener(this);
        // 走单收银
        zoudanshouyin.setOnClickListener(this);
        // 待结账单
        daijiezhangdan.setOnClickListener(this);
        // 店内文化
        dianneiwenhua.setOnClickListener(this);

        ivFunction.setOnClickListener(this);

        // 设置数据改变监听
        app.getMemberEntity().setOnDataChangedListener(this);

        title.setText(app.getMemberEntity().getStroeName());

        super.initWidget(parentView);
    }

    /**
     * The count request is sent before the base class's initData runs.
     */
    @Override
    protected void initData() {
        getOpenCradNum();
        super.initData();
    }

    @Override
    protected void initDataFromThread() {
        super.initDataFromThread();
        // The banner request goes out from the background-data hook, after the base class's work
        // there has run.
        loadingBanners();
    }

    @Override
    protected void widgetClick(View v) {
        // The cases for shop-level screens open their activity only when isChooseStore() returns
        // true. The indicator and hairstyle screens open without that check. Ids with no case fall
        // through to the base handling at the end.
        switch (v.getId()) {
            case R.id.ivFunction:
                // 显示侧边菜单
                ((UiMainActivity) getActivity()).showLeft();
                break;
            case R.id.storeManager: // 店内管理
                if (isChooseStore()) {
                    startActivity(new Intent(getContext(),
                            UiStoreItemManagerActivity.class));
                }
                break;
            case R.id.fengxiangbiao: // 风向标
                startActivity(new Intent(getContext(), UiIndicatorActivity.class));
                break;
            case R.id.kaikachongzhi: // 开卡充值
                if (isChooseStore()) {
                    Intent intent = new Intent(getContext(),
                            UiOpenOrTopupCardActivity.class);
                    // The flag extra is 0 for the open/top-up screen and 1 for the cashier screen
                    // below. The receiving activities read the value.
                    intent.putExtra("flag", 0);
                    startActivity(intent);
                }
                break;
            case R.id.baibianfaxing: // 百变发型
                startActivity(new Intent(getContext(),
                        UiChangeHairstyleActivity.class));
                break;
            case R.id.zoudanshouyin: // 走单收银
                if (isChooseStore()) {
                    Intent intent = new Intent(getContext(),
                            UiWalksinglecashierActivity.class);
                    intent.putExtra("flag", 1);
                    startActivity(intent);
                }
                break;
            case R.id.daijiezhangdan: // 待结账单
                if (isChooseStore()) {
                    startActivity(new Intent(getContext(), UiBillActivity.class));
                }
                break;
            case R.id.dianneiwenhua: // 店内文化
                if (isChooseStore()) {
                    startActivity(new Intent(getContext(),
                            UiStoreCultureActivity.class));
                }
                break;
            default:
                break;
        }
        // The base class still receives every click, including ones handled above.
        super.widgetClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field. Late callbacks rely on this to detect that the view
        // is gone.
        ButterKnife.unbind(this);
    }

    /**
     * 给ViewPager加载首页轮播图
     */
    private void loadingBanners() {
        BannerClient bc = new BannerClient();
        bc.setUid(app.getMemberEntity().getUserId());
        // Location 1 is sent together with the user id to request the banner set for this screen.
        bc.setLocation(1);
        MyUtil.getMyHttp()
                .post("http://api.example/commonAction/iosService.do", bc.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // Here the base callback runs before parsing. In getOpenCradNum it runs
                        // after the text is set.
                        super.onSuccess(response);
                        bannerService = (BannerService) Parser.getSingleton()
                                .getParserServiceEntity(BannerService.class,
                                        response);
                        // Banners are built only when the parsed status matches this fixed code
                        // and the views and context are still present. A failed parse, any other
                        // status or an unbound view is silently ignored.
                        if (bannerService != null
                                && bannerService.getStatus().equals("2600101")
                                && vpBanner != null && rgBanner != null
                                && getContext() != null) {
                            // This callback checks that the views are still bound and the context
                            // is still attached, so vpBanner and rgBanner are only used while the
                            // fragment still has its views.
                            MyBanner myBanner = new MyBanner(vpBanner,
                                    rgBanner, bannerService.getResults(), getContext());
                            myBanner.initMyBanner();
                        }
                    }
                });
    }

    /**
     * 获取开卡和充值数量
     */
    private void getOpenCradNum() {

        // app may not be set yet when this runs, so it is fetched from the application through the
        // context.
        if (app == null) {
            app = LfjApplication.get(getContext());
        }

        OpenAndTopUpCardClient oatucc = new OpenAndTopUpCardClient();
        // User flag 0 plus the user and store ids select the counts requested for this store.
        oatucc.setUserflag(0);
        oatucc.setUserid(app.getMemberEntity().getUserId());
        oatucc.setStoreid(app.getMemberEntity().getStoreId());
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", oatucc.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        OpenAndTopUpCardService oatucs = (OpenAndTopUpCardService) Parser
                                .getSingleton().getParserServiceEntity(
                                        OpenAndTopUpCardService.class, response);
                        // A null parse result leaves the previous text unchanged.
                        if (oatucs != null) {
                            OpenAndTopUpCard results = oatucs.getResults();
                            if (tvOPNum != null) {
                                // Example: 3 cards opened and 5 top-ups give "开 3  充 5", with two
                                // spaces before the second label.
                                tvOPNum.setText("开 " + results.getOpenCardNum() + "  充 "
                                        + results.getTopUpNum());
                            }
                        }

                        super.onSuccess(response);
                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container,
                savedInstanceState);
        // The fields are bound to the root view returned by the base class, and the same view is
        // returned. The callbacks and click handling depend on these fields being set.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onChanged() {
        // The listener can fire after onDestroyView has cleared title. In that case the store name
        // is simply not shown.
        if (title != null) {
            title.setText(app.getMemberEntity().getStroeName());
        }
    }
}
