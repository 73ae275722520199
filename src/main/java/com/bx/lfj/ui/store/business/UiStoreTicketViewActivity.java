/*
 * Shows the details of one store ticket. initData creates the request client and calls getInfo,
 * which sends the ticket id from the launching intent along with the store and user ids. A
 * successful reply is stored in service, and a Handler message runs initView. initView fills in
 * the title, the coupon face, the status image or progress dial, the dates, the content, the rules
 * and the taken/published count. Replies with another status and null parses send no message, so
 * the screen keeps its layout defaults.
 */
package com.bx.lfj.ui.store.business;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.ticket.ticketview.ViewStoreTicketInfo;
import com.bx.lfj.entity.store.ticket.ticketview.ViewStoreTicketInfoClient;
import com.bx.lfj.entity.store.ticket.ticketview.ViewStoreTicketInfoService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.widget.HoloCircleSeekBar;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class UiStoreTicketViewActivity extends UiHeadBaseActivity{

    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.img_background_left)
    ImageView imgBackgroundLeft;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.img_background_right)
    ImageView imgBackgroundRight;
    @Bind(R.id.img_has_get)
    ImageView imgHasGet;
    @Bind(R.id.shiyongle)
    ImageView shiyongle;
    @Bind(R.id.img_yishiyong)
    ImageView imgYishiyong;
    @Bind(R.id.picker)
    HoloCircleSeekBar picker;
    @Bind(R.id.get_now)
    Button getNow;
    @Bind(R.id.rlright)
    RelativeLayout rlright;
    @Bind(R.id.tvtime)
    TextView tvtime;
    @Bind(R.id.canjiatiaojian)
    TextView canjiatiaojian;
    @Bind(R.id.huodongneirong)
    TextView huodongneirong;
    @Bind(R.id.huodongguize)
    TextView huodongguize;
    @Bind(R.id.yilingqu)
    TextView yilingqu;
    @Bind(R.id.listview)
    ListView listview;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_ticketviewaty);
        super.setRootView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // client must exist before getInfo, which writes the ticket, store and user ids into it.
        client = new ViewStoreTicketInfoClient();
        getInfo();

        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    ViewStoreTicketInfoClient client;
    ViewStoreTicketInfoService service;


    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.get_now:

                break;
        }
        super.widgetClick(v);
    }

    public void getInfo(){
        // A missing ticketid extra is sent as -1. The list screen sets it for every ticket whose
        // flag is not 3.
        client.setTicketId(getIntent().getIntExtra("ticketid",-1));
        // When the intent has no storeid, the logged-in member's store is used instead. The ticket
        // manager list opens this screen without one.
        int storeid = getIntent().getIntExtra("storeid",app.getMemberEntity().getStoreId());
        client.setStoreId(storeid);
        client.setUserId(app.getMemberEntity().getUserId());
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do",
                client.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        service = (ViewStoreTicketInfoService) Parser.getSingleton().getParserServiceEntity(ViewStoreTicketInfoService.class, response);
                        if(service!=null){
                            // Only this status value leads to initView. The code travels in arg1
                            // rather than what, and arg1 is what the handler switches on.
                            if (service .getStatus().equals("2600823")){
                                Message message = new Message();
                                message.arg1 = 1000;
                                handler.sendMessage(message);
                            }
                        }


                    }
                });
    }
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other arg1 are ignored.
            switch (msg.arg1){
                case 1000:
                    initView();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void initView(){
        setTitle(service.getResults().getAtytheme());
        ViewStoreTicketInfo item = service.getResults();
        // ticketflag chooses the status area. Flags 1 and 3 show imgYishiyong with different
        // images and hide the dial, while flag 2 shows the dial. For any other value, the
        // visibility set by the layout stays as it is.
        if(item.getTicketflag()==1){
            imgHasGet.setVisibility(View.GONE);
            shiyongle.setVisibility(View.GONE);
            imgYishiyong.setVisibility(View.VISIBLE);
            imgYishiyong.setImageResource(R.mipmap.daifabu01);
            picker.setVisibility(View.GONE);
        }else if(item.getTicketflag()==2){
            imgHasGet.setVisibility(View.GONE);
            shiyongle.setVisibility(View.GONE);
            imgYishiyong.setVisibility(View.GONE);
            picker.setVisibility(View.VISIBLE);
            // The dial shows the share already taken as a percentage, using integer math. For
            // example, with pubNum 50 and surplusnum 20, 20*100/50 = 40, so the value is 60.
            picker.setValue(100-item.getSurplusnum()*100/item.getPubNum());
        }else if(item.getTicketflag()==3){
            imgHasGet.setVisibility(View.GONE);
            shiyongle.setVisibility(View.GONE);
            imgYishiyong.setVisibility(View.VISIBLE);
            imgYishiyong.setImageResource(R.mipmap.yijieshu01);
            picker.setVisibility(View.GONE);
        }
        textView2.setText(item.getAtytheme());
        textView3.setText(item.getPresentprice()+"");
        // setFlags replaces all paint flags with strike-through, so textView4 shows money crossed
        // out next to the present price.
        textView4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView4.setText(item.getMoney()+"");
        time.setText("有效期："+item.getStarttime()+"-"+item.getEndtime());


        MyUtil.loadingImage(imgBackgroundLeft, item.getStoreicketimg(), R.mipmap.juan_left);
        MyUtil.loadingImage(imgBackgroundRight, item.getRightImage(), R.mipmap.juan_right);
        MyUtil.loadingImage(ivHead, item.getStoreLogo(), R.mipmap.s01);

        tvtime.setText(item.getStarttime()+" 至 "+item.getEndtime());
        huodongneirong.setText(item.getAtycontent());
        huodongguize.setText(item.getAtyrule());
        // The taken count is pubNum minus surplusnum. For example, 50 published with 20 left shows
        // 30/50.
        yilingqu.setText(String.format("已领取(%d/%d)",item.getPubNum()-item.getSurplusnum(),item.getPubNum()));
    }
}
