/*
 * Base activity that registers itself with ActivityColloner, reports resume and pause to JPush,
 * and offers login and store checks to subclasses. isLogin and isChooseStore read the member
 * entity from the application object cached in app. When a check fails, it shows a centered custom
 * toast and opens the login or store-selection screen.
 */
package com.bx.lfj.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.bx.frame.BxBaseActivity;
import com.bx.lfj.R;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.store.UiStoreSelectedActivity;
import com.bx.lfj.ui.user.UiLoginAndRegistActivity;
import com.bx.lfj.util.ActivityColloner;

public class UiBaseActivity extends BxBaseActivity {

	public LfjApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so any subclass hook reached from that call can already
		// use isLogin and isChooseStore.
		app=LfjApplication.get(this);

		// Registered before super.onCreate; finish or onDestroy removes it again.
		ActivityColloner.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initWidget() {
		super.initWidget();
	}

	@Override
	public void setRootView() {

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


	/**
	 * toast信息
	 *
	 * @param msg
	 */
	public void showMessage(String msg) {
		// Inflated with no parent, so the root layout params of ui_toast are not applied; the
		// toast is then centered and shown briefly.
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
		// A failed login check has already redirected to login, so only logged-in users with
		// storeId 0 or below get the store prompt; e.g. userId 5 and storeId 0 shows the toast,
		// opens store selection and returns false.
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
		ActivityColloner.getInstance().removeActivity(this);// 从集合中移除
		super.finish();
	}

	@Override
	protected void onDestroy() {
		ActivityColloner.getInstance().removeActivity(this);// 从集合中移除
		super.onDestroy();
	}

}
