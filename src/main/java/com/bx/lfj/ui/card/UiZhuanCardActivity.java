/*
 * Moves a balance from one member's card to another member's card. Each phone field starts a
 * member lookup when it reaches 11 characters or when the keyboard's search action is pressed.
 * getPeople then fills the source (flag 0) or target (flag 1) half of the form, filters that
 * member's cards by type, and either picks the single remaining card or opens a chooser dialog
 * whose choice arrives in okClick. The OK button checks that both member names are shown and asks
 * for confirmation in dialog1. zhuanCard then posts a transfer built from the visible form values
 * and clears both halves when the response is not the failure status.
 */
package com.bx.lfj.ui.card;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.widget.HorizontaiListView;
import com.bx.lfj.R;
import com.bx.lfj.entity.card.AcquireHaircutInfo;
import com.bx.lfj.entity.card.AcquireHaircutInfoClient;
import com.bx.lfj.entity.card.AcquireHaircutInfoService;
import com.bx.lfj.entity.card.HaircutStoreCardItem;
import com.bx.lfj.entity.card.TurnCardClient;
import com.bx.lfj.entity.card.TurnCardService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.widget.myspinner.AbstractSpinerAdapter;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 转卡
 */
public class UiZhuanCardActivity extends UiBaseActivity implements TextView.OnEditorActionListener, OnClickDialogListener {
    /**
     * Hidden in initWidget on devices below KitKat, where the translucent status bar flag is not
     * added.
     */
    @Bind(R.id.view1)    View view1;
    /**
     * 返回
     */
    @Bind(R.id.ivFunction)    ImageView ivFunction;
    @Bind(R.id.ivFunction2)    ImageView ivFunction2;
    @Bind(R.id.rl)    RelativeLayout rl;
    @Bind(R.id.view) View view;
    @Bind(R.id.VIEW6) View VIEW6;
    /**
     * 原卡电话
     */
    @Bind(R.id.tel1)    TextView tel1;
    /**
     * 原卡电话
     */
    @Bind(R.id.etvoldphone)    EditText etvoldphone;
    @Bind(R.id.fm1)    FrameLayout fm1;
    /**
     * 原卡卡号
     */
    @Bind(R.id.cardNum1)    TextView cardNum1;
    /**
     * 原卡卡号
     */
    @Bind(R.id.etvcardnumber1)    TextView etvcardnumber1;
    /**
     * 原卡头像
     */
    @Bind(R.id.ivHead1)    CircleImageView ivHead1;
    /**
     * 原卡会员卡
     */
    @Bind(R.id.tvvipcard1)    TextView tvvipcard1;
    /**
     * 原卡会员卡
     */
    @Bind(R.id.etvcardname1)    TextView etvcardname1;
    @Bind(R.id.fm2)    FrameLayout fm2;
    /**
     * 原卡姓名
     */
    @Bind(R.id.tvname1)    TextView tvname1;
    /**
     * 原卡余额
     */
    @Bind(R.id.tvmoney1)    TextView tvmoney1;
    @Bind(R.id.money1)    TextView money1;
    @Bind(R.id.VIEW5) View VIEW5;
    /**
     * 新卡电话
     */
    @Bind(R.id.tel2)    TextView tel2;
    /**
     * 新卡电话
     */
    @Bind(R.id.etvnewphone)    EditText etvnewphone;
    @Bind(R.id.fm3)    FrameLayout fm3;
    /**
     * 新卡卡号
     */
    @Bind(R.id.cardNum2)    TextView cardNum2;
    /**
     * 新卡卡号
     */
    @Bind(R.id.etvcardnumber2)    TextView etvcardnumber2;
    /**
     * 新卡头像
     */
    @Bind(R.id.ivHead2)    CircleImageView ivHead2;
    /**
     * 新卡会员卡
     */
    @Bind(R.id.tvvipcard2)    TextView tvvipcard2;
    /**
     * 新卡会员卡
     */
    @Bind(R.id.etvcardname2)    TextView etvcardname2;
    @Bind(R.id.fm4)    FrameLayout fm4;
    /**
     * 新卡姓名
     */
    @Bind(R.id.tvname2)    TextView tvname2;
    /**
     * 新卡余额
     */
    @Bind(R.id.tvi)    TextView tvi;
    @Bind(R.id.money2)    TextView money2;
    /**
     * 备注
     */
    @Bind(R.id.etvcardother)    EditText etvcardother;
    @Bind(R.id.ll)    LinearLayout ll;
    /**
     * 转卡记录
     */
    @Bind(R.id.btn_zhuanka)    Button btnZhuanka;
    /**
     * 转卡
     */
    @Bind(R.id.btn_ok)    Button btnOk;
    @Bind(R.id.img_xianjin)    ImageView imgXianjin;
    @Bind(R.id.img_yinhangka)    ImageView imgYinhangka;
    @Bind(R.id.img_weixin)    ImageView imgWeixin;
    @Bind(R.id.img_zhifubao)    ImageView imgZhifubao;
    @Bind(R.id.ll3)    LinearLayout ll3;
    @Bind(R.id.main)    RelativeLayout main;
    @Bind(R.id.hlv)    HorizontaiListView hlv;
    /**
     * Created in initData and used by getPeople to load both head images, so initData must run
     * before any lookup response arrives.
     */
    private BxBitmap bm; // bitmap
    /**
     * Stays null until the first source lookup returns a member. A successful lookup replaces it
     * with that member's cards filtered to types 2 and 4. widgetClick uses null versus empty to
     * choose its message.
     */
    private List<HaircutStoreCardItem> comecards;// 转出卡
    /**
     * Same lifecycle as comecards, but it is filled by target lookups and filtered to card types 1
     * and 4.
     */
    private List<HaircutStoreCardItem> tocards;// 转入卡
    /**
     * Shared by both lookups and overwritten by whichever response is handled last, so it holds
     * the latest member, not a particular side.
     */
    private AcquireHaircutInfo results;// 会员信息
    /**
     * Both dialogs report to this activity, and okClick tells them apart by object identity.
     */
    ItemValueDialog cDialog;//转出卡
    ItemValueDialog tDialog;//转入卡
    /**
     * Set when a lookup finds exactly one card, or when okClick receives a choice. zhuanCard reads
     * the card number labels instead of this field.
     */
    HaircutStoreCardItem ccurrent;// 转出，当前选中的卡
    HaircutStoreCardItem tcurrent;// 转入，当前选中的卡

