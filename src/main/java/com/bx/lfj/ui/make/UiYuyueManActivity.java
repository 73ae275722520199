/*
 * Shows one booked customer's profile and consumption history and lets the staff member act on the
 * booking. initWidget reads the ids from the intent, sets button visibility from makeflag and
 * fetches the details. Each request (load, accept, cancel) posts to the same URL, shows the shared
 * loading dialog first and dismisses it in onFinish. A successful accept sets makeflag to 1 and
 * re-runs showButtons, which swaps the accept button for the change-time button. A successful
 * cancel closes the page, and change-time hands makeId to UiTimeWatchActivity.
 */
package com.bx.lfj.ui.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.make.AppointmentReceiveClient;
import com.bx.lfj.entity.make.AppointmentReceiveService;
import com.bx.lfj.entity.make.HaircutConsumeLogItem;
import com.bx.lfj.entity.make.StafCancleOrOkMakeClient;
import com.bx.lfj.entity.make.StafCancleOrOkMakeService;
import com.bx.lfj.entity.make.ViewAppointmentHaircutInfo;
import com.bx.lfj.entity.make.ViewAppointmentHaircutInfoClient;
import com.bx.lfj.entity.make.ViewAppointmentHaircutInfoService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 预约信息: the customer of one booked time slot (extras vipId, makeId, makeflag). makeflag 0 is an
 * appointment not yet accepted (接受预约); an accepted one can be cancelled or moved to another
 * time (UiTimeWatchActivity with fromSetDayTime and makeid).
 */
public class UiYuyueManActivity extends UiHeadBaseActivity {

    /**
     * One endpoint serves all three requests; what each call does comes only from the parameters
     * of its client object.
     */
    private static final String URL = "http://service.example/commonAction/iosService.do";

    CircleImageView ivHead;
    TextView tvnameYuyue, tvhuiyuanYuyue, tvyueYuyue, tvyouhuiYuyue, tvjifenYuyue;
    TextView tvReceive, tvCancel, tvChange;
    LinearLayout llConsume;
    /**
     * One instance shared by the three requests; each one shows it before posting and dismisses it
     * in onFinish.
     */
    LoadingDialog loadingDialog;

