/*
 * Shows one shared post passed in through the intent and lists its comments; the user can follow
 * the post's author, like the post, collect it and add a comment. initData reads the
 * SharingListItem extra, fills the header views and starts loading the first page of comments.
 * Each click handler posts a client object to the same service endpoint. Its callback updates both
 * the views and sharingListItem, so the next click sends the opposite flag. The like, collect and
 * follow controls are disabled on click and enabled again in their callbacks, and a layout
 * listener on the scroll view sizes a spacer under the comment box while the keyboard is open.
 */
package com.bx.lfj.ui.sharing;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.sharing.ChatFindGlvAdapter;
import com.bx.lfj.adapter.sharing.ChatListmoreLvAdapter;
import com.bx.lfj.entity.sharing.FocusSharingClient;
import com.bx.lfj.entity.sharing.FocusSharingService;
import com.bx.lfj.entity.sharing.SharingCollectClient;
import com.bx.lfj.entity.sharing.SharingCollectService;
import com.bx.lfj.entity.sharing.SharingLevelClient;
import com.bx.lfj.entity.sharing.SharingLevelListClient;
import com.bx.lfj.entity.sharing.SharingLevelListItem;
import com.bx.lfj.entity.sharing.SharingLevelListService;
import com.bx.lfj.entity.sharing.SharingLevelService;
import com.bx.lfj.entity.sharing.SharingLevelThumbsClient;
import com.bx.lfj.entity.sharing.SharingLevelThumbsService;
import com.bx.lfj.entity.sharing.SharingListItem;
import com.bx.lfj.entity.sharing.SharingListItemImage;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.widget.PicGairdView;
import com.bx.lfj.util.GetlistViewHigh;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 分享社交
 */
