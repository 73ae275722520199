/*
 * Full-screen edit dialog that preloads content into a text box and, on confirm, stores the edited
 * text and reports to the listener. Title and content must be set before show, because show copies
 * them into the views; flag, funcFlag and uid are plain values carried for the caller.
 */
package com.bx.lfj.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.lfj.R;

/**
 * 
 * @ClassName: MifContentDialog
 * @Description:更正内容填写框
 */
public class MifContentDialog extends BaseDialog {
	
	Context context;

	EditText tvKeyWord;// 输入框

	TextView ivFuncMore;// 确定按钮

	ImageView btnBack;

	TextView tvTitle;

	/**
	 * 输入的内容
	 */
	String content;

	
	public String getContent() {
		return content;
	}


	public void setContent(String content) {
		this.content = content;
	}

	
	int flag;
	
	int funcFlag;

	
	public int getFlag() {
		return flag;
	}


	public void setFlag(int flag) {
		this.flag = flag;
	}


	public int getFuncFlag() {
		return funcFlag;
	}


	public void setFuncFlag(int funcFlag) {
		this.funcFlag = funcFlag;
	}


	int uid;
	

	public int getUid() {
		return uid;
	}


	public void setUid(int uid) {
		this.uid = uid;
	}


	public MifContentDialog(Context _context) {
		super(_context);
		layoutRid = R.layout.dialog_modify_info;

		this.context = _context;
	}


	@Override
	public void show() {
		super.show();
		if (dialog != null) {
			Window window = dialog.getWindow();
			window.setWindowAnimations(R.style.dialog_anim2);
			WindowManager.LayoutParams params = window.getAttributes();

			WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(
					Context.WINDOW_SERVICE);
			//设置宽度
			params.width  = wm.getDefaultDisplay().getWidth(); 
			// Pinned to the top and sized to the whole display, so the window covers the screen.
			params.y = 0;
			params.height = wm.getDefaultDisplay().getHeight();
			window.setAttributes(params);

			tvKeyWord = (EditText) window.findViewById(R.id.tvKeyWord);

			ivFuncMore = (TextView) window.findViewById(R.id.ivFuncMore);

			btnBack = (ImageView) window.findViewById(R.id.btnBack);

			tvTitle = (TextView) window.findViewById(R.id.tvTitle);

			btnBack.setOnClickListener(this);
			ivFuncMore.setOnClickListener(this);
			
			//设置标题
			tvTitle.setText(title);
			//设置内容
			tvKeyWord.setText(content);
			// Puts the cursor after the preloaded text; content must be non-null here or length()
			// throws.
			tvKeyWord.setSelection(content.length());
			
		
		}
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			dialog.dismiss();
			break;
		case R.id.ivFuncMore:
			// Empty input is ignored: the dialog stays open, content keeps its old value and no
			// callback fires.
			if (!TextUtils.isEmpty(tvKeyWord.getText().toString())) {

				content = tvKeyWord.getText().toString();

				// 关闭对话框
				dialog.dismiss();
				// 消息回馈
				if (listener != null) {
					listener.okClick(this);
				}
			}
			break;
		}

		// Runs after the handling above for either button, so the base class sees every click too.
		super.onClick(v);
	}
}