    int vipId, makeId, makeflag;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_staff_meiyue_yuyuexinxi);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("预约信息");
        // vipId and makeId fall back to -1 when the extra is absent, while makeflag falls back to
        // 1, so without that extra the booking is treated as already accepted.
        vipId = getIntent().getIntExtra("vipId", -1);
        makeId = getIntent().getIntExtra("makeId", -1);
        makeflag = getIntent().getIntExtra("makeflag", 1);
        ivHead = (CircleImageView) findViewById(R.id.ivHead);
        tvnameYuyue = (TextView) findViewById(R.id.tvname_yuyue);
        tvhuiyuanYuyue = (TextView) findViewById(R.id.tvhuiyuan_yuyue);
        tvyueYuyue = (TextView) findViewById(R.id.tvyue_yuyue);
        tvyouhuiYuyue = (TextView) findViewById(R.id.tvyouhui_yuyue);
        tvjifenYuyue = (TextView) findViewById(R.id.tvjifen_yuyue);
        llConsume = (LinearLayout) findViewById(R.id.llConsume);
        tvReceive = (TextView) findViewById(R.id.tvReceive);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvChange = (TextView) findViewById(R.id.tvChange);
        tvReceive.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this, "请稍等...");
        // Buttons are set from makeflag before the request, so they are correct even while the
        // details are still loading.
        showButtons();
        loadingData();
    }

    private void showButtons() {
        // Exactly one of accept and change-time is visible: makeflag 0 shows accept only, and any
        // other value shows change-time only. Cancel is never hidden here.
        tvReceive.setVisibility(makeflag == 0 ? View.VISIBLE : View.GONE);
        tvChange.setVisibility(makeflag == 0 ? View.GONE : View.VISIBLE);
    }

    private void loadingData() {
        ViewAppointmentHaircutInfoClient client = new ViewAppointmentHaircutInfoClient();
        // The current boss-staff id is sent as the user id with userfalg 1, the same identity that
        // receive and cancel send.
        client.setUserfalg(1);
        client.setUserId(app.getMemberEntity().getBossStraffId());
        client.setVipId(vipId);
        client.setMakeId(makeId);
        loadingDialog.show();
        MyUtil.getMyHttp().post(URL, client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewAppointmentHaircutInfoService service = Parser.getSingleton().getParserServiceEntity(ViewAppointmentHaircutInfoService.class, t);
                // On a null service or null results the views keep their layout defaults; the
                // loading dialog is still dismissed in onFinish.
                if (service != null && service.getResults() != null) {
                    showInfo(service.getResults());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissing here rather than in onSuccess also covers responses that onSuccess
                // leaves early.
                loadingDialog.dismiss();
            }
        });
    }

    private void showInfo(ViewAppointmentHaircutInfo info) {
        MyUtil.loadingImage(ivHead, info.getHeadimg());
        // Nickname and phone share one line, separated by two spaces.
        tvnameYuyue.setText(info.getNickname() + "  " + info.getPhone());
        tvhuiyuanYuyue.setText(info.getCardName());
        tvyueYuyue.setText("余额：" + info.getBalance());
        tvyouhuiYuyue.setText("优惠券：" + info.getCoupons());
        tvjifenYuyue.setText("评分：" + info.getSrcore());
        // Cleared first so a reload does not add a second copy of the consumption rows.
        llConsume.removeAllViews();
        for (HaircutConsumeLogItem item : info.getConsumes()) {
            TextView tv = new TextView(this);
            // One plain TextView per consume record: a record with time T, service S and total 30
            // reads "T  S  ￥30".
            tv.setText(item.getConTime() + "  " + item.getConServiceName() + "  ￥" + item.getTotalmoney());
            llConsume.addView(tv);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvReceive:
                receive();
                break;
            case R.id.tvCancel:
                // Cancel goes through a confirmation alert; only the positive button calls
                // cancel(), and the negative button just closes the alert.
                new AlertDialog.Builder(this).setTitle("提示").setMessage("确认要取消预约吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancel();
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.tvChange:
                // UiTimeWatchActivity gets fromSetDayTime true and the booking id under the
                // lowercase key makeid.
                Intent intent = new Intent(this, UiTimeWatchActivity.class);
                intent.putExtra("fromSetDayTime", true);
                intent.putExtra("makeid", makeId);
                startActivity(intent);
                break;
        }
        // The base handler runs for every click, after this page's own cases.
        super.widgetClick(v);
    }

    private void receive() {
        // Accepts the booking as the current boss-staff, whose id is sent as both user and staff,
        // with receiveFlag 1.
        AppointmentReceiveClient client = new AppointmentReceiveClient();
        client.setUserfalg(1);
        client.setUserId(app.getMemberEntity().getBossStraffId());
        client.setStaffId(app.getMemberEntity().getBossStraffId());
        client.setYuyueId(makeId);
        client.setReceiveFlag(1);
        loadingDialog.show();
        MyUtil.getMyHttp().post(URL, client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                AppointmentReceiveService service = Parser.getSingleton().getParserServiceEntity(AppointmentReceiveService.class, t);
                if (service == null) {
                    return;
                }
                // Only this status counts as accepted; any other status shows the server's message
                // and leaves makeflag unchanged.
                if (service.getStatus().equals("2601006")) {
                    // Setting makeflag before showButtons swaps the buttons without reloading the
                    // page.
                    makeflag = 1;
                    showButtons();
                    showMessage("已接受预约");
                } else {
                    showMessage(service.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }

    private void cancel() {
        // The 1 passed to setMakeflag is a field of the request, not this activity's makeflag
        // field.
        StafCancleOrOkMakeClient client = new StafCancleOrOkMakeClient();
        client.setUserfalg(1);
        client.setUserId(app.getMemberEntity().getBossStraffId());
        client.setStaffId(app.getMemberEntity().getBossStraffId());
        client.setMakeId(makeId);
        client.setMakeflag(1);
        loadingDialog.show();
        MyUtil.getMyHttp().post(URL, client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                StafCancleOrOkMakeService service = Parser.getSingleton().getParserServiceEntity(StafCancleOrOkMakeService.class, t);
                if (service == null) {
                    return;
                }
                // On this status the page finishes and control returns to the previous screen; any
                // other status keeps the page open and shows the server's message.
                if (service.getStatus().equals("2601012")) {
                    showMessage("预约已取消");
                    finish();
                } else {
                    showMessage(service.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }
}
