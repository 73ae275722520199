/*
 * Shows a store's card details with a row of tab labels over one shared container, where service,
 * balance and integral panes are swapped in. setTabSelection greys every label, hides the panes
 * that exist, then adds the chosen pane on first use or shows it afterwards. Each pane is
 * therefore created once and kept while hidden. onCreate opens the service pane, and taps on the
 * labels reach widgetClick, which selects the matching pane and whitens its label.
 */
package com.bx.lfj.ui.view.vipcard;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.lfj.R;
import com.bx.lfj.adapter.MyPageAdapter2;
import com.bx.lfj.ui.base.UiHeadBaseActivity;

import java.util.List;

/**
 * 会员卡详情Activity
 */
public class UiMyWellectInfoActivity extends UiHeadBaseActivity {
    @Bind(R.id.fragment_wallet)
    FrameLayout fragment_wallet;
    @Bind(R.id.view1)
    View view1;
    IntegralFragment integralFragment;
    BalanceFragment balanceFragment;

    MyPageAdapter2 myPageAdapter2;

    LayoutInflater layoutInflater;

    List<View> list;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tvService)
    TextView tvService;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.tvTic)
    TextView tvTic;

    private FragmentManager fragmentManager;
    ServiceFragment serviceFragment;


    @Override
    public void setRootView() {
        setContentView(R.layout.ui_customer_mywellectinfo);
        super.setRootView();
        // setTabSelection relies on this manager, so it has to be assigned before onCreate selects
        // the first pane.
        fragmentManager = getSupportFragmentManager();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs fragmentManager and the tab labels to be set already, since setTabSelection uses
        // both.
        setTabSelection(0);
    }

    @Override
    public void initWidget() {
        tvService.setOnClickListener(this);
        tvMoney.setOnClickListener(this);
        tvScore.setOnClickListener(this);
        tvTic.setOnClickListener(this);

        super.initWidget();
    }

    @Override
    public void initData() {
        super.initData();

        String storeNames = app.getMemberEntity().getStroeName();
        // An empty store name falls back to the fixed placeholder title.
        if (!"".equals(storeNames)) {
            setTitle(storeNames);
        } else {
            setTitle("店铺名称");
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvService:
                setTabSelection(0);
                // setTabSelection whitens this label only when it first creates the service pane,
                // so this line covers later taps.
                tvService.setBackgroundColor(getResources().getColor(R.color.white));

                break;
            case R.id.tvMoney:
                setTabSelection(1);
                tvMoney.setBackgroundColor(getResources().getColor(R.color.white));
                break;

            // This label has no pane; tapping it leaves the current pane and highlights unchanged.
            case R.id.tvTic:
                break;

            case R.id.tvScore:
                setTabSelection(2);
                tvScore.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.ivFunction:
                finish();
                break;

        }
        super.widgetClick(v);
    }

    /**
     * Index 0, 1 or 2 picks the service, balance or integral pane; any other index clears the
     * highlights and leaves every pane hidden.
     */
    private void setTabSelection(int index) {
        clearSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (serviceFragment == null) {
                    serviceFragment = new ServiceFragment();
                    // All panes go into the same container, so hiding the others is what leaves
                    // only the chosen one visible.
                    transaction.add(R.id.fragment_wallet, serviceFragment);
                    tvService.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    transaction.show(serviceFragment);
                }


                break;
            case 1:
                if (balanceFragment == null) {
                    balanceFragment = new BalanceFragment();
                    transaction.add(R.id.fragment_wallet, balanceFragment);
                } else {
                    transaction.show(balanceFragment);
                }
                break;
            case 2:
                if (integralFragment == null) {
                    integralFragment = new IntegralFragment();
                    transaction.add(R.id.fragment_wallet, integralFragment);
                } else {
                    transaction.show(integralFragment);
                }
                break;
            default:
                break;
        }
        // The add, hide and show steps queued above take effect together once this commit runs.
        transaction.commit();
    }

    private void clearSelection() {
        tvService.setBackgroundColor(getResources().getColor(R.color.back_gray));
        tvMoney.setBackgroundColor(getResources().getColor(R.color.back_gray));
        tvScore.setBackgroundColor(getResources().getColor(R.color.back_gray));
    }

    /**
     * Panes not created yet are null and skipped; the rest are hidden within the caller's
     * transaction.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (serviceFragment != null) {
            transaction.hide(serviceFragment);
        }
        if (balanceFragment != null) {
            transaction.hide(balanceFragment);
        }


        if (integralFragment != null) {
            transaction.hide(integralFragment);
        }

    }
}
