/*
 * Shows one customer design request and the designs handed in for it, and lets the boss hand in,
 * like or delete designs. loadingData fetches the request by designid with the loading dialog up.
 * showInfo fills the header, up to three request images and the list, and takes needflag from the
 * reply, so the hand-in button follows the server rather than the extra. Like and delete post
 * their own requests; on a matching status a like updates its row and a delete reloads everything.
 * A design handed in from the next screen also triggers a reload.
 */
package com.bx.lfj.ui.design;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.design.DelMyDesingClient;
import com.bx.lfj.entity.design.DelMyDesingService;
import com.bx.lfj.entity.design.DesingLoveClient;
import com.bx.lfj.entity.design.DesingLoveService;
import com.bx.lfj.entity.design.MyDesingNeedItem;
import com.bx.lfj.entity.design.ViewDesingClient;
import com.bx.lfj.entity.design.ViewDesingInfo;
import com.bx.lfj.entity.design.ViewDesingService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 设计详情: a customer's design request (extras designid, needflag, vipId) with the designs handed in
 * for it. With needflag 3 (提交设计) the boss can hand in a design (UiDesignWantDesignActivity, which
 * answers 2000); a design can be liked for the customer (vipId), and the boss's own one deleted.
 */
public class UiDesignMoreActivity extends UiHeadBaseActivity {

    /**
     * Every request on this screen, whether view, like or delete, goes to this address rather than
     * to MyUtil.HttpCommonRequestUrl.
     */
    private static final String URL = "http://service.example/commonAction/iosService.do";

    CircleImageView ivHead;
    TextView tvname, tvcontent, tvDesignTime, tvdesign;
    ImageView img1, img2, img3;
    ListView lvDesign;
    LoadingDialog loadingDialog;

