/*
 * Yes/no prompt dialog that inflates its layout on creation and exposes its message view and both
 * buttons, so callers can fill the text and attach handlers.
 */
package com.bx.lfj.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bx.lfj.R;

/**
 * 确认提示框。视图在第一次 show 时创建，所以先 show 再取 getText、getBtnYes、getBtnNo
 */
public class RemaindDialog extends Dialog {

	private TextView text;

	private Button btnYes;

	private Button btnNo;

	public RemaindDialog(Context context) {
		super(context, R.style.Dialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_remaind);
		// These fields stay null until onCreate runs, which Dialog triggers on the first show, so
		// the getters return null before that.
		text = (TextView) findViewById(R.id.tv);
		btnYes = (Button) findViewById(R.id.btnyes);
		btnNo = (Button) findViewById(R.id.btnno);
	}

	public TextView getText() {
		return text;
	}

	public Button getBtnYes() {
		return btnYes;
	}

	public Button getBtnNo() {
		return btnNo;
	}
}
