/*
 * Settings screen with five clickable rows. Two of them open the change-phone and change-password
 * screens, but only for a logged-in user. One opens an about web page, one opens feedback, and one
 * wipes two local preference files. initWidget registers the activity as the click listener of
 * each row, and widgetClick picks the action by view id before passing the click to the base
 * class.
 */
package com.bx.lfj.ui.personal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.base.UiWebPageActivity;
import com.bx.lfj.ui.seting.UiChangePassActivity;
import com.bx.lfj.ui.seting.UiChangePhoneActivity;
import com.bx.lfj.ui.seting.UiFeedBackActivity;
import com.bx.lfj.util.MyUtil;

public class UiSettingActivity extends UiHeadBaseActivity {
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.ivg)
    ImageView ivg;
    @Bind(R.id.myMessage)
    RelativeLayout myMessage;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.myneeds)
    RelativeLayout myneeds;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.myfav)
    RelativeLayout myfav;
    @Bind(R.id.iv4)
    ImageView iv4;
    @Bind(R.id.gardShop)
    RelativeLayout gardShop;
    @Bind(R.id.iv5)
    ImageView iv5;
    @Bind(R.id.img4)
    ImageView img4;
    @Bind(R.id.tongxunlu)
    RelativeLayout tongxunlu;
    @Bind(R.id.iv78)
    ImageView iv78;
    @Bind(R.id.feedBack)
    RelativeLayout feedBack;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_mine_setting);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("设置");

        myMessage.setOnClickListener(this);
        myneeds.setOnClickListener(this);
        myfav.setOnClickListener(this);
        tongxunlu.setOnClickListener(this);
        feedBack.setOnClickListener(this);
        super.initWidget();
    }


    @Override
    public void widgetClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.myMessage:
                // When isLogin() returns false, nothing opens for this row; the same applies to
                // the myneeds row below.
                if (isLogin()) {
                    intent = new Intent(UiSettingActivity.this,
                            UiChangePhoneActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.myneeds:
                if (isLogin()) {
                    intent = new Intent(UiSettingActivity.this,
                            UiChangePassActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.myfav:// 关于我们
                // The page address comes from MyUtil.aboute and is passed, together with the
                // title, under the keys "url" and "title".
                intent = new Intent(this, UiWebPageActivity.class);
                intent.putExtra("url", MyUtil.aboute);
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;

            // The tongxunlu row is the one that opens UiFeedBackActivity, while the feedBack row
            // clears stored data.
            case R.id.tongxunlu:
                intent = new Intent(this, UiFeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.feedBack:
                delete();
                break;
        }

        // Base handling runs after the switch for every id, including ids not matched here.
        super.widgetClick(v);
    }

    /**
     * Clears every key in the "User" and "LoginUser" preference files. apply writes
     * asynchronously, so the confirmation message can appear before the disk write finishes.
     */
    private void delete() {
        SharedPreferences user = this.getSharedPreferences("User", MODE_PRIVATE);
        SharedPreferences login = this.getSharedPreferences("LoginUser", MODE_PRIVATE);
        SharedPreferences.Editor ditor = user.edit();
        SharedPreferences.Editor ditor1 = login.edit();
        ditor.clear();
        ditor1.clear();
        ditor.apply();
        ditor1.apply();
        showMessage("清除成功");
    }

}
