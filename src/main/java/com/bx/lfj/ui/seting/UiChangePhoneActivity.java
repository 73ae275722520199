/*
 * Runs a two-step phone-number change. The user first confirms the current number with a
 * verification code, then enters a new number and its code, and everything goes to the server in
 * one request. type tracks which panel is visible and steers the back icon, the editor actions and
 * the countdown's button updates. get_code requests a code and starts a TimeCount countdown whose
 * length comes from the reply. chang_phone sends both numbers and both codes; on success it stores
 * the new number as the member's user name and closes the screen.
 */
package com.bx.lfj.ui.seting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.baseFunc.authcode.AuthCodeClientModel;
import com.bx.lfj.entity.baseFunc.authcode.AuthCodeServiceModel;
import com.bx.lfj.entity.baseFunc.authcode.BossAuthCodeEntity;
import com.bx.lfj.entity.seting.ChangePhoneClient;
import com.bx.lfj.entity.seting.ChangePhoneService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.util.MyUtil;

public class UiChangePhoneActivity extends UiBaseActivity implements TextView.OnEditorActionListener {

	//旧手机号码
	@Bind(R.id.etOldPhone)
	TextView etOldPhone;
	//新手机号
	@Bind(R.id.layout_new)
	RelativeLayout layout_new;
	//旧手机号
	@Bind(R.id.layout_old)
	RelativeLayout layout_old;

	//头部返回按钮
	@Bind(R.id.ivFunction)
	ImageView ivFunction;

	//输入新手机号码
	@Bind(R.id.etNewPhone)
	EditText etNewPhone;

	//获取验证码
	@Bind(R.id.btnGetAutoCode)
	Button btnGetAutoCode;
	@Bind(R.id.btnGetAutoCode1)
	Button btnGetAutoCode1;

	//下一步
	@Bind(R.id.btnRelplaceNext)
	Button btnRelplaceNext;
	//完成
	@Bind(R.id.btnRelplaceFinish1)
	Button btnRelplaceFinish1;

	//输入验证码
	@Bind(R.id.etOldPhoneAutoCode)
	EditText etOldPhoneAutoCode;
	@Bind(R.id.etNewPhoneAutoCode1)
	EditText etNewPhoneAutoCode1;
	@Bind(R.id.view1)
	View view1;

	//判断手机  0 为旧手机号 1 为新手机号
	int type = 0;
	String SetOldPhone = "";
	String SetNewPhone = "";
	String OldCodde = "";
	String NewCode = "";

