/*
 * Shows the signed-in boss's profile summary and a menu of rows that open other screens.
 * onCreateView builds the root view through the base class, then binds the @Bind fields to it with
 * ButterKnife. initWidget registers the menu rows as click targets, and widgetClick maps each
 * clicked id to an activity, gated by login and, for some rows, store-selection checks. Each
 * onResume refreshes the header from app.getBossInfo() through initView. onDestroyView unbinds the
 * fields so they return to null.
 */
package com.bx.lfj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.baseFunc.synpersoninfo.BossInfoModel;
import com.bx.lfj.ui.base.UiWebPageActivity;
import com.bx.lfj.ui.personal.UiAllFriendActivity;
import com.bx.lfj.ui.personal.UiMyCollectionActivity;
import com.bx.lfj.ui.personal.UiMyDesignActivity;
import com.bx.lfj.ui.personal.UiMyFocusActivity;
import com.bx.lfj.ui.personal.UiMyMakeActivity;
import com.bx.lfj.ui.personal.UiMyMessageActivity;
import com.bx.lfj.ui.personal.UiPersionCenterActivity;
import com.bx.lfj.ui.personal.UiPushMessageActivity;
import com.bx.lfj.ui.personal.UiSettingActivity;
import com.bx.lfj.ui.personal.UiTeamExampleActivity;
import com.bx.lfj.ui.store.UiStoreManagerActivity;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BaseFragment {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ADD)
    ImageView ADD;
    @Bind(R.id.ivFunction2)
    ImageView ivFunction2;
    @Bind(R.id.deginNum)
    TextView deginNum;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.iv6)
    ImageView iv6;
    @Bind(R.id.iv5)
    ImageView iv5;
    @Bind(R.id.iv781)
    ImageView iv781;
    @Bind(R.id.iv78)
    ImageView iv78;
    @Bind(R.id.iv7)
    ImageView iv7;
    @Bind(R.id.iv99)
    ImageView iv99;
    @Bind(R.id.iv100)
    ImageView iv100;
    @Bind(R.id.iv101)
    ImageView iv101;
    @Bind(R.id.iv102)
    ImageView iv102;
    @Bind(R.id.myneeds)
    RelativeLayout myneeds;
    @Bind(R.id.myMessage)
    RelativeLayout myMessage;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.rlMyFav)
    RelativeLayout rlMyFav;
    @Bind(R.id.rlMyCollect)
    RelativeLayout rlMyCollect;
    @Bind(R.id.rlStoreManager)
    RelativeLayout rlStoreManager;
    @Bind(R.id.rlIntegral)
    RelativeLayout rlIntegral;
    @Bind(R.id.rlTeamExample)
    RelativeLayout rlTeamExample;
    @Bind(R.id.rlCurriculum)
    RelativeLayout rlCurriculum;
    @Bind(R.id.rlPushMessage)
    RelativeLayout rlPushMessage;
    @Bind(R.id.rlAllContent)
    RelativeLayout rlAllContent;
    @Bind(R.id.rlSet)
    RelativeLayout rlSet;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;

    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.tvNickName)
    TextView tvNickName;
    @Bind(R.id.llNickName)
    LinearLayout llNickName;
    @Bind(R.id.tvMySign)
    TextView tvMySign;
    @Bind(R.id.tvGard)
    TextView tvGard;
    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.tvChat)
    TextView tvChat;

    @Bind(R.id.fm)
    FrameLayout fm;

    /**
     * These are badge images that initView shows when the matching flag on the boss info equals 1.
     */
    @Bind(R.id.tvmsgflag)
    ImageView tvmsgflag;
    @Bind(R.id.tvmakflag)
    ImageView tvmakflag;
    @Bind(R.id.tvfolflag)
    ImageView tvfolflag;
    /**
     * Holds the last value read from app.getBossInfo() in initView. It stays null until a refresh
     * finds profile data.
     */
    private BossInfoModel bossInfo = null;

    /**
     * Inflates without a parent, so the root element's layout_* attributes are not resolved
     * against container. The result is not attached here.
     */
    @Override
    public View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_boss_fragment_mine, null);
        return view;
    }

    /**
     * Registers the fragment itself as the click listener on each menu row; these ids are the ones
     * widgetClick switches on. The ivFunction header button is hidden, and the header title is set
     * before the base class finishes its own setup.
     */
    @Override
    protected void initWidget(View parentView) {
        relativeLayout.setOnClickListener(this);
        myMessage.setOnClickListener(this);
        myneeds.setOnClickListener(this);
        rlMake.setOnClickListener(this);
        rlMyFav.setOnClickListener(this);
        rlMyCollect.setOnClickListener(this);
        rlStoreManager.setOnClickListener(this);
        rlIntegral.setOnClickListener(this);
        rlTeamExample.setOnClickListener(this);
        rlCurriculum.setOnClickListener(this);
        rlPushMessage.setOnClickListener(this);
        rlAllContent.setOnClickListener(this);
        rlSet.setOnClickListener(this);
        rlStoreManager.setOnClickListener(this);
        ivFunction.setVisibility(View.GONE);
        title.setText("我的");
        super.initWidget(parentView);
    }

    /**
     * Nothing happens, including the base-class handling, unless isLogin() is true. Within that
     * check, some rows additionally require isChooseStore(): make, design needs, team example,
     * push message and all friends. Most other rows open their screen directly, and settings opens
     * with no extra check. Any id not listed falls through to default and is only passed on to
     * super.widgetClick.
     */
    @Override
    protected void widgetClick(View v) {
        if (isLogin()) {
            switch (v.getId()) {

                case R.id.rlMake:
                    if (isChooseStore()) {
                        startActivity(new Intent(getContext(), UiMyMakeActivity.class));
                    }
                    break;
                case R.id.myMessage: // 我的消息
                    if (isLogin()) {
                        startActivity(new Intent(getContext(), UiMyMessageActivity.class));
                    }
                    break;
                case R.id.myneeds:
                    if (isChooseStore()) {
                        startActivity(new Intent(getContext(), UiMyDesignActivity.class));
                    }
                    break;
                case R.id.relativeLayout: // 进入个人中心
                    if (isLogin()) {
                        Intent intent = new Intent(getContext(), UiPersionCenterActivity.class);
                        startActivity(intent);
                    }
                    break;
                // Opens the follow list for the current user, with userflag 0 and the member's own
                // user id passed as extras.
                case R.id.rlMyFav:  //我的关注
                    if (isLogin()) {
                        Intent intent = new Intent(getContext(), UiMyFocusActivity.class);
                        intent.putExtra("title", "我的关注");
                        intent.putExtra("userflag", 0);
                        intent.putExtra("userid", app.getMemberEntity().getUserId());
                        startActivity(intent);
                    }

                    break;
                // Opens the collection screen for the current user. It passes the same userflag
                // and userid extras as the follow list, plus viewflag 4 and a title.
                case R.id.rlMyCollect:     //我的收藏action
                    if (isLogin()) {
                        Intent intent = new Intent(getContext(), UiMyCollectionActivity.class);
                        intent.putExtra("userflag", 0);
                        intent.putExtra("userid", app.getMemberEntity().getUserId());
                        intent.putExtra("viewflag", 4);
                        intent.putExtra("title", "我的收藏");
                        startActivity(intent);
                    }
                    break;
                case R.id.rlStoreManager:    //店铺管理
                    if (isLogin()) {
                        startActivity(new Intent(getContext(), UiStoreManagerActivity.class));
                    }
                    break;
                // The web page URL is the fixed MyUtil.IntegralUrl prefix with the member's
                // boss-staff id appended. For example, a prefix ending in "id=" and an id of 12
                // give a URL ending in "id=12".
                case R.id.rlIntegral:    //积分商城
                    if (isLogin()) {
                        Intent jfi = new Intent(getContext(), UiWebPageActivity.class);
                        jfi.putExtra("url", MyUtil.IntegralUrl + app.getMemberEntity().getBossStraffId());
                        jfi.putExtra("title", "积分商城");
                        startActivity(jfi);
                    }
                    break;
                case R.id.rlTeamExample:    //团队事例
                    if (isChooseStore()) {
                        startActivity(new Intent(getContext(), UiTeamExampleActivity.class));
                    }
                    break;
                // Builds its URL the same way as the integral page, but from MyUtil.CurriculumUrl.
                case R.id.rlCurriculum:    //课程向导
                    if (isLogin()) {
                        Intent kci = new Intent(getContext(), UiWebPageActivity.class);
                        kci.putExtra("url", MyUtil.CurriculumUrl + app.getMemberEntity().getBossStraffId());
                        kci.putExtra("title", "课程向导");
                        startActivity(kci);
                    }
                    break;
                case R.id.rlPushMessage:    //推送消息
                    if (isChooseStore()) {
                        startActivity(new Intent(getContext(), UiPushMessageActivity.class));
                    }
                    break;
                case R.id.rlAllContent:    //全部好友
                    if (isChooseStore()) {
                        startActivity(new Intent(getContext(), UiAllFriendActivity.class));
                    }
                    break;
                case R.id.rlSet:    //设置
                    startActivity(new Intent(getContext(), UiSettingActivity.class));
                    break;

                default:
                    break;
            }
            super.widgetClick(v);
        }
    }

    /**
     * Refreshes the header from the app's current boss info, and does nothing when ivHead is null,
     * such as after unbind, or when no boss info exists. The avatar first gets the bundled
     * placeholder image, then MyUtil.loadingImage is given the head image address. tvGard receives
     * the score and tvScore the share count, each turned into text by string concatenation.
     */
    public void initView() {
        bossInfo = app.getBossInfo();
        if (ivHead != null && bossInfo != null) {
            ivHead.setImageResource(R.mipmap.s01);
            MyUtil.loadingImage(ivHead, bossInfo.getHeadImg());
            tvNickName.setText(bossInfo.getNickName());
            tvMySign.setText(bossInfo.getSign());
            tvGard.setText(bossInfo.getScore() + "");
            tvScore.setText(bossInfo.getShareNum() + "");
            // All three badges are hidden first, so a flag that dropped back to 0 since the last
            // refresh clears its badge. Only a value of exactly 1 shows a badge; any other value
            // leaves it hidden.
            tvmsgflag.setVisibility(View.GONE);
            tvmakflag.setVisibility(View.GONE);
            tvfolflag.setVisibility(View.GONE);
            if (bossInfo.getMsgflag() == 1) {
                tvmsgflag.setVisibility(View.VISIBLE);
            }
            if (bossInfo.getMakeflag() == 1) {
                tvmakflag.setVisibility(View.VISIBLE);
            }
            if (bossInfo.getFollowflag() == 1) {
                tvfolflag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Refreshes the header each time the fragment resumes, so changes made on other screens show
     * up on return. The refresh is skipped while app is still null.
     */
    @Override
    public void onResume() {
        if (app != null) {
            initView();
        }
        super.onResume();
    }

    /**
     * After this, every bound field is null, which is why initView guards on ivHead before
     * touching the views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
