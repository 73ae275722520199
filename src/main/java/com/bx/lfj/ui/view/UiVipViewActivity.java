/*
 * Loads one member's profile from the server and passes that member on to the card screens.
 * initWidget reads the extras, binds the views and starts loadingData last, and the request's
 * callback fills the views through showInfo. showInfo also sets tel from the response when the
 * caller gave none, so the card link has a phone number to send. Tapping tvCard records the member
 * id in MyUser and opens UiMyWellectActivity with the id and phone as extras.
 */
package com.bx.lfj.ui.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.view.HaircutViewInfo;
import com.bx.lfj.entity.view.HaircutViewInfoClient;
import com.bx.lfj.entity.view.HaircutViewInfoService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.view.vipcard.UiMyWellectActivity;
import com.bx.lfj.util.MyUser;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 顾客详情: one member's profile (extras haircutId, and tel when the caller has it), with the first
 * three works the member collected and the way to the member's cards.
 */
public class UiVipViewActivity extends UiHeadBaseActivity {

    CircleImageView ivHead;
    ImageView imgsex, img1, img2, img3;
    TextView tvnameMyvipmore, tvtitleMyvipmore, tvmoneyMyvipmore, tvCard;

    int haircutId;
    String tel;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_myvipmore);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("顾客详情");
        // A missing extra gives -1, and that value goes into the request unchanged.
        haircutId = getIntent().getIntExtra("haircutId", -1);
        // Null when the caller has no number; showInfo then takes the phone from the response.
        tel = getIntent().getStringExtra("tel");
        ivHead = (CircleImageView) findViewById(R.id.ivHead);
        imgsex = (ImageView) findViewById(R.id.imgsex_myvipmore);
        img1 = (ImageView) findViewById(R.id.img1_myvipmore);
        img2 = (ImageView) findViewById(R.id.img2_myvipmore);
        img3 = (ImageView) findViewById(R.id.img3_myvipmore);
        tvnameMyvipmore = (TextView) findViewById(R.id.tvname_myvipmore);
        tvtitleMyvipmore = (TextView) findViewById(R.id.tvtitle_myvipmore);
        tvmoneyMyvipmore = (TextView) findViewById(R.id.tvmoney_myvipmore);
        tvCard = (TextView) findViewById(R.id.tvCard);
        tvCard.setOnClickListener(this);
        // Runs after every view is found, because the callback writes into them through showInfo.
        loadingData();
    }

    private void loadingData() {
        HaircutViewInfoClient client = new HaircutViewInfoClient();
        client.setUserfalg(0);
        // The request pairs the signed-in user's id with the member's haircutId; userfalg is sent
        // as 0.
        client.setUserId(app.getMemberEntity().getUserId());
        client.setHaircutId(haircutId);
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                HaircutViewInfoService service = Parser.getSingleton().getParserServiceEntity(HaircutViewInfoService.class, t);
                // Only status 2600801 fills the screen. Any other status, or a body the parser
                // returns null for, leaves the layout's defaults in place and shows no message.
                if (service != null && service.getStatus().equals("2600801")) {
                    showInfo(service.getResults());
                }
            }
        });
    }

    private void showInfo(HaircutViewInfo info) {
        MyUtil.loadingImage(ivHead, info.getHeadimg());
        // String concatenation turns a null field into the text "null".
        tvnameMyvipmore.setText(info.getNickname() + "  " + info.getPhone() + "  " + info.getCity());
        tvtitleMyvipmore.setText("个性签名：" + info.getSign());
        tvmoneyMyvipmore.setText("平均单价：￥" + info.getAveragePrice());
        // 1 shows the man icon and 2 the woman icon; any other value keeps the layout's image.
        if (info.getSex() == 1) {
            imgsex.setImageResource(R.mipmap.manlogo);
        } else if (info.getSex() == 2) {
            imgsex.setImageResource(R.mipmap.womanlogo);
        }
        // A number from the intent takes priority, and the response phone fills in only when it is
        // absent. Before the response arrives, tel may still be null when the card link is tapped.
        if (tel == null) {
            tel = info.getPhone();
        }
        ImageView[] imgs = {img1, img2, img3};
        // For example, with two collected works img1 and img2 get pictures and img3 becomes
        // INVISIBLE, which keeps its space in the layout.
        for (int i = 0; i < imgs.length; i++) {
            if (info.getCollects().size() > i) {
                MyUtil.loadingImage(imgs[i], info.getCollects().get(i).getPositiveimg());
            } else {
                imgs[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvCard:
                // The card screens read the member from MyUser.
                MyUser.setVipId(haircutId);
                Intent intent = new Intent(this, UiMyWellectActivity.class);
                // The id goes both to MyUser and into the extra.
                intent.putExtra("vipId", haircutId);
                intent.putExtra("viptel", tel);
                startActivity(intent);
                break;
        }
        // Runs after the switch for every click, the tvCard case included.
        super.widgetClick(v);
    }
}