	// 验证码类型，获取新手机号验证码时改为4
	int flag = 3;
	AuthCodeClientModel client1;
	ChangePhoneClient client2;
	private TimeCount time;
	AuthCodeServiceModel service1;
	ChangePhoneService service2;
	BossAuthCodeEntity result1;

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_change_phone);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		// From API 19 the status bar turns translucent and view1 becomes a half-transparent white
		// strip behind it; below that, view1 is hidden.
		if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 19) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			view1.setBackgroundColor(Color.argb(125, 255, 255, 255));
		} else {
			view1.setVisibility(View.GONE);
		}
		// The old-number step starts pre-filled from the member's user name.
		SetOldPhone = app.getMemberEntity().getUserName();
		btnGetAutoCode.setOnClickListener(this);
		btnRelplaceNext.setOnClickListener(this);
		btnGetAutoCode1.setOnClickListener(this);
		btnRelplaceFinish1.setOnClickListener(this);
		ivFunction.setOnClickListener(this);
		// Only etOldPhoneAutoCode gets the editor listener, so onEditorAction receives keyboard
		// actions from that field alone.
		etOldPhoneAutoCode.setOnEditorActionListener(this);
		etOldPhone.setText(SetOldPhone);
	}

	@Override
	public void initData() {
		super.initData();
		client1 = new AuthCodeClientModel();
		client2 = new ChangePhoneClient();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()){
			case R.id.ivFunction:
				// From the new-number panel, back returns to the old-number panel and resets type
				// instead of closing the screen. From the old panel it finishes the activity.
				if (type == 0) {
					finish();
				}else if(type == 1){
					layout_new.setVisibility(View.GONE);
					layout_old.setVisibility(View.VISIBLE);
					type = 0;
				}
				break;
			case R.id.btnGetAutoCode:
				SetOldPhone = etOldPhone.getText().toString();
				// A code is requested only for a trimmed number of exactly 11 characters, so a
				// 10-digit entry is rejected. Only the length is checked.
				if (SetOldPhone.trim().length() != 11) {
					showMessage("请完整输入手机号");
				} else {
					flag = 3;
					get_code();
				}
				break;
			case R.id.btnRelplaceNext:
				OldCodde = etOldPhoneAutoCode.getText().toString();
				SetOldPhone = etOldPhone.getText().toString();
				// Moving to the new-number panel needs only non-empty code and number fields.
				// OldCodde is not sent anywhere yet; it travels later inside chang_phone's
				// request.
				if ("".equals(OldCodde) || "".equals(SetOldPhone)) {
					showMessage("请填写信息");
				}else {
					type = 1;
					layout_old.setVisibility(View.GONE);
					layout_new.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.btnGetAutoCode1:
				// SetNewPhone is assigned before the length check, so it keeps the text from the
				// last press even when that press was rejected.
				SetNewPhone = etNewPhone.getText().toString();
				if (SetNewPhone.trim().length() != 11) {
					showMessage("请完整输入手机号");
				} else {
					flag = 4;
					get_code();
				}
				break;
			case R.id.btnRelplaceFinish1:
				NewCode = etNewPhoneAutoCode1.getText().toString();
				// The finish step does not re-read etNewPhone; it uses the number captured on the
				// last press of btnGetAutoCode1.
				if ("".equals(SetNewPhone)){
					showMessage("请输入新手机号");
				}else if ("".equals(NewCode)){
					showMessage("请输入验证码");
				}else {
					chang_phone();
				}
				break;
			default:
				break;
		}
	}

	//发送验证码
	private void get_code() {
		// The caller must set flag first. A flag of 4 sends SetNewPhone, and any other value sends
		// SetOldPhone.
		client1.setFlag(flag);
		client1.setPhone(flag == 4 ? SetNewPhone : SetOldPhone);
		MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client1.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				service1 = (AuthCodeServiceModel)Parser.getSingleton().getParserServiceEntity(AuthCodeServiceModel.class,t);
				// On status 2000104 the reply's effective time is treated as seconds and becomes
				// the countdown length: 60 gives a 60000 ms timer ticking every 1000 ms. Any other
				// parsed status shows the server message, while a null parse result or onFailure
				// shows nothing.
				if (service1!=null&&service1.getStatus().equals("2000104")){
					result1 = service1.getResults();
					int endtime = result1.getEffectiveTime();
					long endTime = endtime * 1000;
					time = new TimeCount(endTime,1000);
					time.start();
				}else if (service1 != null) {
					showMessage(service1.getMessage());
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
			}
		});
	}

	//修改手机号
	private void chang_phone() {
		// The old-number code from the first step is sent only now, together with the old number,
		// the new number and its code.
		client2.setFlag(0);
		client2.setUid(app.getMemberEntity().getUserId());
		client2.setLaoPhone(SetOldPhone);
		client2.setLaoAuthCode(OldCodde);
		client2.setXinAuthCode(NewCode);
		client2.setXinPhone(SetNewPhone);
		MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", client2.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				service2 = (ChangePhoneService)Parser.getSingleton().getParserServiceEntity(ChangePhoneService.class,t);
				// Only status 2000404 counts as success. The in-memory member then carries the new
				// number, so initWidget pre-fills it the next time this screen opens.
				if (service2!=null&&service2.getStatus().equals("2000404")){
					showMessage("修改成功");
					app.getMemberEntity().setUserName(SetNewPhone);
					finish();
				}else if (service2 != null) {
					showMessage(service2.getMessage());
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
			}
		});
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// IME_ACTION_GO repeats the next-button checks and IME_ACTION_DONE repeats the
		// finish-button checks. Other actions are ignored, and returning true reports every action
		// as handled.
		switch (actionId) {
			case EditorInfo.IME_ACTION_GO:
				OldCodde = etOldPhoneAutoCode.getText().toString();
				SetOldPhone = etOldPhone.getText().toString();
				if ("".equals(OldCodde) || "".equals(SetOldPhone)) {
					showMessage("请填写信息");
				}else {
					type = 1;
					layout_old.setVisibility(View.GONE);
					layout_new.setVisibility(View.VISIBLE);
				}
				break;
			case EditorInfo.IME_ACTION_DONE:
				NewCode = etNewPhoneAutoCode1.getText().toString();
				if ("".equals(SetNewPhone)){
					showMessage("请输入新手机号");
				}else if ("".equals(NewCode)){
					showMessage("请输入验证码");
				}else {
					chang_phone();
				}
				break;
		}
		return true;
	}

	//倒计时   第一个参数为总时间  第二个参数为每次间隔
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// The button to re-enable is chosen by type when the timer ends, not by the panel that
			// was showing when the timer started.
			if (type == 0){
				btnGetAutoCode.setText("重新验证");
				btnGetAutoCode.setClickable(true);
			}else if (type == 1){
				btnGetAutoCode1.setText("重新验证");
				btnGetAutoCode1.setClickable(true);
			}

		}

		@Override
		public void onTick(long millisUntilFinished) {
			btnGetAutoCode.setClickable(false);
			btnGetAutoCode.setText(millisUntilFinished / 1000 + "秒");
			// The button for the panel named by type is disabled and shows the whole seconds left,
			// rounded down: 59400 ms left shows 59秒.
			if (type == 0){
				btnGetAutoCode.setClickable(false);
				btnGetAutoCode.setText(millisUntilFinished / 1000 + "秒");
			}else if (type == 1){
				btnGetAutoCode1.setClickable(false);
				btnGetAutoCode1.setText(millisUntilFinished / 1000 + "秒");
			}

		}
	}
}