public class UiSharingMoreActivity extends UiHeadBaseActivity {

    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.tvNikeName)
    TextView tvNikeName;
    @Bind(R.id.tvGard)
    TextView tvGard;
    @Bind(R.id.tvLocation)
    TextView tvLocation;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tvSign)
    TextView tvSign;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvlove)
    TextView tvlove;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.glPic)
    PicGairdView glPic;
    @Bind(R.id.tvshoucang1)
    TextView tvshoucang1;
    @Bind(R.id.ivThum)
    ImageView ivThum;
    @Bind(R.id.tvshoucang2)
    TextView tvshoucang2;
    @Bind(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @Bind(R.id.tvThumNum1)
    TextView tvThumNum1;
    @Bind(R.id.raZUAN)
    ImageView raZUAN;
    @Bind(R.id.tvThumNum2)
    TextView tvThumNum2;
    @Bind(R.id.ll_zan)
    LinearLayout llZan;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.rl4)
    RelativeLayout rl4;
    @Bind(R.id.view5)
    View view5;
    @Bind(R.id.comNum)
    TextView comNum;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.tvnoText)
    TextView tvnoText;
    @Bind(R.id.plv_commuit_listmore)
    ListView plvCommuitListmore;
    @Bind(R.id.etMyComment)
    EditText etMyComment;
    @Bind(R.id.btnSendMessage)
    Button btnSendMessage;
    @Bind(R.id.ll23)
    LinearLayout ll23;
    @Bind(R.id.llboot)
    LinearLayout llboot;
    @Bind(R.id.svcon)
    ScrollView svcon;
    @Bind(R.id.tvTitle2)
    TextView tvTitle2;
    @Bind(R.id.llsend)
    LinearLayout llsend;

    /**
     * The post shown on this screen, read from the "sharing" extra in initData. Every request uses
     * its bid or eid, and the like, collect and follow handlers write their new flags and counts
     * back into it.
     */
    private SharingListItem sharingListItem;
    /**
     * Like count, copied from sharingListItem in initData and recomputed from it after each like
     * or unlike.
     */
    private int thums;
    private int position;

    /**
     * The same ListView as plvCommuitListmore, kept under a shorter name for the comment-list
     * code.
     */
    private ListView lv;
    private ChatListmoreLvAdapter adapter;

    private InputMethodManager mImm;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_staff_commuit_listmore_headview);
        super.setRootView();
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, which is the change the
        // listener in controlKeyboardLayout measures; STATE_HIDDEN keeps the keyboard closed when
        // the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void initWidget() {
        // These four views send their clicks to widgetClick, with the activity as the listener.
        btnSendMessage.setOnClickListener(this);
        tvlove.setOnClickListener(this);
        llZan.setOnClickListener(this);
        llShoucang.setOnClickListener(this);
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must run after the views are bound, since the listener reads svcon, etMyComment and
        // llboot.
        controlKeyboardLayout(svcon, etMyComment);

        super.initWidget();
    }


    /**
     * Keeps the comment box above the keyboard by growing the llboot spacer under it. On each
     * layout pass it compares the root view's height with the bottom of the visible window frame,
     * and a gap over 100 pixels counts as the keyboard being open. Example: a root height of 1920
     * and a visible bottom of 1100 give a gap of 820, so the open branch runs; with the box at y
     * 1500 and 100 high, the overlap is 1600 - 1100 = 500, and llboot is shown 500 high.
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取root在窗体的可视区域
                root.getWindowVisibleDisplayFrame(rect);

                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                //若不可视区域高度大于100，则键盘显示
                if (rootInvisibleHeight > 100) {
                    int[] location = new int[2];
                    //获取scrollToView在窗体的坐标
                    scrollToView.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域的底部
                    int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                    if (srollHeight > 0) {
                        // The height is set only when the spacer first appears, so later layout
                        // passes while it is visible keep that first height.
                        if (llboot.getVisibility() != View.VISIBLE) {
                            llboot.setVisibility(View.VISIBLE);
                            llboot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, srollHeight));
                        }
                    }
                } else {
                    //键盘隐藏
                    int[] location = new int[2];
                    //获取scrollToView在窗体的坐标
                    scrollToView.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域的底部
                    int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                    // With the keyboard closed, the spacer is removed only once the box no longer
                    // reaches below the visible frame.
                    if (srollHeight <= 0) {
                        llboot.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Checks each touch-down against the focused view before normal dispatch; every event is then
     * passed on to super unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Returns true when the focused view is an EditText and the touch lies outside its on-screen
     * rectangle. It returns false for a touch inside it, for a null focus and for any other view.
     * Example: a box at left 0, top 1500, 1080 wide and 100 high gives the rectangle 0..1080 by
     * 1500..1600, so a touch at y 1700 returns true. The bounds are strict, so a touch exactly on
     * an edge counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {

            int x = (int) etMyComment.getX();
            int y = (int) etMyComment.getY();
            int[] leftTop = {x, y};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件

                return false;
            } else {
                return true;
            }

        }
        return false;
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.tvlove:
                // The button's current text decides the request: while it reads "已关注" the click
                // sends flag 0, otherwise flag 1. guanzhu swaps the text at once.
                if ("已关注".equals(tvlove.getText().toString())) {
                    guanzhu(0);
                } else {
                    guanzhu(1);
                }
                // Stays disabled until guanzhu's callback enables it, so a second tap cannot send
                // another request in the meantime.
                tvlove.setEnabled(false);
                break;
            case R.id.ll_zan:
                llZan.setEnabled(false);
                dianzan();
                break;
            case R.id.ll_shoucang:
                llShoucang.setEnabled(false);
                shoucang();
                break;
            case R.id.btnSendMessage:
                setXinDeData();
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard through the clicked button's window token as soon as the send
                // starts, without waiting for the response.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                break;
        }
        // The base handler runs after every case, including after finish() for ivFunction.
        super.widgetClick(v);
    }

    /**
     * Posts the text in etMyComment as a new comment on the post, as userflag 0 with the member's
     * user id; an empty box sends nothing.
     */
    private void setXinDeData() {
        SharingLevelClient slc = new SharingLevelClient();
        slc.setBbsId(sharingListItem.getBid());
        slc.setUserflag(0);
        slc.setUserId(app.getMemberEntity().getUserId());
        //合并连续的空格与回车
        if (!"".equals(etMyComment.getText().toString())) {
            // Each run of two or more spaces, newlines or carriage returns becomes one, so "ok
            // then\n\n\nbye" is sent as "ok then\nbye".
            String msgContent = etMyComment.getText().toString().replaceAll(" {2,}", " ").replaceAll("\n{2,}", "\n").replaceAll("\r{2,}", "\r");
            slc.setContent(msgContent);
            MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", slc.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    SharingLevelService sls = (SharingLevelService) Parser.getSingleton().getParserServiceEntity(SharingLevelService.class, t);
                    // Unless the service returns the one status code compared here, the comment is
                    // shown at once without a reload. An item made of the nickname and head image
                    // from app.getBossInfo(), the box text and the current time as yyyy-MM-dd
                    // HH:mm:ss is handed to the adapter.
                    if (!sls.getStatus().equals("4600509")) {
                        List<SharingLevelListItem> list = new ArrayList<SharingLevelListItem>();
                        Date date = new Date();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        list.add(new SharingLevelListItem(app.getBossInfo().getNickName(), etMyComment.getText().toString(), format.format(date), app.getBossInfo().getHeadImg()));
                        adapter.addData(list);
                        GetlistViewHigh.setListViewHeightBasedOnChildren(lv);
                        // The count is read back from comNum's text, which initData set from
                        // getBackNum, so "7" becomes "8". The text must stay a plain integer or
                        // parseInt throws.
                        int i = Integer.parseInt(comNum.getText().toString()) + 1;
                        comNum.setText(i + "");
                        lv.smoothScrollToPosition(0);
                        tvnoText.setVisibility(View.GONE);

                    }
                    // The box is cleared whatever the status, but only after a response has
                    // arrived.
                    etMyComment.setText("");

                    super.onSuccess(t);
                }
            });
        }


    }


    // 点赞的状态
    private void dianzan() {
        // Asks the service to flip the like state: thumbflag 0 when the post is already liked
        // (thumsfalg 1), 1 otherwise. The local state changes only in the callback, and only when
        // the status is not the code checked there.
        SharingLevelThumbsClient sltc = new SharingLevelThumbsClient();
        sltc.setUserId(app.getMemberEntity().getUserId());
        sltc.setUserflag(0);
        sltc.setBbsId(sharingListItem.getBid());
        if (sharingListItem.getThumsfalg() == 1) {
            sltc.setThumbflag(0);
        } else {
            sltc.setThumbflag(1);
        }

        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", sltc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                SharingLevelThumbsService slts = (SharingLevelThumbsService) Parser.getSingleton().getParserServiceEntity(SharingLevelThumbsService.class, t);
                // Enabled again for any parsed response, before the status check, so the button
                // works again even when the change is refused.
                llZan.setEnabled(true);
                if (!"4600510".equals(slts.getStatus())) {
                    if (sharingListItem.getThumsfalg() == 1) {
                        raZUAN.setImageResource(R.mipmap.zangray);//切换图片
                        thums -= 1;
                        // The new count comes from the post's stored count: a stored 5 becomes 4
                        // here or 6 in the else branch, and setThums below keeps the post in step.
                        thums = sharingListItem.getThums() - 1;
                        sharingListItem.setThumsfalg(0);//取消
                        tvThumNum1.setTextColor(getResources().getColor(R.color.text_gray));
                        tvThumNum2.setTextColor(getResources().getColor(R.color.text_gray));
                    } else {
                        raZUAN.setImageResource(R.mipmap.zanorange);
                        thums += 1;
                        sharingListItem.setThumsfalg(1);
                        thums = sharingListItem.getThums() + 1;
                        tvThumNum1.setTextColor(getResources().getColor(R.color.system_color));
                        tvThumNum2.setTextColor(getResources().getColor(R.color.system_color));
                    }
                    // Shown as "(n)" with ASCII parentheses, the same format initData uses.
                    tvThumNum2.setText("(" + thums + ")");
                    sharingListItem.setThums(thums);
                }

                super.onSuccess(t);
            }
        });
    }

    /**
     * Follows (flag 1) or unfollows (flag 0) the post's author, identified by eid. Unlike like and
     * collect, the button text and sharingListItem's focus flag change before the request is sent,
     * so the screen shows the new state without waiting for the response; the callback only
     * enables the button again.
     */
    private void guanzhu(final int flag) {
        //关注好友
        FocusSharingClient fsc = new FocusSharingClient();
        fsc.setUserflag(0);
        fsc.setFlag(flag);
        fsc.setFocusId(sharingListItem.getEid());
        fsc.setUserId(app.getMemberEntity().getUserId());
        if (flag == 1) {
            tvlove.setText("已关注");
            sharingListItem.setFocusflag(1);

        } else {
            tvlove.setText("+关注");
            sharingListItem.setFocusflag(0);

        }
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", fsc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                FocusSharingService fss = (FocusSharingService) Parser.getSingleton().getParserServiceEntity(FocusSharingService.class, t);
                tvlove.setEnabled(true);
                if ("4600505".equals(fss.getStatus())) {

                }
                super.onSuccess(t);
            }
        });
    }

    /**
     * Flips the collect state of the share (its bid, as in the like and comment requests).
     */
    private void shoucang() {
        // As in dianzan, the request carries the opposite of the stored collect flag, and the
        // views change only in the callback.
        SharingCollectClient scc = new SharingCollectClient();
        scc.setUserId(app.getMemberEntity().getUserId());
        scc.setUserflag(0);
        scc.setBbsId(sharingListItem.getBid());
        if (sharingListItem.getCollectflag() == 1) {
            scc.setCollectflag(0);
        } else {
            scc.setCollectflag(1);
        }
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", scc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                SharingCollectService scs = (SharingCollectService) Parser.getSingleton().getParserServiceEntity(SharingCollectService.class, t);
                llShoucang.setEnabled(true);
                if (!"4600511".equals(scs.getStatus())) {
                    if (sharingListItem.getCollectflag() == 1) {

                        // Example: a stored count of 3 on a collected post becomes 2, shown as
                        // "（2）" in full-width parentheses, unlike the like count's ASCII ones. The
                        // flag and the count go back into sharingListItem so the next tap sends
                        // the reverse.
                        int i = sharingListItem.getCollectNum() - 1;
                        tvshoucang2.setText("（" + i + "）");

                        ivThum.setImageResource(R.mipmap.shoucang);
                        sharingListItem.setCollectflag(0);
                        sharingListItem.setCollectNum(i);
                        tvshoucang1.setTextColor(getResources().getColor(R.color.text_gray));
                        tvshoucang2.setTextColor(getResources().getColor(R.color.text_gray));

                    } else {
                        int i = sharingListItem.getCollectNum() + 1;
                        tvshoucang2.setText("（" + i + "）");
                        ivThum.setImageResource(R.mipmap.shoucangorange);
                        sharingListItem.setCollectflag(1);
                        sharingListItem.setCollectNum(i);
                        tvshoucang1.setTextColor(getResources().getColor(R.color.system_color));
                        tvshoucang2.setTextColor(getResources().getColor(R.color.system_color));

                    }
                }

                super.onSuccess(t);
            }
        });

    }

    @Override
    public void initData() {
        // A false "flag" extra hides the follow button; when the extra is absent it defaults to
        // true and the button stays.
        boolean aBoolean = getIntent().getBooleanExtra("flag", true);
        if (!aBoolean) {
            tvlove.setVisibility(View.GONE);

        }


        // The "sharing" extra must be present, since sharingListItem is read without a null check
        // here and by every click handler afterwards.
        sharingListItem = (SharingListItem) getIntent().getSerializableExtra("sharing");
        BxBitmap bx = new BxBitmap();
        bx.display(ivHead, sharingListItem.getHeadimgurl());
        tvNikeName.setText(sharingListItem.getNickname());
        setTitle(sharingListItem.getPartname());
        tvTitle2.setText(sharingListItem.getTheme());
        tvSign.setText(sharingListItem.getPartname());
        // Only the followed state is set here; for any other value the button keeps the text from
        // the layout.
        if (sharingListItem.getFocusflag() == 1) {
            tvlove.setText("已关注");
        }
        tvContent.setText(sharingListItem.getContent());
        List<SharingListItemImage> images = sharingListItem.getImages();
        // images must not be null, and an empty list hides the grid. Otherwise two lists are built
        // in the same order, one from getAbbimg and one from getImg of each image, and handed to
        // ChatFindGlvAdapter.
        if (images.size() == 0) {
            glPic.setVisibility(View.GONE);
        } else {
            glPic.setVisibility(View.VISIBLE);
            List<String> abblist = new ArrayList<String>();
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < images.size(); i++) {
                abblist.add(images.get(i).getAbbimg());
                list.add(images.get(i).getImg());
            }
            ChatFindGlvAdapter adapter = new ChatFindGlvAdapter(this, abblist, list, 0, true);
            glPic.setAdapter(adapter);
        }

        tvThumNum2.setText("(" + sharingListItem.getThums() + ")");
        comNum.setText(sharingListItem.getBackNum() + "");
        tvshoucang2.setText("（" + sharingListItem.getCollectNum() + "）");
        // The liked and collected highlights are applied only for flag 1; other values keep the
        // layout's default icons and colours.
        if (sharingListItem.getThumsfalg() == 1) {
            raZUAN.setImageResource(R.mipmap.zanorange);//切换图片
            tvThumNum1.setTextColor(getResources().getColor(R.color.system_color));
            tvThumNum2.setTextColor(getResources().getColor(R.color.system_color));
        }
        if (sharingListItem.getCollectflag() == 1) {
            ivThum.setImageResource(R.mipmap.shoucangorange);
            tvshoucang1.setTextColor(getResources().getColor(R.color.system_color));
            tvshoucang2.setTextColor(getResources().getColor(R.color.system_color));
        }

        // thums starts from the post's count, so dianzan's first update begins from the same value
        // the screen shows.
        thums = sharingListItem.getThums();
        lv = plvCommuitListmore;
        // Sized once before the adapter is set, and again after each batch of comments arrives.
        GetlistViewHigh.setListViewHeightBasedOnChildren(lv);
        adapter = new ChatListmoreLvAdapter(this);
        lv.setAdapter(adapter);

        //获取心得列表
        getXinDeData(1);
        // The base initData runs last, after the request for the first comment page has been
        // posted.
        super.initData();
    }


    /**
     * Requests one page of comments for the post; initData asks for page 1. A null result list
     * changes nothing. Otherwise the items go to the adapter, an empty page shows tvnoText, and
     * the list height is recomputed to fit the new rows.
     */
    private void getXinDeData(int pages) {
        SharingLevelListClient slc = new SharingLevelListClient();
        slc.setUserflag(0);
        slc.setUserId(app.getMemberEntity().getUserId());
        slc.setBbsId(sharingListItem.getBid());
        slc.setPages(pages);

        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", slc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                SharingLevelListService slls = (SharingLevelListService) Parser.getSingleton().getParserServiceEntity(SharingLevelListService.class, t);
                List<SharingLevelListItem> results = slls.getResults();
                if (results != null) {

                    adapter.addData(results);
                    // Only an empty page shows the placeholder, and this method never hides it;
                    // setXinDeData hides it when a comment is added.
                    if (results.size() == 0) {
                        tvnoText.setVisibility(View.VISIBLE);
                    }
                    GetlistViewHigh.setListViewHeightBasedOnChildren(lv);
                }


                super.onSuccess(t);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder once super.onCreate has returned.
        ButterKnife.bind(this);
    }

}
