/*
 * Face-type picker dialog that only applies the shared Dialog style and, when first created,
 * inflates the face-type layout; callers do all the wiring.
 */
package com.bx.lfj.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bx.lfj.R;

/**
 * 选择脸型。勾选框 cb1 到 cb4 和关闭按钮 dissmissBtn 由调用方在 show 之后从窗口里找出并设置
 */
public class ChoseFaceTypeDialog extends Dialog {

	public ChoseFaceTypeDialog(Context context) {
		super(context, R.style.Dialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_chose_face_type);
	}
}
