/*
 * Lets a signed-in user change their password. The back icon closes the screen, and the confirm
 * button validates the three text fields before posting a request. initWidget routes both clicks
 * to widgetClick, and initData creates the request object that change_pass later fills. The HTTP
 * callback parses the reply and then either closes the screen or shows the server's message.
 */
package com.bx.lfj.ui.seting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.seting.ChangePasswordClient;
import com.bx.lfj.entity.seting.ChangePasswordService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.util.MyUtil;

public class UiChangePassActivity extends UiBaseActivity {

	@Bind(R.id.ivFunction)
	ImageView ivFunction;

	@Bind(R.id.etOldPass)
	EditText etOldPass;

	@Bind(R.id.etNewPass)
	EditText etNewPass;

	@Bind(R.id.btnSureBtn)
	Button btnSureBtn;

	@Bind(R.id.etNewPass2)
	EditText etNewPass2;
	@Bind(R.id.view1)
	View view1;

	String SetOldPass = "";
	String SetNewPass = "";
	String SetNewPass2 = "";
	ChangePasswordClient client;
	ChangePasswordService service;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_common_modify_pass);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		ivFunction.setOnClickListener(this);
		btnSureBtn.setOnClickListener(this);
		// On API 19 and above the status bar is made translucent and view1 gets a half-transparent
		// white fill, so it shows behind the status bar. On older versions view1 is hidden.
		if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 19) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			view1.setBackgroundColor(Color.argb(125, 255, 255, 255));
		} else {
			view1.setVisibility(View.GONE);
		}

	}

	@Override
	public void initData() {
		super.initData();
		client = new ChangePasswordClient();

	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.ivFunction:
				finish();
				break;

			case R.id.btnSureBtn:
				// The field values are copied into these members on each confirm click, so
				// change_pass sends exactly what was last checked.
				SetOldPass = etOldPass.getText().toString();
				SetNewPass = etNewPass.getText().toString();
				SetNewPass2 = etNewPass2.getText().toString();
				// The checks run in order and only the first failure is shown: empty old password,
				// empty new password, a new password under six characters after trimming ("  abc12
				// " counts as 5), then a mismatch with the repeat field.
				if ("".equals(SetOldPass)) {
					showMessage("请填写旧密码");
				}else if("".equals(SetNewPass)){
					showMessage("请填写新密码");
				}else if(SetNewPass.trim().length() < 6){
					showMessage("密码长度不能小于6位");
				}else if(!SetNewPass.equals(SetNewPass2)){
					showMessage("两次输入密码不一致");
				}else {
					change_pass();
				}
				break;
			default:
				break;
		}
	}

	private void change_pass() {
		// The user id comes from the member entity held by app, so a member must be loaded before
		// this request is built.
		client.setUserId(app.getMemberEntity().getUserId());
		client.setUserflag(0);
		client.setLaopws(SetOldPass);
		client.setXinpws(SetNewPass);
		MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				service = (ChangePasswordService)Parser.getSingleton().getParserServiceEntity(ChangePasswordService.class,t);
				// Only status 2600411 counts as success; it shows a confirmation and closes the
				// screen. Any other parsed reply shows its message, a null parse result shows
				// nothing, and onFailure adds nothing beyond the base callback.
				if (service!=null&&service.getStatus().equals("2600411")){
					showMessage("修改成功");
					finish();
				}else if (service != null) {
					showMessage(service.getMessage());
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
			}
		});
	}
}
