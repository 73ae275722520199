/*
 * Password-recovery screen where the user enters a phone number, requests a verification code,
 * types a new password twice and submits. The submit button and the keyboard Done action on the
 * confirm-password field both run checkRegist. When it passes, they show the loading dialog and
 * call passFind. passFind posts the user id, phone, code and new password, and its callback
 * dismisses the dialog, shows the server's message, and closes the screen only on one status
 * value. The code request goes through the shared GetAuthCode helper, which is refreshed with the
 * current phone number before each use.
 */
package com.bx.lfj.ui.user;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.baseFunc.passfind.PassFindClient;
import com.bx.lfj.entity.baseFunc.passfind.PassFindServiceModel;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.GetAuthCode;
import com.bx.lfj.util.MyUtil;
import com.bx.lfj.util.VerifyUtil;

public class UiPassFindActivity extends UiHeadBaseActivity implements TextView.OnEditorActionListener {
    @Bind(R.id.registUerName)
    EditText registUerName;//用户名
    @Bind(R.id.etAuthCode)
    EditText etAuthCode;//验证码
    @Bind(R.id.getAuthCode)
    TextView getAuthCode;//获取验证码
    @Bind(R.id.registPass1)
    EditText registPass1;//新密码
    @Bind(R.id.registPass2)
    EditText registPass2;//确认密码
    @Bind(R.id.registbtn)
    TextView registbtn;//提交
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.layoutRegist)
    RelativeLayout layoutRegist;
    /**
     * Shown just before each passFind call and dismissed in both the failure and success
     * callbacks.
     */
    LoadingDialog loadingDialog2;
    /**
     * Created once in initWidget, so its phone number and flag are reset on every code request
     * rather than fixed at construction.
     */
    GetAuthCode getAuthCodes;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_passfind);
        super.setRootView();
        // ADJUST_PAN pans the window so the focused field stays visible above the soft keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initWidget() {
        setTitle("找回密码");
        loadingDialog2 = new LoadingDialog(this, "请稍等...");
        // The phone text read here is whatever the field holds when the screen is set up; the
        // number actually used is set again on each click of getAuthCode.
        getAuthCodes = new GetAuthCode(this, registUerName.getText().toString(), getAuthCode, 1);
        getAuthCode.setOnClickListener(this);
        registbtn.setOnClickListener(this);
        // Lets the keyboard action on the confirm-password field submit the form the same way the
        // submit button does.
        registPass2.setOnEditorActionListener(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.getAuthCode:
                // A code is only requested when VerifyUtil accepts the text as a mobile number;
                // otherwise only the message is shown and no request is made.
                if (VerifyUtil.isMobileNum(registUerName.getText().toString())) {
                    getAuthCodes.setPhoneNum(registUerName.getText().toString());//手机号
                    // Overrides the flag value given to the constructor before every request.
                    getAuthCodes.setFlag(2);
                    getAuthCodes.getCode();
                } else
                    showMessage("请输入正确手机号");
                break;
            case R.id.registbtn:
                if (checkRegist()) {
                    loadingDialog2.show();
                    passFind();
                }
                break;
            default:
                break;
        }
        // Runs for every click, including ids not handled in the switch above.
        super.widgetClick(v);
    }

    /**
     * Does no validation of its own; callers run checkRegist first and show loadingDialog2, which
     * the callbacks below dismiss.
     */
    public void passFind() {
        PassFindClient passFindClient = new PassFindClient();
        passFindClient.setUid(app.getMemberEntity().getUserId());
        passFindClient.setAuthCode(etAuthCode.getText().toString());
        passFindClient.setPhone(registUerName.getText().toString());
        // The new password is taken from the confirm field; checkRegist has already ensured it
        // equals registPass1.
        passFindClient.setNewPassWord(registPass2.getText().toString());

        MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", passFindClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure only the dialog is dismissed here, so the user stays on the screen
                // and can submit again.
                loadingDialog2.dismiss();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                loadingDialog2.dismiss();
                // When parsing yields null, the dialog is already closed and nothing else happens.
                PassFindServiceModel passFindServiceModel = (PassFindServiceModel) Parser.getSingleton().getParserServiceEntity(
                        PassFindServiceModel.class, response);
                if (passFindServiceModel != null) {
                    // Only this status string finishes the activity after showing the message; any
                    // other status shows the message and keeps the form open for another try.
                    if (passFindServiceModel.getStatus().equals("2000105")) {
                        showMessage(passFindServiceModel.getMessage());
                        finish();
                    } else
                        showMessage(passFindServiceModel.getMessage());
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message and returning
     * false: name empty, password empty, password under 6 characters, confirm empty, code empty,
     * passwords differ. For example "12345" fails on length (5 < 6), and "abcdef" with confirm
     * "abcdeg" but no code reports the missing code before the mismatch.
     */
    public boolean checkRegist() {
        boolean result = false;
        if (TextUtils.isEmpty(registUerName.getText().toString()))
            showMessage("请输入用户名");
        else if (TextUtils.isEmpty(registPass1.getText().toString()))
            showMessage("请输入密码");
        else if (registPass1.getText().toString().length() < 6)
            showMessage("请增加密码长度");
        else if (TextUtils.isEmpty(registPass2.getText().toString()))
            showMessage("请再次输入密码");
        else if (TextUtils.isEmpty(etAuthCode.getText().toString()))
            showMessage("请输入验证码");
        else if (!registPass1.getText().toString().equals(registPass2.getText().toString()))
            showMessage("两次密码不一致");
        else
            result = true;
        return result;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action submits; other editor actions are ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (checkRegist()) {
                loadingDialog2.show();
                passFind();
            }
        }
        // Returning false leaves the event unconsumed, so the editor's default handling of the
        // action still runs.
        return false;
    }
}
