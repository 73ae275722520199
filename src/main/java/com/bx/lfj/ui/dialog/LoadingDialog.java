/*
 * Progress dialog whose message is fixed at construction and written into the layout when the
 * dialog is first created.
 */
package com.bx.lfj.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.bx.lfj.R;

/**
 * 加载中提示框：转圈加一行提示文字
 */
public class LoadingDialog extends Dialog {

	/**
	 * Kept until onCreate, because the message view does not exist before the content view is set.
	 */
	private String message;

	public LoadingDialog(Context context, String message) {
		super(context, R.style.Dialog);
		this.message = message;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loading);
		// Outside touches don't close it, so it stays up until the caller dismisses it.
		setCanceledOnTouchOutside(false);
		TextView tvmessage = (TextView) findViewById(R.id.tvmessage);
		tvmessage.setText(message);
	}
}
