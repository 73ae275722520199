/*
 * Shows one order's info and lets the member pick a rating and submit it. The order id arrives as
 * the "itemId" extra. initData reads it, and get_info fetches the order, which initInfo writes
 * into the bound views. Tapping bad, medium or good sets comment to 1, 3 or 5, highlights that
 * label and moves the rating bar to match. btn_pingjia sends comment with the order id through
 * pinglun, and the screen closes when the server accepts it. The look label opens a detail web
 * page for the same order, and ivFunction closes the screen.
 */
package com.bx.lfj.ui.view.vipcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.view.vipcard.HaircutOrderCommentClient;
import com.bx.lfj.entity.view.vipcard.HaircutOrderCommentService;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardConsumeLog;
import com.bx.lfj.entity.view.vipcard.HaircutViewOrderInfo;
import com.bx.lfj.entity.view.vipcard.HaircutViewOrderInfoClient;
import com.bx.lfj.entity.view.vipcard.HaircutViewOrderInfoService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.base.UiWebPageActivity;
import com.bx.lfj.util.MyUser;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class UiEvaluateActivity extends UiBaseActivity {
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.look)
    TextView look;
    @Bind(R.id.img_evaluate_head)
    CircleImageView head;
    @Bind(R.id.tv_nickName)
    TextView nickName;
    @Bind(R.id.tv_time)
    TextView time;
    @Bind(R.id.tv_project)
    TextView project;
    @Bind(R.id.tv_love_num)
    TextView love;
    @Bind(R.id.tv_hate_num)
    TextView hate;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.btn_pingjia)
    Button btn_pingjia;
    @Bind(R.id.picer)
    TextView picer;
    @Bind(R.id.bad)
    TextView bad;
    @Bind(R.id.medium)
    TextView medium;
    @Bind(R.id.good)
    TextView good;
    HaircutViewOrderInfoClient client;
    HaircutViewOrderInfoService service;
    HaircutViewOrderInfo result;
    HaircutViewCardConsumeLog list;
    HaircutOrderCommentClient pinglunClient;
    HaircutOrderCommentService pingluService;
    /**
     * Order id from the launching intent; it stays -1 when the extra is missing and is then sent
     * as-is in every request and in the detail page query.
     */
    int itemId;
    /**
     * Starts at 5 to agree with the rating bar's initial value set in initWidget, so submitting
     * without tapping a label sends 5.
     */
    int comment = 5;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_evaluate);

    }

    @Override
    public void initWidget() {
        super.initWidget();
        look.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        btn_pingjia.setOnClickListener(this);

        bad.setOnClickListener(this);
        medium.setOnClickListener(this);
        good.setOnClickListener(this);

        ratingBar.setRating(5);
    }

    @Override
    public void initData() {
        super.initData();

        itemId = getIntent().getIntExtra("itemId", -1);
        client = new HaircutViewOrderInfoClient();
        pinglunClient = new HaircutOrderCommentClient();
        // Has to be created before initInfo calls bm.display on it.
        bm = new BxBitmap();

        get_info();
    }

    private void get_info() {
        // Sends userflag 1 and the user id taken from MyUser.getVipId(); pinglun sends the same
        // pair.
        client.setUserflag(1);
        client.setUserId(MyUser.getVipId());
        client.setOrderId(itemId);

        MyUtil.getMyHttp().post("http://api.salon-service.example/commonAction/iosService.do", client.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        service = (HaircutViewOrderInfoService) Parser.getSingleton().getParserServiceEntity(
                                HaircutViewOrderInfoService.class, t);
                        // Only this exact status fills result and writes the views; otherwise the
                        // views keep whatever the layout gave them.
                        if (service != null
                                && service.getStatus().equals("2600820")) {
                            result = service.getResults();
                            initInfo();

                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                    }
                });
    }

    private void initInfo() {
        // The image load is skipped when the head URL equals the empty string.
        if (!result.getHeadimgurlAbb().equals("")) {
            bm.display(head, result.getHeadimgurlAbb());
        }
        nickName.setText("" + result.getNickname());
        time.setText("" + result.getOrdertime());
        project.setText("" + result.getServiceItem());
        love.setText("" + result.getGoodNum());
        hate.setText("" + result.getBadNum());
        // The amount is shown with the 元 suffix appended.
        picer.setText(result.getAmount() + "元");
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.look:
                Intent intent = new Intent(this, UiWebPageActivity.class);
                // itemId is appended to the query, so a missing extra gives orderid=-1.
                intent.putExtra("url",
                        "http://api.salon-service.example/statementAction/index.do?orderid="
                                + itemId
                );
                intent.putExtra("title", "明细");
                startActivity(intent);
                break;
            case R.id.bad:
                // clear resets all three labels before the chosen one is recolored, so only one
                // label stays highlighted.
                clear();
                bad.setTextColor(getResources().getColor(R.color.system_color));
                // comment and the rating bar are set together here; this value is what pinglun
                // submits.
                comment = 1;
                ratingBar.setRating(comment);
                break;
            case R.id.medium:
                clear();
                medium.setTextColor(getResources().getColor(
                        R.color.system_color));
                comment = 3;
                ratingBar.setRating(comment);
                break;
            case R.id.good:
                clear();
                good.setTextColor(getResources().getColor(R.color.system_color));
                comment = 5;
                ratingBar.setRating(comment);
                break;
            case R.id.btn_pingjia:
                pinglun();
                break;
        }
    }

    /**
     * Puts all three rating labels back to the back_blank color.
     */
    private void clear() {
        good.setTextColor(getResources().getColor(R.color.back_blank));
        medium.setTextColor(getResources().getColor(R.color.back_blank));
        bad.setTextColor(getResources().getColor(R.color.back_blank));

    }

    private void pinglun() {
        pinglunClient.setUserflag(1);
        pinglunClient.setUserId(MyUser.getVipId());
        // Sends whatever comment holds at tap time: 5 by default, or 1, 3 or 5 after a label tap.
        pinglunClient.setComment(comment);
        pinglunClient.setOrderId(itemId);

        MyUtil.getMyHttp().post("http://api.salon-service.example/commonAction/iosService.do", pinglunClient.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        pingluService = (HaircutOrderCommentService) Parser.getSingleton()
                                .getParserServiceEntity(
                                        HaircutOrderCommentService.class, t);
                        // An accepted status closes the screen, any other status shows the
                        // server's message, and a null parse result does nothing.
                        if (pingluService != null
                                && pingluService.getStatus().equals("2600821")) {
                            fin();
                        } else if (pingluService != null) {
                            showMessage(pingluService.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                    }
                });
    }

    /**
     * Only wraps finish() for the success callback.
     */
    private void fin() {
        finish();
    }

    private BxBitmap bm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The @Bind fields are null until this call returns, so any code that uses them has to run
        // after it.
        ButterKnife.bind(this);
    }
}
