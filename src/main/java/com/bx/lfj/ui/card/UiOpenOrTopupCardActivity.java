/*
 * Hosts two fragment pages in a ViewPager, opening a card at index 0 and topping up at index 1,
 * and uses two radio buttons to move between them. initWidget makes the status bar translucent on
 * API 19 and later, or hides view1 on older devices. It then builds the page adapter and opens the
 * page given by the intent extra flag. The header's ivFunction closes the screen. ivFunction2
 * drops down a popup through the static showPopu, whose two rows start UiAllFriendActivity or
 * UiZhuanCardActivity and then dismiss it.
 */
package com.bx.lfj.ui.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.adapter.MyPageAdapter2;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.card.fragment.ChongZhiFragment;
import com.bx.lfj.ui.card.fragment.OpenCardFragment;
import com.bx.lfj.ui.personal.UiAllFriendActivity;

import java.util.ArrayList;
import java.util.List;

public class UiOpenOrTopupCardActivity extends UiBaseActivity {
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.ivFunction2)
    ImageView ivFunction2;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rlMake)
    RelativeLayout rl;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.kaika)
    RadioButton kaika;
    @Bind(R.id.chongzhi)
    RadioButton chongzhi;
    private static int temporary;
    List<Fragment> baseFragments;

    /**
     * One PopupWindow is reused for every drop-down; showPopu replaces its content each time.
     */
    PopupWindow popupWindow;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_newcard);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19 on. Below that, view1 is hidden.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            view1.setVisibility(View.GONE);
        }

        popupWindow = new PopupWindow();
        // kaika stays checked for any flag other than 0 or 1, because the switch below changes
        // only those two.
        kaika.setChecked(true);
        ivFunction.setOnClickListener(this);
        kaika.setOnClickListener(this);
        chongzhi.setOnClickListener(this);
        baseFragments = new ArrayList<Fragment>();
        baseFragments.add(new OpenCardFragment());
        baseFragments.add(new ChongZhiFragment());
        MyPageAdapter2 myPageAdapter = new MyPageAdapter2(getSupportFragmentManager(), baseFragments);
        vp.setAdapter(myPageAdapter);
        int flag=getIntent().getIntExtra("flag",0);
        // flag 0 opens the card-opening page and 1 opens the top-up page. A missing extra gives 0.
        vp.setCurrentItem(flag);
        switch(flag){
            case 0:
                kaika.setChecked(true);
                break;
            case 1:
                chongzhi.setChecked(true);
                break;
        }
        ivFunction2.setOnClickListener(this);

        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.kaika:
                vp.setCurrentItem(0);
                break;
            case R.id.chongzhi:
                vp.setCurrentItem(1);
                break;
            case R.id.ivFunction2:
                showPopu(this, ivFunction2, popupWindow);
                break;
        }
        super.widgetClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Static, and it takes the context and the popup as parameters, so it uses no state of this
     * activity.
     */
    public static void showPopu(final Context context, ImageView ivFunction2, final PopupWindow popupWindow) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_sanjiao, null);
        popupWindow.setContentView(popupWindow_view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, with setOutsideTouchable, a touch outside the
        // popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // The popup appears below ivFunction2. The rows below get their listeners after it is
        // shown.
        popupWindow.showAsDropDown(ivFunction2);

        LinearLayout ll1 = (LinearLayout) popupWindow_view.findViewById(R.id.ll1_opencrad_pw);

        LinearLayout ll4 = (LinearLayout) popupWindow_view.findViewById(R.id.ll4_opencrad_pw);

        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row starts its screen and then dismisses the popup, so it does not stay
                // open when the user comes back.
                Intent intent=new Intent(context, UiAllFriendActivity.class);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,UiZhuanCardActivity.class);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }

}
