package com.bx.frame.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * @ClassName: BxBaseFragment
 * @Description: Fragment 基类，按固定顺序调用初始化方法
 * 
 */
public abstract class BxBaseFragment extends Fragment implements View.OnClickListener {

	/** 返回根布局 */
	protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

	/** 初始化数据，在 initWidget 之前 */
	protected void initData() {
	}

	/** 初始化控件 */
	protected void initWidget(View parentView) {
	}

	/** 在后台线程初始化数据 */
	protected void initDataFromThread() {
	}

	/** 控件点击 */
	protected void widgetClick(View v) {
	}

	@Override
	public void onClick(View v) {
		widgetClick(v);
	}

	/**
	 * Order: inflaterView, ButterKnife binding, initData, initWidget, then initDataFromThread on a
	 * worker thread. Binding here lets initData and initWidget use bound views.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflaterView(inflater, container, savedInstanceState);
		if (root != null) {
			ButterKnife.bind(this, root);
		}
		initData();
		initWidget(root);
		new Thread(new Runnable() {
			@Override
			public void run() {
				initDataFromThread();
			}
		}).start();
		return root;
	}
}
