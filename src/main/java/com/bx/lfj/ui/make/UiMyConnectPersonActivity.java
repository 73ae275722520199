/*
 * Shows a two-page view pager of contact lists, one page of staff and one of members, with a radio
 * group that selects the page. initData builds the fragment list with staff at index 0 and members
 * at index 1, and hands it to the pager adapter. onCheckedChanged maps each radio button id to one
 * of those indexes, so the list order and the switch must change together.
 */
package com.bx.lfj.ui.make;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.widget.MyViewPager;
import com.bx.lfj.R;
import com.bx.lfj.adapter.MyPageAdapter;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.fragment.BaseFragment;
import com.bx.lfj.ui.fragment.make.MyStaffFragment;
import com.bx.lfj.ui.fragment.make.MyVipFragment;

import java.util.ArrayList;
import java.util.List;

public class UiMyConnectPersonActivity extends UiHeadBaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.rb_huiyuanall)
    RadioButton rbHuiyuanall;
    @Bind(R.id.rb_yuangongall)
    RadioButton rbYuangongall;
    @Bind(R.id.rg_meiyue)
    RadioGroup rgMeiyue;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.vp)
    MyViewPager vp;
    /**
     * Holds the pager's pages. Positions in this list are the indexes that onCheckedChanged passes
     * to setCurrentItem.
     */
    private List<BaseFragment> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_meiyue_two);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("我的联系人");
        rgMeiyue.setOnCheckedChangeListener(this);
        super.initWidget();
    }

    @Override
    public void initData() {
        // Order matters here: the staff fragment is added first (page 0) and the member fragment
        // second (page 1).
        list = new ArrayList<>();
        MyStaffFragment myStaffFragment = new MyStaffFragment();
        MyVipFragment vipFragment = new MyVipFragment();
        list.add(myStaffFragment);
        list.add(vipFragment);
        MyPageAdapter adapter = new MyPageAdapter(list, getSupportFragmentManager());
        vp.setAdapter(adapter);
        // Opens on the staff page, index 0, which matches rb_yuangongall in onCheckedChanged.
        vp.setCurrentItem(0);
        super.initData();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        getSupportFragmentManager().beginTransaction();
        // rb_huiyuanall shows the member page at index 1 and rb_yuangongall the staff page at
        // index 0. Any other id leaves the current page unchanged.
        switch (checkedId){
            case R.id.rb_huiyuanall:
                vp.setCurrentItem(1);
                break;
            case R.id.rb_yuangongall:
                vp.setCurrentItem(0);
                break;
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){

        }
        super.widgetClick(v);
    }
}
