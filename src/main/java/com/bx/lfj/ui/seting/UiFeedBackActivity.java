/*
 * Shows a feedback form, checks that the feedback text is not empty, and posts it with the
 * optional contact and the member's user id to the shared service endpoint. The views are filled
 * by ButterKnife in onCreate. widgetClick handles the two registered clicks and either closes the
 * screen or builds the request. initData creates one request object, and every submission reuses
 * it. A reply carrying the single status checked here disables the commit button.
 */
package com.bx.lfj.ui.seting;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.seting.UserFeedbackClinet;
import com.bx.lfj.entity.seting.UserFeedbackService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.util.MyUtil;

public class UiFeedBackActivity extends UiBaseActivity implements TextView.OnEditorActionListener {

    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.commmitBtn)
    TextView commmitBtn;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.etFeedBack)
    EditText etFeedBack;
    @Bind(R.id.etFeedBack_contact)
    EditText etFeedBackContact;
    //用户输入的内容和联系方式
    String content, contact;
    //用户的id
    int uid;
    int userflag = 2;
    UserFeedbackClinet userFeedbackClinet;
    UserFeedbackService userFeedbackService;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_feedback);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initData() {
        userFeedbackClinet = new UserFeedbackClinet();
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Build.VERSION.SDK holds the API level as a string. From level 19 the status bar is drawn
        // translucent and view1 is tinted white at alpha 125 of 255. On older levels view1 is
        // removed from the layout with GONE.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            getWindow().addFlags(// 透明状态栏
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            view1.setBackgroundColor(Color.argb(125, 255, 255, 255));// 改为半透明
        } else {
            view1.setVisibility(View.GONE);
        }

        ivFunction.setOnClickListener(this);
        commmitBtn.setOnClickListener(this);


    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.commmitBtn:
                content = etFeedBack.getText().toString();
                contact = etFeedBackContact.getText().toString();
                uid = app.getMemberEntity().getUserId();
                // Only fully empty feedback text is rejected, so whitespace-only text and an empty
                // contact are sent as entered. The first argument, 0, becomes the request's
                // userflag.
                if (content.length() == 0) {
                    showMessage("请输入反馈内容");
                } else {
                    feed(0, uid, content, contact);
                }
                break;
        }
    }

    /**
     * Fills the shared request object and posts its parameters, then parses the reply into
     * userFeedbackService. Only status 2600202 produces a visible reaction: the server's message
     * is shown and the commit button is disabled, so the form cannot be sent again. Any other
     * status, or a null parse result, leaves the screen as it was.
     */
    private void feed(int userflag,int uid, String content, String contact) {
        userFeedbackClinet.setUid(uid);
        userFeedbackClinet.setUserflag(userflag);
        userFeedbackClinet.setContact(contact);
        userFeedbackClinet.setContent(content);
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", userFeedbackClinet.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                userFeedbackService = Parser.getSingleton()
                        .getParserServiceEntity(UserFeedbackService.class, t);
                if(userFeedbackService!=null){
                    if(userFeedbackService.getStatus().equals("2600202")){
                        showMessage(userFeedbackService.getMessage());
                        commmitBtn.setEnabled(false);
                    }
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    /**
     * Returning false leaves each editor action to the text field's default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