    /**
     * Updated only by a target lookup whose sex is 1 or 2. It keeps its previous value otherwise,
     * starting at 2, and is sent as vipsex in zhuanCard.
     */
    private int newcardsex = 2;// 确定用于创建新卡
    private int clickman = 0;// 判断是否已经点击
    private int clickwoman = 0;// 判断是否已经点击
    private int clicksex = 2;// 点击的性别

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_newcard_zhuangrang);
        super.setRootView();

    }

    @Override
    public void initWidget() {
        // Parses the SDK string as an int and compares it with KITKAT (19). For example, API 21
        // gives 21 >= 19, so the status bar becomes translucent; API 16 instead hides view1.
        if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        } else {
            view1.setVisibility(View.GONE);
        }
        // Both chooser dialogs are built once and reused for every lookup; getPeople only swaps
        // their item lists.
        cDialog = new ItemValueDialog(this);
        cDialog.setOnClickDialogListener(this);
        tDialog = new ItemValueDialog(this);
        tDialog.setOnClickDialogListener(this);
        // Both phone fields report keyboard actions to onEditorAction, which picks the source or
        // target side by view id.
        etvoldphone.setOnEditorActionListener(this);
        etvnewphone.setOnEditorActionListener(this);
        // The ids registered here are the cases matched in widgetClick's switch.
        btnOk.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        imgWeixin.setOnClickListener(this);
        imgXianjin.setOnClickListener(this);
        imgYinhangka.setOnClickListener(this);
        imgZhifubao.setOnClickListener(this);
        btnZhuanka.setOnClickListener(this);
        ivFunction2.setOnClickListener(this);
        etvcardname1.setOnClickListener(this);
        etvcardname2.setOnClickListener(this);
        // One 11-character LengthFilter array is shared by both phone fields. A field can
        // therefore never exceed the exact length at which MyAddTextChange starts a lookup.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        etvoldphone.addTextChangedListener(new MyAddTextChange(etvoldphone));
        etvoldphone.setFilters(filters);

        etvnewphone.addTextChangedListener(new MyAddTextChange(etvnewphone));
        etvnewphone.setFilters(filters);
        super.initWidget();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The bitmap loader must exist before a lookup response calls display on the head images.
        bm = new BxBitmap();
        super.initData();


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields to views in the current content view; until this runs those
        // fields are null.
        ButterKnife.bind(this);

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                this.finish();
                break;
            case R.id.ivFunction2:
                // A new PopupWindow is created on each tap and handed to the shared popup helper,
                // anchored to ivFunction2.
                UiOpenOrTopupCardActivity.showPopu(this,ivFunction2,new PopupWindow(this));
                break;
            case R.id.btn_ok:
                // Disabled while the check runs to block repeated taps. It is re-enabled on the
                // error path here and inside dialog1 before the confirmation shows, so it stays
                // off only during this handler.
                btnOk.setEnabled(false);
                // The name labels are filled only by a successful lookup and cleared when a phone
                // field drops below 11 characters. An empty label therefore means that side has no
                // member loaded.
                if ("".equals(tvname1.getText().toString()) || "".equals(tvname2.getText().toString())) {
                    showMessage("请输入电话号码");
                    btnOk.setEnabled(true);
                    return;
                } else {
                    dialog1();
                }
                break;
            case R.id.etvcardname1:
                // Null means this side has not had a lookup response yet. An empty list means a
                // member was found but none of their cards passed the type filter.
                if (comecards == null) {
                    showMessage("请输入转出卡的电话");
                } else {
                    if (comecards != null && comecards.size() == 0) {
                        showMessage("没有能转出的卡");
                    } else {
                        cDialog.show();
                    }
                }
                break;
            case R.id.etvcardname2:
                if (tocards == null) {
                    showMessage("请输入转入卡的电话");
                } else {
                    if (tocards != null && tocards.size() == 0) {
                        showMessage("没有能转入的卡");
                    } else {
                        tDialog.show();
                    }
                }
                break;
            case R.id.btn_zhuanka:
                // The record screen receives the source phone and a fixed title; the target phone
                // is not passed.
                Intent intent = new Intent(this, UiRecordActivity.class);
                intent.putExtra("phone", etvoldphone.getText().toString());
                intent.putExtra("title", "转卡记录");
                this.startActivity(intent);
                break;
            default:
                break;

        }
        // The base handler runs after this switch for every click, including the btn_ok early
        // return path only when it does not return.
        super.widgetClick(v);

    }

    /**
     * 转卡
     *
     * @param payFlag 支付经办方式
     * @param price   金额
     */
    private void zhuanCard(int payFlag, double price) {
        TurnCardClient tcc = new TurnCardClient();
        // Identifies the caller from the logged-in member entity; this method reads
        // app.getMemberEntity() on each call.
        tcc.setUserflag(0);
        tcc.setUserId(app.getMemberEntity().getUserId());
        tcc.setStoreId(app.getMemberEntity().getStoreId());
        tcc.setSouviptel(etvoldphone.getText().toString());
        tcc.setViptel(etvnewphone.getText().toString());
        // Labels hold "realname    男" with four spaces. split(" ") gives ["realname", "", "", "",
        // "男"], length 5, so split[0] is the real name. An empty label gives [""], length 1, and
        // is skipped. A name containing a space keeps only its first part.
        String[] split = tvname1.getText().toString().split(" ");
        if (split.length > 1) {
            tcc.setVipname(split[0]);
        }
        tcc.setVipsex(newcardsex);
        // The target label is split the same way and overwrites vipname. When both labels are
        // filled, the request carries the target member's name.
        String[] split2 = tvname2.getText().toString().split(" ");
        if (split2.length > 1) {
            tcc.setVipname(split2[0]);
        }
        tcc.setPrice(price);
        tcc.setNote(etvcardother.getText().toString());
        tcc.setPayflag(payFlag);
        // Card numbers are taken from the labels, so whatever okClick, a single-card lookup or
        // myItemClick last displayed is what gets sent.
        tcc.setCardNum(etvcardnumber2.getText().toString());
        tcc.setSouvipCard(etvcardnumber1.getText().toString());
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", tcc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                TurnCardService tcs = Parser.getSingleton().getParserServiceEntity(
                        TurnCardService.class, t);
                String status2 = tcs.getStatus();
                // Only this exact status string is treated as failure; any other status, including
                // an empty one, reports success and clears the form.
                if ("4601108".equals(status2)) {
                    showMessage("转卡失败");
                } else {
                    showMessage("转卡成功");
                    // Phone fields are left untouched, so the text watcher does not fire. The
                    // empty name labels then make btn_ok refuse a second transfer until a phone is
                    // re-entered.
                    tvname1.setText("");
                    etvcardname1.setText("");
                    etvcardnumber1.setText("");
                    money1.setText("");
                    ivHead1.setImageResource(R.mipmap.yellowhead);
                    tvname2.setText("");
                    etvcardname2.setText("");
                    etvcardnumber2.setText("");
                    money2.setText("");
                    etvcardother.setText("");
                    ivHead2.setImageResource(R.mipmap.yellowhead);
                }
                // Runs after the message and field updates on both branches.
                super.onSuccess(t);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (v.getId()) {
            case R.id.etvoldphone:
                // For the source field, a non-search action skips the lookup but still falls
                // through to hide the keyboard and return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getPeople(2, etvoldphone.getText().toString(), 0);
                }
                break;
            case R.id.etvnewphone:
                // A full field typed to 11 characters has already triggered a lookup from the text
                // watcher, so pressing search here sends the same request again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getPeople(2, etvnewphone.getText().toString(), 1);
                } else {
                    // For the target field, any non-search action is consumed: no keyboard hiding
                    // and no default editor handling.
                    return true;
                }
                break;
            default:
                break;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returning false after hiding the keyboard leaves the editor's default action handling in
        // place.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
        return false;
    }

    /**
     * 获取会员信息
     *
     * @param findflag :查询标志
     * @param keyword  :电话号码
     * @param flag     :0转出，1转入
     */
    public void getPeople(int findflag, String keyword, final int flag) {
        // Uses etvoldphone's window token for either side; both fields share this activity's
        // window, so the keyboard closes whichever field called.
        InputMethodManager imm = (InputMethodManager) etvoldphone.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(etvoldphone.getApplicationWindowToken(), 0);
        }
        // Every caller in this activity passes findflag 2 with the phone text as keyword.
        AcquireHaircutInfoClient ahic = new AcquireHaircutInfoClient();
        ahic.setUserflag(0);
        ahic.setUserId(app.getMemberEntity().getUserId());
        ahic.setFindFlag(findflag);
        ahic.setKeyword(keyword);
        ahic.setStoreId(app.getMemberEntity().getStoreId());
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", ahic.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                AcquireHaircutInfoService ahis = Parser.getSingleton()
                        .getParserServiceEntity(AcquireHaircutInfoService.class, t);
                results = ahis.getResults();
                if (results != null) {
                    // A member with an empty phone is treated as not found. The handler returns
                    // before super.onSuccess, and the labels for that side keep their current
                    // contents.
                    if ("".equals(results.getPhone())) {
                        return;
                    }
                    switch (flag) {
                        case 0:// 转出
                            // Only sex values 1 and 2 write the name label. Any other value leaves
                            // tvname1 as it was, possibly empty, which then makes btn_ok refuse
                            // the transfer.
                            if (results.getSex() == 1) {
                                tvname1.setText(results.getRealname() + "    男");
                            }
                            if (results.getSex() == 2) {
                                tvname1.setText(results.getRealname() + "    女");
                            }
                            bm.display(ivHead1, results.getHeadimgabb());
                            // 会员卡
                            comecards = results.getCards();
                            // 过滤卡种类，只留下联名卡和会员卡
                            for (int i = comecards.size()-1; i >=0; i--) {
                                // Walks from the end so that removing index i never shifts an
                                // index not yet visited. For types [2, 3, 4], i=2 keeps, i=1
                                // removes and i=0 keeps, giving [2, 4].
                                if (comecards.get(i).getCardType() != 2&&comecards.get(i).getCardType() != 4) {
                                    comecards.remove(i);
                                }
                            }
                            // One card is shown and selected immediately, several open the
                            // chooser, and none shows a message. The empty list is kept, so
                            // tapping the card name later shows the no-card message.
                            if (comecards.size() == 1)  {
                                if (comecards != null) {
                                    ccurrent = comecards.get(0);
                                    cDialog.setList(comecards);
                                    etvcardnumber1.setText(comecards.get(0).getCardNumber() + "");
                                    etvcardname1.setText(comecards.get(0).getCardName());
                                    money1.setText(comecards.get(0).getMoney() + "");
                                } else {
                                    return;
                                }
                            } else if (comecards.size()>1){
                                cDialog.setList(comecards);//显示卡
                                cDialog.show();
                            }else {
                                showMessage("暂无可使用会员卡");
                            }
                            break;
                        case 1:// 转入
                            // Unlike the source branch, the target branch also records sex in
                            // newcardsex for zhuanCard.
                            if (results.getSex() == 1) {
                                newcardsex = 1;
                                tvname2.setText(results.getRealname() + "    男");
                            }
                            if (results.getSex() == 2) {
                                newcardsex = 2;
                                tvname2.setText(results.getRealname() + "    女");
                            }
                            bm.display(ivHead2, results.getHeadimgabb());
                            // 会员卡
                            tocards = results.getCards();
                            // 过滤卡种类，只留下类型1和4的卡
                            for (int i = tocards.size()-1; i >=0  ; i--) {
                                // Same end-to-start removal as the source filter, but keeps types
                                // 1 and 4. For [1, 2, 4], i=1 is removed, giving [1, 4].
                                if (tocards.get(i).getCardType() != 1&&tocards.get(i).getCardType() != 4) {
                                    tocards.remove(i);
                                }
                            }
                            // Same one/many/none handling as the source side, applied to tocards,
                            // tcurrent and tDialog.
                            if (tocards.size() == 1) {
                                if (tocards != null) {
                                    tcurrent = tocards.get(0);
                                    tDialog.setList(tocards);
                                    etvcardnumber2.setText(tocards.get(0).getCardNumber() + "");
                                    etvcardname2.setText(tocards.get(0).getCardName());
                                    money2.setText(tocards.get(0).getMoney() + "");
                                } else {
                                    return;
                                }
                            } else if (tocards.size() > 1){
                                tDialog.setList(tocards);//显示卡
                                tDialog.show();
                            } else {
                                showMessage("暂无可使用会员卡");
                            }
                            break;
                        default:
                            break;
                    }
                }

                // Reached for a null result too, but not after the empty-phone early return above.
                super.onSuccess(t);
            }
        });
    }

    protected void showPopu() {
    }
    /**
     * 选中卡后处理
     */
    @Override
    public void okClick(BaseDialog dialog) {
        if (dialog == cDialog) {
            HaircutStoreCardItem item = (HaircutStoreCardItem) cDialog.getCurrent();
            ccurrent = item;
            etvcardnumber1.setText(item.getCardNumber() + "");
            etvcardname1.setText(item.getCardName());
            money1.setText(item.getMoney() + "");

        } else {
            HaircutStoreCardItem item = (HaircutStoreCardItem) tDialog.getCurrent();
            tcurrent = item;
            etvcardnumber2.setText(item.getCardNumber() + "");
            etvcardname2.setText(item.getCardName());
            money2.setText(item.getMoney() + "");

        }
    }

    /**
     * Cancelling a chooser changes nothing, so any card shown earlier stays selected.
     */
    @Override
    public void cancleClick(BaseDialog dialog) {
    }

    /**
     *  确认转卡弹框
     */
    private void dialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认转卡?");
        builder.setMessage("只转余额、不转服务");
        // Confirming sends payFlag 2 and price 0 to zhuanCard.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                zhuanCard(2, 0);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Re-enabled before the dialog appears, so cancelling needs no extra step and the button
        // is usable while the dialog is open.
        btnOk.setEnabled(true);
        builder.create().show();
    }
    /**
     * 为spinner选中添加接口
     */
    class myItemClick implements AbstractSpinerAdapter.IOnItemSelectListener {
        private String name;

        public myItemClick(String name) {
            this.name = name;
        }

        @Override
        public void onItemClick(int pos) {
            // pos indexes the already filtered list. Only the labels are updated here; ccurrent
            // and tcurrent are left unchanged, unlike in okClick.
            switch (name) {
                case "comeVip":
                    if (comecards != null) {
                        HaircutStoreCardItem haircutStoreCardItem = comecards
                                .get(pos);
                        etvcardnumber1.setText(haircutStoreCardItem
                                .getCardNumber() + "");
                        etvcardname1.setText(haircutStoreCardItem.getCardName());
                        money1.setText(haircutStoreCardItem.getMoney() + "");
                    }
                    break;
                case "toVip":
                    if (tocards != null) {
                        HaircutStoreCardItem haircutStoreCardItem = tocards
                                .get(pos);
                        etvcardnumber2.setText(haircutStoreCardItem
                                .getCardNumber() + "");
                        etvcardname2.setText(haircutStoreCardItem.getCardName());
                        money2.setText(haircutStoreCardItem.getMoney() + "");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 输入完电话号码后进行搜索及转卡或者转入卡对应的会员基本信息
     */
    class MyAddTextChange implements TextWatcher {
        /**
         * The watched field; its id decides which half of the form a change affects.
         */
        private View v;

        public MyAddTextChange(View v) {
            this.v = v;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            switch (v.getId()) {
                case R.id.etvoldphone:
                    // A lookup fires each time the text changes to exactly 11 characters. Any
                    // other length, including deleting one digit, clears the source member's
                    // labels and head image.
                    if (s.length() == 11) {
                        etvoldphone.getText().toString();
                        getPeople(2, etvoldphone.getText().toString(), 0);
                    } else {
                        tvname1.setText("");
                        etvcardname1.setText("");
                        etvcardnumber1.setText("");
                        money1.setText("");
                        ivHead1.setImageResource(R.mipmap.yellowhead);
                    }
                    break;
                case R.id.etvnewphone:
                    // The target side behaves the same way, but a length other than 11 also clears
                    // the note field etvcardother.
                    if (s.length() == 11) {
                        getPeople(2, etvnewphone.getText().toString(), 1);
                    } else {
                        tvname2.setText("");
                        etvcardname2.setText("");
                        etvcardnumber2.setText("");
                        money2.setText("");
                        etvcardother.setText("");
                        ivHead2.setImageResource(R.mipmap.yellowhead);
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }
}
