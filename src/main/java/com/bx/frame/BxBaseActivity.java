package com.bx.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * @ClassName: BxBaseActivity
 * @Description: Activity 基类，按固定顺序调用初始化方法
 * 
 */
public abstract class BxBaseActivity extends FragmentActivity implements View.OnClickListener {

	public Activity aty;

	/**
	 * Order: setRootView, ButterKnife binding, initData, initWidget, then initDataFromThread on a
	 * worker thread.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		aty = this;
		setRootView();
		ButterKnife.bind(this);
		initData();
		initWidget();
		new Thread(new Runnable() {
			@Override
			public void run() {
				initDataFromThread();
			}
		}).start();
	}

	/** 设置布局 */
	public abstract void setRootView();

	/** 初始化数据，在 initWidget 之前 */
	public void initData() {
	}

	/** 初始化控件 */
	public void initWidget() {
	}

	/** 在后台线程初始化数据 */
	public void initDataFromThread() {
	}

	/** 控件点击 */
	public void widgetClick(View v) {
	}

	@Override
	public void onClick(View v) {
		widgetClick(v);
	}

	/**
	 * Starts the target and closes from. Only startActivity and finish, so it may run off the main
	 * thread.
	 */
	public void skipActivity(Activity from, Class<?> to) {
		from.startActivity(new Intent(from, to));
		from.finish();
	}
}