    /**
     * Defaults when extras are missing: designid -1, needflag 0, which hides the hand-in button,
     * and vipId -1.
     */
    int designid, needflag, vipId;
    /**
     * The adapter reads this list, so it is cleared and refilled in place rather than replaced by
     * a new list.
     */
    List<MyDesingNeedItem> designs = new ArrayList<MyDesingNeedItem>();
    DesignItemAdapter adapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_design_detail);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("设计详情");
        designid = getIntent().getIntExtra("designid", -1);
        needflag = getIntent().getIntExtra("needflag", 0);
        vipId = getIntent().getIntExtra("vipId", -1);
        ivHead = (CircleImageView) findViewById(R.id.ivHead);
        tvname = (TextView) findViewById(R.id.tvname);
        tvcontent = (TextView) findViewById(R.id.tvcontent);
        tvDesignTime = (TextView) findViewById(R.id.tvDesignTime);
        tvdesign = (TextView) findViewById(R.id.tvdesign);
        img1 = (ImageView) findViewById(R.id.img1);
        img2 = (ImageView) findViewById(R.id.img2);
        img3 = (ImageView) findViewById(R.id.img3);
        lvDesign = (ListView) findViewById(R.id.lvDesign);
        adapter = new DesignItemAdapter();
        lvDesign.setAdapter(adapter);
        tvdesign.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this, "请稍等...");
        showNeedflag();
        loadingData();
    }

    private void showNeedflag() {
        // Only needflag 3 shows the hand-in button; any other value, including the default 0,
        // hides it.
        tvdesign.setVisibility(needflag == 3 ? View.VISIBLE : View.GONE);
    }

    private void loadingData() {
        ViewDesingClient client = new ViewDesingClient();
        client.setUserflag(1);
        client.setUserId(app.getMemberEntity().getBossStraffId());
        client.setDesingId(designid);
        loadingDialog.show();
        MyUtil.getMyHttp().post(URL, client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewDesingService service = Parser.getSingleton().getParserServiceEntity(ViewDesingService.class, t);
                // Only status 2600703 fills the screen; any other status, or a reply the parser
                // cannot read, leaves the screen as it was.
                if (service != null && service.getStatus().equals("2600703")) {
                    showInfo(service.getResults());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissing here, not in onSuccess, closes the dialog even when the status check
                // fails.
                loadingDialog.dismiss();
            }
        });
    }

    private void showInfo(ViewDesingInfo info) {
        MyUtil.loadingImage(ivHead, info.getHeadimg());
        tvname.setText(info.getNickname());
        tvcontent.setText(info.getContent());
        tvDesignTime.setText(info.getDesignTime());
        // Request images fill img1 to img3 in order. With two images, img1 and img2 show them and
        // img3 is hidden; images past the third are not shown.
        ImageView[] imgs = {img1, img2, img3};
        for (int i = 0; i < imgs.length; i++) {
            if (info.getImages().size() > i) {
                imgs[i].setVisibility(View.VISIBLE);
                MyUtil.loadingImage(imgs[i], info.getImages().get(i).getNeedsimgurl());
            } else {
                imgs[i].setVisibility(View.GONE);
            }
        }
        // The reply's needflag replaces the one from the extra, so the hand-in button can appear
        // or vanish after loading.
        needflag = info.getNeedflag();
        showNeedflag();
        // Clearing first means a reload after a hand-in or a delete replaces the rows instead of
        // appending duplicates.
        designs.clear();
        designs.addAll(info.getDesing());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvdesign:
                Intent intent = new Intent(this, UiDesignWantDesignActivity.class);
                // Passed under the key desingid, spelled that way, not designid.
                intent.putExtra("desingid", designid);
                if (app.getBossInfo() != null) {
                    intent.putExtra("name", app.getBossInfo().getNickName());
                }
                startActivityForResult(intent, 2000);
                break;
        }
        super.widgetClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and the result code are 2000. A cancel from the
        // hand-in screen leaves the list unchanged.
        if (requestCode == 2000 && resultCode == 2000) {
            loadingData();
        }
    }

    /**
     * loveflag 1 is liked; a tap sends the other state.
     */
    private void love(final MyDesingNeedItem item) {
        // The new value comes from the row's current flag: 1 becomes 0, and any other value, such
        // as 0, becomes 1.
        final int loveflag = item.getLoveflag() == 1 ? 0 : 1;
        DesingLoveClient client = new DesingLoveClient();
        // The like is sent for the customer in vipId, not for the boss; with no vipId extra this
        // is -1.
        client.setVipid(vipId);
        client.setDesingid(designid);
        client.setLoveflag(loveflag);
        client.setMydesingid(item.getMyDesignId());
        MyUtil.getMyHttp().post(URL, client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                DesingLoveService service = Parser.getSingleton().getParserServiceEntity(DesingLoveService.class, t);
                if (service != null && service.getStatus().equals("2600707")) {
                    // The row changes only after the server answers 2600707, so any other status
                    // leaves the old label showing.
                    item.setLoveflag(loveflag);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void delete(final MyDesingNeedItem item) {
        // Nothing is sent until the user taps 确定; 取消 only closes the dialog.
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确认要删除该设计吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DelMyDesingClient client = new DelMyDesingClient();
                        client.setUserflag(1);
                        client.setUserId(app.getMemberEntity().getBossStraffId());
                        client.setMydesingId(item.getMyDesignId());
                        client.setDesingId(designid);
                        MyUtil.getMyHttp().post(URL, client.getHttpParams(), new HttpCallBack() {
                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);
                                DelMyDesingService service = Parser.getSingleton().getParserServiceEntity(DelMyDesingService.class, t);
                                // A reply the parser cannot read ends here without any message.
                                if (service == null) {
                                    return;
                                }
                                if (service.getStatus().equals("2600706")) {
                                    showMessage("删除成功");
                                    // After a delete the whole request is reloaded instead of
                                    // removing the row locally, so the list matches the server.
                                    loadingData();
                                } else {
                                    // Any other status shows the server's own message text.
                                    showMessage(service.getMessage());
                                }
                            }
                        });
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * The designs handed in for this request, one row each (item_boos_design).
     */
    class DesignItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return designs.size();
        }

        @Override
        public Object getItem(int position) {
            return designs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so every call below resets each view's text, visibility and click
            // listener; a recycled row keeps nothing from the item it showed before.
            if (convertView == null) {
                convertView = LayoutInflater.from(UiDesignMoreActivity.this).inflate(R.layout.item_boos_design, null);
            }
            final MyDesingNeedItem item = designs.get(position);
            // This line and the next ones fill the head image, a name line of nickname, two spaces
            // and time, and the content with the price range appended: a start price of 100 and an
            // end price of 300 add 价格：100-300 on a new line.
            MyUtil.loadingImage((ImageView) convertView.findViewById(R.id.ivHead), item.getHeadimg());
            ((TextView) convertView.findViewById(R.id.tvname)).setText(item.getNickname() + "  " + item.getTime());
            ((TextView) convertView.findViewById(R.id.tvcontent)).setText(item.getContent()
                    + "\n价格：" + item.getStartPrice() + "-" + item.getEndprice());
            ImageView img = (ImageView) convertView.findViewById(R.id.img1);
            // Only the design's first image is shown; a design with no images hides the view.
            img.setVisibility(item.getImages().size() > 0 ? View.VISIBLE : View.GONE);
            if (item.getImages().size() > 0) {
                MyUtil.loadingImage(img, item.getImages().get(0).getImgurl());
            }
            TextView tvlove = (TextView) convertView.findViewById(R.id.tvlove);
            // loveflag 1 shows 已喜欢 and any other value shows 喜欢; love sends the other state and
            // relabels the row only after the server confirms.
            tvlove.setText(item.getLoveflag() == 1 ? "已喜欢" : "喜欢");
            tvlove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    love(item);
                }
            });
            TextView tvdel = (TextView) convertView.findViewById(R.id.tvdel);
            // Delete is offered only on designs whose staffId equals the boss staff id, which are
            // the boss's own designs.
            tvdel.setVisibility(item.getStaffId() == app.getMemberEntity().getBossStraffId() ? View.VISIBLE : View.GONE);
            tvdel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(item);
                }
            });
            return convertView;
        }
    }
}
