/*
 * Shows images as a full-screen carousel. The caller passes an image count, a start index and one
 * image string per index as intent extras. initData turns these into BannerModel entries and hands
 * them to MyBanner2 together with the pager and the radio group. Tapping the frame fm closes the
 * screen. initWidget reads view1 and fm, so those fields must already be bound when it runs.
 */
package com.bx.lfj.ui.design;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.banner.BannerModel;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.util.MyBanner2;

import java.util.ArrayList;
import java.util.List;

/**
 * 名字：UiDesignMoreImageMore
 * 简介：轮播图
 */
public class UiDesignMoreImageMore extends UiBaseActivity{
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.vpHomeBanner)
    ViewPager vpHomeBanner;
    @Bind(R.id.rgHomeBanner)
    RadioGroup rgHomeBanner;

    private List<BannerModel> list;

    @Bind(R.id.fm)
    FrameLayout fm;
    private int position;
    @Bind(R.id.rl)
    LinearLayout rl;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_staff_design_imagemore);
    }
    @Override
    public void initWidget() {
        super.initWidget();
        // Build.VERSION.SDK is the API level as a string. On 19 and above the status bar is made
        // translucent, and below that view1 is removed from the layout instead.
        int sdkInt = Integer.parseInt(Build.VERSION.SDK) ;      // 4.4 (19)
        if(sdkInt >= 19){
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }else {
            view1.setVisibility(View.GONE);
        }
        fm.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // With num 3 the loop reads the string extras "0", "1" and "2". A missing num gives 0 and
        // an empty list, and each model takes its index as its id.
        int num = getIntent().getIntExtra("num", 0);
        position = getIntent().getIntExtra("position", 0);
        list = new ArrayList<>();
        for(int i = 0;i < num;i++){
            String img = getIntent().getStringExtra(""+i);
            list.add(new BannerModel(i, img, 1, "", ""));
        }
        initBanner();
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fm:
                finish();
                break;
        }
        super.onClick(v);
    }

    /**
     * 初始化广告图片
     */
    public void initBanner(){
        if(list != null){
            // position picks the page the banner shows first, using the start index the caller
            // passed.
            MyBanner2 myBanner = new MyBanner2(vpHomeBanner, rgHomeBanner, list, this, 1, position);
            myBanner.initMyBanner();
        }
    }
}
