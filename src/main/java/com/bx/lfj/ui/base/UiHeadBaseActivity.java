/*
 * Base activity for screens with a shared header: a title TextView, an ivFunction image that
 * closes the screen, a tvFunction2 button and a view1 strip that is tinted when the status bar is
 * translucent. It repeats UiBaseActivity's ActivityColloner registration, JPush calls, toast and
 * login and store checks, but extends BxBaseActivity directly. initWidget makes this activity the
 * click listener for ivFunction and tvFunction2. widgetClick closes the screen for ivFunction and
 * then passes every click on to the base class.
 */
package com.bx.lfj.ui.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.bx.frame.BxBaseActivity;
import com.bx.lfj.R;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.store.UiStoreSelectedActivity;
import com.bx.lfj.ui.user.UiLoginAndRegistActivity;
import com.bx.lfj.util.ActivityColloner;

/**
 * 公共头部的Activity
 */
public class UiHeadBaseActivity extends BxBaseActivity {
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.tvFunction2)
    protected Button tvFunction2;
    public LfjApplication app;

    /**
     * Horizontal alignment choices for tvTitle, applied by setTitlePosition.
     */
    public enum TitlePosition{Left, Center, Right};
    /**
     * Starts as null, so the first setTitlePosition call with a non-null value applies its
     * gravity.
     */
    private TitlePosition titlePosition;

    @Override
    public void setRootView() {

    }

    @Override
    public void setTitle(CharSequence title) {
        // tvTitle may still be null before views are bound, so its text is only set when it
        // exists; the Activity title is updated either way.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        super.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        if (tvTitle != null) {
            tvTitle.setText(titleId);
        }
        super.setTitle(titleId);
    }

    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    public TitlePosition getTitlePosition() {
        return titlePosition;
    }

    public void setTitlePosition(TitlePosition titlePosition) {
        // Gravity changes only when the value differs. Passing null after a non-null value throws
        // NullPointerException in the switch, and tvTitle must already be bound.
        if (titlePosition != this.titlePosition) {
            this.titlePosition = titlePosition;
            switch (this.titlePosition) {
                case Left:
                    tvTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    break;
                case Center:
                    tvTitle.setGravity(Gravity.CENTER);
                    break;
                case Right:
                    tvTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        app = LfjApplication.get(this);
        ActivityColloner.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initWidget() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19. There, view1 gets white at alpha 125 of 255,
        // about half transparent; older versions hide it with GONE so it takes no space.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            view1.setBackgroundColor(Color.argb(125, 255, 255, 255));
        } else {
            view1.setVisibility(View.GONE);
        }
        // Clicks on these two views reach this activity and are handled in widgetClick.
        ivFunction.setOnClickListener(this);
        tvFunction2.setOnClickListener(this);
        super.initWidget();
    }

    /**
     * 右边功能键
     *
     * @param functionTitle
     */
    protected void setRightFunction(String functionTitle) {
        tvFunction2.setVisibility(View.VISIBLE);
        tvFunction2.setText(functionTitle);
    }

    /**
     * 设置右边键图片
     *
     * @param resourId
     */
    protected void setRightFunctionImage(int resourId) {
        // Text is cleared so only the image shows; the button's previous background is replaced.
        tvFunction2.setText("");
        tvFunction2.setVisibility(View.VISIBLE);
        tvFunction2.setBackgroundResource(resourId);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction://返回按钮
                finish();
                break;
        }
        // Runs for every click, including ivFunction after finish has been called.
        super.widgetClick(v);
    }

    /**
     * toast信息
     *
     * @param msg
     */
    public void showMessage(String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.ui_toast, null);
        TextView txtToastContent=(TextView) view.findViewById(R.id.txtToastContent);
        txtToastContent.setText(msg);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * 判断是否选择店铺
     *
     * @return
     */
    public boolean isChooseStore() {
        // Only logged-in users reach the store check; e.g. userId 5 with storeId 0 shows the store
        // toast, opens UiStoreSelectedActivity and returns false.
        if (isLogin()) {
            if (app.getMemberEntity().getStoreId()>0) {
                return true;
            }else {
                showMessage("请先选择店铺，在进行操作");
                startActivity(new Intent(this, UiStoreSelectedActivity.class));
            }
        }
        return false;
    }

    /**
     * 判断是否登录
     *
     * @return
     */
    public boolean isLogin() {
        if (app.getMemberEntity().getUserId()>0){
            return true;
        }else {
            showMessage("请先登录，在进行操作");
            startActivity(new Intent(this, UiLoginAndRegistActivity.class));
            return false;
        }
    }

    @Override
    public void finish() {
        // finish and onDestroy both remove this activity, so removal happens on either path.
        ActivityColloner.getInstance().removeActivity(this);// 从集合中移除
        super.finish();
    }

    @Override
    protected void onDestroy() {
        ActivityColloner.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
