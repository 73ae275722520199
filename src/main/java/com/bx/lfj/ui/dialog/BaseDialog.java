package com.bx.lfj.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import com.bx.lfj.R;

/**
 * 
 * @ClassName: BaseDialog
 * @Description: 对话框基类，持有一个 Dialog，第一次 show 时按 layoutRid 创建，之后重复使用
 */
public abstract class BaseDialog implements IDialog, View.OnClickListener {

	protected Context context;

	/**
	 * 对话框，show 之前为 null
	 */
	protected Dialog dialog;

	/**
	 * 布局
	 */
	protected int layoutRid;

	/**
	 * 标题
	 */
	protected String title;

	/**
	 * 为 true 时把 title 写到布局里的 tv
	 */
	protected boolean isTitle = true;

	protected OnClickDialogListener listener;

	protected Adapter adapter;

	public BaseDialog(Context context) {
		this.context = context;
	}

	@Override
	public void show() {
		// The Dialog is built once, on the first show. A later change to layoutRid has no effect
		// after that.
		if (dialog == null) {
			dialog = new Dialog(context, R.style.Dialog);
			dialog.setContentView(layoutRid);
		}
		// The title is applied again on every show, so a setTitle call between shows takes effect
		// the next time.
		if (isTitle) {
			// Not every layout has a title view, so a missing tv is skipped.
			TextView tv = (TextView) dialog.findViewById(R.id.tv);
			if (tv != null) {
				tv.setText(title);
			}
		}
		dialog.show();
	}

	/**
	 * 子类处理各自的按钮后调用
	 */
	@Override
	public void onClick(View v) {
	}

	@Override
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setOnClickDialogListener(OnClickDialogListener listener) {
		this.listener = listener;
	}

	/**
	 * This writes the same field as setOnClickDialogListener, so whichever setter runs last
	 * replaces the listener.
	 */
	public void setListener(OnClickDialogListener listener) {
		this.listener = listener;
	}
}
