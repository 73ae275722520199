/*
 * Presents a menu of ten tiles, each opening its own store-management or analysis screen.
 * initWidget registers every tile with this activity as the click listener. widgetClick maps the
 * clicked id to a target activity, but only while isChooseStore() returns true; otherwise no
 * screen opens. Every click, handled or not, is then passed to the base class's widgetClick.
 */
package com.bx.lfj.ui.store;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.store.analysis.UiStoreDayBillActivity;
import com.bx.lfj.ui.store.analysis.UiStoreDaySpendActivity;
import com.bx.lfj.ui.store.analysis.UiStoreServiceFeedbackActivity;
import com.bx.lfj.ui.store.analysis.UiStoreStaffRankActivity;
import com.bx.lfj.ui.store.analysis.UiStoreStaffScoreActivity;
import com.bx.lfj.ui.store.analysis.UiStoreVipStatisticsActivity;
import com.bx.lfj.ui.store.business.UiSotreServiceManagerActivity;
import com.bx.lfj.ui.store.business.UiStoreCardManagerActivity;
import com.bx.lfj.ui.store.business.UiStoreGoodsManagerActivity;
import com.bx.lfj.ui.store.business.UiStoreTicketManagerActivity;

public class UiStoreItemManagerActivity extends UiHeadBaseActivity {

	/**
	 * Bound to the view with id rlMake. Neither it nor the ll and rl2 containers get a click
	 * listener in this class.
	 */
	@Bind(R.id.rlMake)
    RelativeLayout rl;

    @Bind(R.id.ll1)
    LinearLayout ll1;

    @Bind(R.id.fuwuguanli)
    LinearLayout fuwuguanli;//服务管理
    @Bind(R.id.waimaipinguanli)
    LinearLayout waimaipinguanli;//外卖品管理
    @Bind(R.id.huiyuankaguanli)
    LinearLayout huiyuankaguanli;//会员卡管理
    @Bind(R.id.huidongjuanguanli)
    LinearLayout huidongjuanguanli;//活动券管理
    @Bind(R.id.ll2)
    LinearLayout ll2;

    @Bind(R.id.rl2)
    RelativeLayout rl2;

    @Bind(R.id.ll3)
    LinearLayout ll3;

    @Bind(R.id.richangkaixiao)
    LinearLayout richangkaixiao;//日常开销
    @Bind(R.id.rizhangdan)
    LinearLayout rizhangdan;//日账单
    @Bind(R.id.xinxifankuibiao)
    LinearLayout xinxifankuibiao;//信息反馈表
    @Bind(R.id.ll4)
    LinearLayout ll4;

    @Bind(R.id.paihangbang)
    LinearLayout paihangbang;//员工排行
    @Bind(R.id.yuangongyeji)
    LinearLayout yuangongyeji;//员工业绩
    @Bind(R.id.huiyuanxinxi)
    LinearLayout huiyuanxinxi;//会员信息

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boos_managerstore);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		setTitle("店务管理");
        // A tile must be registered here for widgetClick to receive it. A tile added to the layout
        // without a line here never navigates.
        fuwuguanli.setOnClickListener(this);
        waimaipinguanli.setOnClickListener(this);
        huiyuankaguanli.setOnClickListener(this);
        huidongjuanguanli.setOnClickListener(this);

        richangkaixiao.setOnClickListener(this);
        rizhangdan.setOnClickListener(this);
        xinxifankuibiao.setOnClickListener(this);

        paihangbang.setOnClickListener(this);
        yuangongyeji.setOnClickListener(this);
        huiyuanxinxi.setOnClickListener(this);
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
        // When isChooseStore() is false the whole switch is skipped, including the ivFunction
        // case, so not even that click closes the screen from here.
        if (isChooseStore()) {
            switch (v.getId()) {
                // ivFunction gets no listener in this class; this case closes the screen when a
                // click with that id does arrive.
                case R.id.ivFunction:
                    finish();
                    break;
                case R.id.fuwuguanli:
                    // Each case starts its target activity with no extras, so nothing about the
                    // click is passed along.
                    startActivity(new Intent(this, UiSotreServiceManagerActivity.class));
                    break;
                case R.id.waimaipinguanli:
                    startActivity(new Intent(this, UiStoreGoodsManagerActivity.class));
                    break;
                case R.id.huiyuankaguanli:
                    startActivity(new Intent(this, UiStoreCardManagerActivity.class));
                    break;
                case R.id.huidongjuanguanli:
                    startActivity(new Intent(this, UiStoreTicketManagerActivity.class));
                    break;

                // These three cases and the last three open screens from the analysis package; the
                // four above open screens from the business package.
                case R.id.richangkaixiao:
                    startActivity(new Intent(this, UiStoreDaySpendActivity.class));
                    break;
                case R.id.rizhangdan:
                    startActivity(new Intent(this, UiStoreDayBillActivity.class));
                    break;
                case R.id.xinxifankuibiao:
                    startActivity(new Intent(this, UiStoreServiceFeedbackActivity.class));
                    break;

                case R.id.paihangbang:
                    startActivity(new Intent(this, UiStoreStaffRankActivity.class));
                    break;
                case R.id.yuangongyeji:
                    startActivity(new Intent(this, UiStoreStaffScoreActivity.class));
                    break;
                case R.id.huiyuanxinxi:
                    startActivity(new Intent(this, UiStoreVipStatisticsActivity.class));
                    break;
            }
        }
        // Called outside the check, so the base class sees every click even when the store check
        // fails.
        super.widgetClick(v);
	}



}
