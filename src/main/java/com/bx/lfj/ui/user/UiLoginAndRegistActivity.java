/*
 * Hosts merchant login and registration in one screen, showing one of two form layouts and
 * recording which one is visible in loginflag. Taps are dispatched by id in widgetClick, and the
 * keyboard Done action goes to onEditorAction; both run checkLogin or checkRegist first. Those
 * checks show a message and return false at the first invalid field. When a check passes, a
 * loading dialog is shown and doLogin or doRegist posts the form. Each HTTP callback dismisses its
 * own dialog in onFinish, saves the returned user id on the app's member entity when the status
 * matches, and opens the main screen. The auth-code button hands the typed phone number to
 * GetAuthCode, which sends the request.
 */
package com.bx.lfj.ui.user;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.baseFunc.login.BossLoginCM;
import com.bx.lfj.entity.baseFunc.login.SBossLoginSM;
import com.bx.lfj.entity.baseFunc.regist.BossRegistClientModle;
import com.bx.lfj.entity.baseFunc.regist.BossRegistServiceModel;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.base.UiWebPageActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.GetAuthCode;
import com.bx.lfj.util.MyUtil;
import com.bx.lfj.util.VerifyUtil;

/**
 * 商家登陆
 */
public class UiLoginAndRegistActivity extends UiBaseActivity implements TextView.OnEditorActionListener {

