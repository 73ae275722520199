package com.bx.lfj.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.entity.baseFunc.authcode.AuthCodeClientModel;
import com.bx.lfj.entity.baseFunc.authcode.AuthCodeServiceModel;

/**
 * Asks the server to text a verification code to a phone (AuthCodeClientModel 1000104), then
 * counts the code's lifetime down on the button that asked for it.
 */
public class GetAuthCode {
	private Context context;
	private String phoneNum;
	private TextView button;
	/**
	 * Stays 0 until setFlag is called; the constructor's type doesn't set it.
	 */
	private int flag;

	/**
	 * type is 0 on the register screen and 1 on the password screen; the code request itself
	 * tells them apart by flag.
	 */
	public GetAuthCode(Context context, String phoneNum, TextView button, int type) {
		this.context = context;
		this.phoneNum = phoneNum;
		this.button = button;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	/**
	 * 1 registration, 2 password reset.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * The button stays unclickable from the request until the countdown ends or the request fails.
	 */
	public void getCode() {
		AuthCodeClientModel client = new AuthCodeClientModel();
		client.setPhone(phoneNum);
		client.setFlag(flag);
		// Disabled before the request goes out, so a second tap can't send another one.
		button.setClickable(false);
		MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				AuthCodeServiceModel service = Parser.getSingleton().getParserServiceEntity(AuthCodeServiceModel.class, t);
				if (service != null && "2000104".equals(service.getStatus())) {
					// The effective time is in seconds. 60 gives a 60 000 ms timer ticking once a
					// second; the 1000L keeps the multiplication in long.
					new CountDownTimer(service.getResults().getEffectiveTime() * 1000L, 1000) {
						@Override
						public void onTick(long millisUntilFinished) {
							button.setText(millisUntilFinished / 1000 + "秒");
						}

						@Override
						public void onFinish() {
							button.setText("重新验证");
							button.setClickable(true);
						}
					}.start();
				} else {
					// On a refused request the button comes back and the server's message is
					// shown. An unparsable reply only re-enables the button.
					button.setClickable(true);
					if (service != null) {
						MyUtil.showMessage(service.getMessage(), context);
					}
				}
				super.onSuccess(t);
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				button.setClickable(true);
				MyUtil.showMessage("验证码获取失败", context);
				super.onFailure(errorNo, strMsg);
			}
		});
	}
}