    /**
     * 0 means the login form is showing and 1 the registration form. It starts from the intent
     * extra and is updated by the radio buttons. With the default of -1, initWidget changes no
     * visibility, and the Done key submits nothing until a tab is tapped.
     */
    int loginflag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding reads views from the activity's content, so it depends on setContentView in
        // setRootView having run before it.
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        // Build.VERSION.SDK is a string, so it is parsed before the compare. API level 19 is the
        // first that supports a translucent status bar.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.ui_boss_login);
        // Panning keeps the focused field visible above the keyboard without resizing the form
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Bind(R.id.view)
    View view;
    @Bind(R.id.rbRegist)
    RadioButton rbRegist;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rbLogin)
    RadioButton rbLogin;
    @Bind(R.id.fm12)
    FrameLayout fm12;
    @Bind(R.id.registUerName)
    EditText registUerName;
    @Bind(R.id.etAuthCode)
    EditText etAuthCode;
    @Bind(R.id.getAuthCode)
    TextView getAuthCode;
    @Bind(R.id.registPass1)
    EditText registPass1;
    @Bind(R.id.registPass2)
    EditText registPass2;
    @Bind(R.id.registbtn)
    TextView registbtn;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.layoutRegist)
    RelativeLayout layoutRegist;
    @Bind(R.id.loginUserName)
    EditText loginUserName;
    @Bind(R.id.loginPass)
    EditText loginPass;
    @Bind(R.id.loginBtn)
    TextView loginBtn;
    @Bind(R.id.layoutLogin)
    LinearLayout layoutLogin;
    @Bind(R.id.tvpassFind)
    TextView tvpassFind;
    @Bind(R.id.tvUserInfo)
    TextView tvUserInfo;

    /**
     * Created once in initWidget and reused; the phone number and flag are set again on it before
     * each code request.
     */
    GetAuthCode getAuthCodes;
    LoadingDialog loadingDialog;
    /**
     * Each form has its own dialog, and only that form's request callback dismisses it.
     */
    LoadingDialog loadingDialog2;

    @Override
    public void initWidget() {
        // Built with whatever phone text exists at setup time. The getAuthCode click overwrites
        // the number with the current input before calling getCode.
        getAuthCodes = new GetAuthCode(this, registUerName.getText().toString(), getAuthCode, 0);

        loadingDialog = new LoadingDialog(this, "登录中...");
        loadingDialog2 = new LoadingDialog(this, "注册中...");

        // -1 is returned when the caller passed no extra; see loginflag for what that leaves on
        // screen.
        loginflag = getIntent().getIntExtra("loginflag", -1);

        if (loginflag == 0) {
            rbLogin.setChecked(true);
            layoutLogin.setVisibility(View.VISIBLE);
            layoutRegist.setVisibility(View.GONE);
        } else if (loginflag == 1) {
            rbRegist.setChecked(true);
            layoutLogin.setVisibility(View.GONE);
            layoutRegist.setVisibility(View.VISIBLE);
        }

        // The activity is the listener for every tappable view, and the taps are handled by id in
        // widgetClick.
        rbRegist.setOnClickListener(this);
        rbLogin.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        registbtn.setOnClickListener(this);
        getAuthCode.setOnClickListener(this);
        tvpassFind.setOnClickListener(this);

        // Only the last field of each form reacts to the keyboard's Done action.
        loginPass.setOnEditorActionListener(this);
        registPass2.setOnEditorActionListener(this);

        tvUserInfo.setOnClickListener(this);

        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.rbRegist:
                // peekDecorView returns null if the window decor does not exist yet, hence the
                // check. The keyboard is closed so it does not stay over the form being hidden.
                View view = getWindow().peekDecorView();//关闭软件盘
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                layoutRegist.setVisibility(View.VISIBLE);
                layoutLogin.setVisibility(View.GONE);
                // Keeps loginflag in step with the visible form so that Done submits the right
                // one.
                loginflag = 1;
                break;
            case R.id.rbLogin:
                View view2 = getWindow().peekDecorView();//关闭软件盘
                if (view2 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }

                layoutRegist.setVisibility(View.GONE);
                layoutLogin.setVisibility(View.VISIBLE);
                loginflag = 0;
                break;
            case R.id.getAuthCode://验证码
                // The number is validated and passed in on every tap, and flag 1 is set before the
                // request is sent.
                if (VerifyUtil.isMobileNum(registUerName.getText().toString())) {
                    getAuthCodes.setPhoneNum(registUerName.getText().toString());
                    getAuthCodes.setFlag(1);
                    getAuthCodes.getCode();

                } else {
                    showMessage("请输入正确手机号");
                }
                break;
            case R.id.registbtn://注册
                // The dialog is shown only after validation passes, since only a sent request's
                // onFinish ever dismisses it.
                if (checkRegist()) {
                    loadingDialog2.show();
                    doRegist();
                }
                break;
            case R.id.loginBtn:
                if (checkLogin()) {
                    loadingDialog.show();
                    doLogin();
                }
                break;
            case R.id.tvUserInfo:
                Intent uintent = new Intent(this, UiWebPageActivity.class);
                uintent.putExtra("title", "用户须知");
                uintent.putExtra("url", MyUtil.getContentUrl("30001"));
                startActivity(uintent);
                break;
            case R.id.tvpassFind:
                startActivity(new Intent(this, UiPassFindActivity.class));
                break;
            default:
                break;
        }
        // Base-class click handling runs after this screen's own cases, including ids not matched
        // here.
        super.widgetClick(v);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the Done action triggers a submit. Returning false leaves the action unconsumed, so
        // the framework's default handling still runs.
        if (i == EditorInfo.IME_ACTION_DONE) {
            if (loginflag == 0) {//登陆
                if (checkLogin()) {
                    loadingDialog.show();
                    doLogin();
                }
            } else if (loginflag == 1) {//注册
                if (checkRegist()) {
                    loadingDialog2.show();
                    doRegist();
                }
            }
        }
        return false;
    }

    public void doLogin() {
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The app's version name is sent with the device model as part of the login request.
        String version = info.versionName;

        BossLoginCM bossLoginCM = new BossLoginCM();

        bossLoginCM.setPassWord(loginPass.getText().toString());
        bossLoginCM.setPhoneType(Build.MODEL);
        bossLoginCM.setSoftVersion(version);
        bossLoginCM.setUserName(loginUserName.getText().toString());

        // The user name is stored on the member entity before the request is sent, so it is set
        // whatever the server answers.
        app.getMemberEntity().setUserName(bossLoginCM.getUserName());

        MyUtil.getMyHttp().post("http://api.shop.example/bossAction/iosService.do", bossLoginCM.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after the request ends, so the dialog closes on both success and
                // failure.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                SBossLoginSM sBossLoginSM = Parser.getSingleton().getParserServiceEntity(SBossLoginSM.class, t);

                // When the response cannot be parsed into this model, the login path shows
                // nothing.
                if (sBossLoginSM != null) {
                    // Only this exact status string counts as success; any other status shows the
                    // server's own message text.
                    if (sBossLoginSM.getStatus().equals("2000101")) {//服务器处理成功

                        app.getMemberEntity().setUserId(sBossLoginSM.getResults());//保存userid
                        startActivity(new Intent(UiLoginAndRegistActivity.this, UiMainActivity.class));
                        // Finishing removes the login screen, so going back from the main screen
                        // does not return here.
                        finish();
                    } else {
                        showMessage(sBossLoginSM.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 登陆检查
     */
    public boolean checkLogin() {
        // The phone number is checked before the password, and only the first failure is reported.
        boolean b = false;
        if (!VerifyUtil.isMobileNum(loginUserName.getText().toString())) {
            showMessage("请输入正确的手机号");
        }else if (TextUtils.isEmpty(loginPass.getText().toString())) {
            showMessage("请输入密码");
        }else{
            b = true;
        }
        return b;
    }

    /**
     * 商家注册
     */
    public void doRegist() {

        BossRegistClientModle bossRegistClientModle = new BossRegistClientModle();

        bossRegistClientModle.setUserName(registUerName.getText().toString());
        // Sending the second password field is equivalent to sending the first, because
        // checkRegist has already required the two to match.
        bossRegistClientModle.setPassWord(registPass2.getText().toString());
        bossRegistClientModle.setAuthCode(etAuthCode.getText().toString());

        // City, district and province come from the app's location service at the moment of
        // registration.
        bossRegistClientModle.setRegistCity(app.getLocationService().getCity());
        bossRegistClientModle.setRegistDistrict(app.getLocationService().getDistrict());
        bossRegistClientModle.setRegistProvince(app.getLocationService().getProvince());

        MyUtil.getMyHttp().post("http://api.shop.example/bossAction/iosService.do", bossRegistClientModle.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog2.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);


                BossRegistServiceModel bossRegistServiceModel = Parser.getSingleton().getParserServiceEntity(BossRegistServiceModel.class, t);
                if (bossRegistServiceModel != null) {
                    if (bossRegistServiceModel.getStatus().equals("2000103")) {//注册成功

                        app.getMemberEntity().setUserId(bossRegistServiceModel.getResults());//保存userid
                        // The stored user name is the typed phone number carried on the request
                        // model.
                        app.getMemberEntity().setUserName(bossRegistClientModle.getUserName());

                        // The IM account id is "boss_" followed by the returned user id; for
                        // example, results "123" gives "boss_123". The callback's result is
                        // ignored, so an IM failure does not stop opening the main screen.
                        JMessageClient.register("boss_"+bossRegistServiceModel.getResults(), "IM_PASSWORD", new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                //这里只是注册到极光，不在界面上予以提示
                            }
                        });

                        startActivity(new Intent(UiLoginAndRegistActivity.this, UiMainActivity.class));
                    } else {
                        showMessage(bossRegistServiceModel.getMessage());
                    }
                } else {
                    // Unlike login, a response that cannot be parsed shows a generic failure
                    // message.
                    showMessage("请求失败");
                }
            }
        });
    }

    /**
     * 注册检查
     */
    public boolean checkRegist() {
        // Checks run in this order: phone, first password empty, first password under 6
        // characters, second password empty, auth code empty, then mismatch. For example, "abc12"
        // stops at the length check, and "abc123" against "abc124" reaches the mismatch message.
        // Only the first password's length is tested, because a matching second password has the
        // same length.
        boolean b = false;
        if (!VerifyUtil.isMobileNum(registUerName.getText().toString())) {
            showMessage("请输入正确的手机号");
        } else if (TextUtils.isEmpty(registPass1.getText().toString())) {
            showMessage("请输入密码");
        } else if (registPass1.getText().toString().length() < 6) {
            showMessage("请增加密码长度");
        } else if (TextUtils.isEmpty(registPass2.getText().toString())) {
            showMessage("请再次输入密码");
        } else if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
            showMessage("请输入验证码");
        } else if (!registPass1.getText().toString().equals(registPass2.getText().toString())) {
            showMessage("两次密码不一致");
        } else {
            b = true;
        }
        return b;
    }


}
