/*
 * Runs a member card top-up screen. It loads card types, their services and staff from the local
 * database, and shows today's top-ups from the server. It looks up a member by phone or name and
 * fills the form from the member's card. It checks the amount and note against the chosen card
 * type and posts the top-up with a payment flag. Dialog callbacks and HTTP callbacks share the
 * selection state: storeCardsItem for the target card type, haircutStoreCardItem and haveCardId
 * for the member's card, the card-name digits in cardMoney and haveCardMoney, and clickstaffId.
 * Bound views exist only between ButterKnife.bind in onCreateView and unbind in onDestroyView.
 */
package com.bx.lfj.ui.card.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.widget.HorizontaiListView;
import com.bx.lfj.R;
import com.bx.lfj.adapter.card.MyThisDayOpenCardLogAdapter;
import com.bx.lfj.adapter.card.OpenCardGlvAdapter;
import com.bx.lfj.entity.base.TicketToEntity;
import com.bx.lfj.entity.card.AcquireHaircutInfo;
import com.bx.lfj.entity.card.AcquireHaircutInfoClient;
import com.bx.lfj.entity.card.AcquireHaircutInfoService;
import com.bx.lfj.entity.card.AcquireStoreCardsClient;
import com.bx.lfj.entity.card.AcquireStoreCardsService;
import com.bx.lfj.entity.card.HaircutStoreCardItem;
import com.bx.lfj.entity.card.StoreCardService;
import com.bx.lfj.entity.card.StoreCardsItem;
import com.bx.lfj.entity.card.TopUpClient;
import com.bx.lfj.entity.card.TopUpList;
import com.bx.lfj.entity.card.TopUpListClient;
import com.bx.lfj.entity.card.TopUpListService;
import com.bx.lfj.entity.card.TopUpService;
import com.bx.lfj.entity.view.StoreEmployeeList;
import com.bx.lfj.ui.card.UiRecordActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.CardItemDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.dialog.RemaindDialog;
import com.bx.lfj.ui.fragment.BaseFragment;
import com.bx.lfj.ui.widget.PicGairdView;
import com.bx.lfj.ui.widget.myspinner.SpinerPopWindow;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Handles clicks through the onClick override, editor actions for the name and phone fields, and
 * text changes of the phone field. The phone watcher starts a member lookup once exactly 11
 * characters are entered.
 */
public class ChongZhiFragment extends BaseFragment implements TextView.OnEditorActionListener, TextWatcher {
    private View view;


    @Bind(R.id.chongzhi_ivHead)
    CircleImageView chongzhiIvHead;
    @Bind(R.id.VIEW6)
    View VIEW6;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.etv_phonenumber)
    EditText etvPhonenumber;
    @Bind(R.id.tvi2)
    TextView tvi2;
    @Bind(R.id.etv_sex)
    TextView etvSex;
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.etv_name)
    TextView etvName;
    @Bind(R.id.fm2)
    FrameLayout fm2;
    @Bind(R.id.VIEW5)
    View VIEW5;
    @Bind(R.id.cardNum)
    TextView cardNum;
    @Bind(R.id.flcardtype)
    FrameLayout flcardtype;
    @Bind(R.id.tvi3)
    TextView tvi3;
    @Bind(R.id.etv_cardnumber)
    TextView etvCardnumber;
    @Bind(R.id.fm12)
    FrameLayout fm12;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.etv_carddate)
    TextView etvCarddate;
    @Bind(R.id.tvi)
    TextView tvi;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.yuan)
    TextView yuan;
    @Bind(R.id.tvstaff)
    TextView tvstaff;
    @Bind(R.id.tv_staffname)
    TextView tvStaffname;
    @Bind(R.id.fl_staff)
    FrameLayout flStaff;
    @Bind(R.id.tvmoney)
    TextView tvmoney;
    @Bind(R.id.etvmoney)
    EditText etvmoney;
    @Bind(R.id.yuan2)
    TextView yuan2;
    @Bind(R.id.etv_cardother)
    TextView etvCardother;
    @Bind(R.id.VIEW7)
    View VIEW7;
    @Bind(R.id.tv_cardtype)
    TextView tvCardtype;
    @Bind(R.id.card_moneynum)
    TextView cardMoneynum;
    @Bind(R.id.tvservice)
    TextView tvservice;
    @Bind(R.id.glv_opencard)
    PicGairdView glvOpencard;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.btn_chongzhi)
    Button btnChongzhi;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.img_xianjin)
    ImageView imgXianjin;
    @Bind(R.id.img_yinhangka)
    ImageView imgYinhangka;
    @Bind(R.id.img_weixin)
    ImageView imgWeixin;
    @Bind(R.id.img_zhifubao)
    ImageView imgZhifubao;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.main)
    RelativeLayout main;
    @Bind(R.id.etv_cardName)
    TextView etvCardName;
    @Bind(R.id.hlv)
    HorizontaiListView hlv;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_refresh)
    Button btnRefresh;

    private OpenCardGlvAdapter adapter;
    private MyThisDayOpenCardLogAdapter thisDayLogAdapter;
    private BxBitmap bm;
    /**
     * Card types that can be selected. After initData this list excludes card type 3, and each
     * item has its StoreCardService rows attached.
     */
    private List<StoreCardsItem> cardTypeList;
    private List<StoreEmployeeList> stafflist;
    /**
     * Cards owned by the member found last; their count decides whether one card is applied
     * directly or a picker is shown.
     */
    private List<HaircutStoreCardItem> vipCards;
    private CardItemDialog cardDialog;
    private ItemValueDialog staffDialog;
    private AcquireHaircutInfo Vip;
    private SpinerPopWindow VipHaveCardPopWindow;
    private ArrayList<String> staffnamelist;
    private ArrayList<String> staffnamelist1;
    /**
     * Staff chosen for the top-up. Defaults to the entry whose id equals the logged-in boss staff
     * id and changes through staffDialog. Only the id is sent; the name is read from tvStaffname.
     */
    private String clickstaffname;
    private int clickstaffId;
    private Timer timer;
    private LoadingDialog loadingDialog;
    /**
     * True while the form shows a row from today's log. This stops onTextChanged from starting a
     * lookup when the row's 11-digit phone is written into the field.
     */
    private boolean lookother = false;
    ItemValueDialog noteDialog;
    /**
     * Store card id of the chosen card type, sent as StoreCardId with the top-up.
     */
    private int cardId;
    private HaircutStoreCardItem haircutStoreCardItem;
    private StoreCardsItem storeCardsItem;
    /**
     * Digits taken from the chosen card type's name by getNumber, compared with haveCardMoney to
     * decide whether to ask for an upgrade.
     */
    private double cardMoney;
    /**
     * Digits from the member's current card name, 0 until a member with a card is loaded. With 0,
     * any chosen card whose name holds a positive number goes through the upgrade prompt.
     */
    private double haveCardMoney;
    /**
     * Id of the member's existing card, sent as CardId together with the chosen store card id.
     */
    private int haveCardId;
    /**
     * Filled when a log row is shown; not read anywhere else in this class.
     */
    private int TopUpId;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {

        // Inflated without a parent, so the root view gets no layout params from the container.
        view = inflater.inflate(R.layout.ui_boss_newcard2, null);
        return view;
    }


    @Override
    protected void initData() {

        super.initData();
        adapter = new OpenCardGlvAdapter(getActivity());
        glvOpencard.setAdapter(adapter);

        // The loading dialog is shown and dismissed within this method, so it covers only the
        // synchronous database work, not the HTTP requests started here.
        loadingDialog = new LoadingDialog(getActivity(), "加载中");
        loadingDialog.show();
        noteDialog = new ItemValueDialog(getContext());

        // Fixed note choices shown by noteDialog. The third one (gift) asks for confirmation
        // before it is written into the note field.
        List<TicketToEntity>  jts =new ArrayList<TicketToEntity>(3) ;
        jts.add(new TicketToEntity(1, "现金不足"));
        jts.add(new TicketToEntity(2, "补零结账"));
        jts.add(new TicketToEntity(3, "赠送"));
        etvCardother.setOnClickListener(this);
        noteDialog.setList(jts);
        //从数据库取出数据进行展示
        cardTypeList = app.getDb().findAll(StoreCardsItem.class);
        //去掉卡类型为3的卡
        List<StoreCardsItem> yearCards = new ArrayList<StoreCardsItem>();
        // Declared outside the loop so the same index variable is reused by the staff loop below.
        int i = 0;
        for (; i < cardTypeList.size(); i++) {
            StoreCardsItem si = cardTypeList.get(i);
            // Type 3 cards are collected and removed after the loop. Removing them during the
            // indexed loop would shift the later items and skip one.
            if (si.getCardtype() == 3)
                yearCards.add(si);
            // Services are loaded for every card, including the type 3 ones dropped afterwards.
            // The where clause is built from the card's id.
            List<StoreCardService> list = app.getDb().findAllByWhere(StoreCardService.class, "cid=" + si.getId());
            si.getCardServices().addAll(list);

        }
        cardTypeList.removeAll(yearCards);

        cardDialog = new CardItemDialog(getContext());
        cardDialog.setList(cardTypeList);
        cardDialog.setOnClickDialogListener(new OnClickDialogListener() {
            @Override
            public void okClick(BaseDialog dialog) {

                storeCardsItem = cardDialog.getCurrent();
                // For example, a card named "Gold 500" gives cardMoney 500. If the member's card
                // gives 300, the upgrade prompt opens. If it gives 500, the card is applied at
                // once. If it gives more, nothing changes.
                cardMoney = getNumber(storeCardsItem.getCardName());

               if (haveCardMoney<cardMoney) {
                   showDialog();
                } else if (haveCardMoney == cardMoney) {
                    etvCardName.setText("" + storeCardsItem.getCardName());
                    // Shows the chosen card's services in the grid and fills in the quota as the
                    // default top-up amount.
                    adapter.setData(storeCardsItem.getCardServices(),storeCardsItem.getCardtype());
                    cardId = storeCardsItem.getCardId();
                    etvmoney.setText("" + storeCardsItem.getQuota());
                }
            }

            @Override
            public void cancleClick(BaseDialog dialog) {

            }
        });

        stafflist = app.getDb().findAll(StoreEmployeeList.class);
        staffDialog = new ItemValueDialog(getContext());
        staffDialog.setList(stafflist);

        // Preselects the staff entry matching the logged-in boss staff id. If no entry matches,
        // tvStaffname keeps its layout text and clickstaffId stays 0.
        for ( i = 0; i < stafflist.size(); i++) {
            if (stafflist.get(i).getStraffId() == app.getMemberEntity().getBossStraffId()) {
                tvStaffname.setText(stafflist.get(i).getNickname());
                clickstaffname = stafflist.get(i).getNickname();
                clickstaffId = stafflist.get(i).getStraffId();
                break;
            }

        }
        staffDialog.setOnClickDialogListener(new OnClickDialogListener() {
            @Override
            public void okClick(BaseDialog dialog) {
                // The cast is needed because the shared ItemValueDialog returns its current item
                // untyped.
                StoreEmployeeList  current = (  StoreEmployeeList)staffDialog.getCurrent();
                tvStaffname.setText(current.getNickname());
                clickstaffname = current.getNickname();
                clickstaffId = current.getStraffId();
            }

            @Override
            public void cancleClick(BaseDialog dialog) {

            }
        });

        etvPhonenumber.addTextChangedListener(this);
        // Caps the phone field at 11 characters, the length onTextChanged waits for before
        // starting a lookup.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        etvPhonenumber.setFilters(filters);
        bm = new BxBitmap();

        thisDayLogAdapter = new MyThisDayOpenCardLogAdapter(getActivity(),2);
        hlv.setAdapter(thisDayLogAdapter);
        // Requests card types from the server only when cardTypeList is null. The list read from
        // the database above is not null at this point.
        setCardTypePop();
        getThisDayLogData();
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * 得到当日充值记录
     */
    private void getThisDayLogData() {
        // Asks for today's top-ups of this store, identified by store id and boss staff id.
        TopUpListClient tulc = new TopUpListClient();
        tulc.setUserflag(1);
        tulc.setStoreid(app.getMemberEntity().getStoreId());
        tulc.setUserid(app.getMemberEntity().getBossStraffId());
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", tulc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                TopUpListService tuls = (TopUpListService) Parser.getSingleton().getParserServiceEntity(TopUpListService.class, t);
                List<TopUpList> results = tuls.getResults();
                // Replaces the log rows with the response, then hides the horizontal list when no
                // rows came back so an empty strip is not shown.
                if (thisDayLogAdapter != null) {
                    thisDayLogAdapter.setTopUpData(results);
                }
                if (thisDayLogAdapter.getCount() > 0) {
                    hlv.setVisibility(View.VISIBLE);
                } else {
                    hlv.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * 设置会员级别选择框
     */
    private void setCardTypePop() {
        // The server list replaces cardTypeList inside the HTTP callback. The dialog is rebuilt on
        // the handler's thread through message 1000.
        if (cardTypeList == null) {
            AcquireStoreCardsClient ascc = new AcquireStoreCardsClient();
            ascc.setUserflag(1);
            ascc.setStoreId(app.getMemberEntity().getStoreId());
            ascc.setUserId(app.getMemberEntity().getBossStraffId());
            MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", ascc.getHttpParams(), new HttpCallBack() {
                                        @Override
                                        public void onSuccess(String t) {
                                            AcquireStoreCardsService ascs = (AcquireStoreCardsService) Parser.getSingleton().getParserServiceEntity(AcquireStoreCardsService.class, t);
                                            cardTypeList = ascs.getResults();
                                            cardHandler.sendEmptyMessage(1000);
                                            super.onSuccess(t);
                                        }
                                    }
            );
        }
    }

    /**
     * Created without a Looper, so it runs on the thread that built the fragment. Message 1000
     * dismisses the loading dialog and replaces cardDialog with one over the server's card list.
     */
    private Handler cardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                  if (loadingDialog != null && loadingDialog.isShowing()) {
                      loadingDialog.dismiss();
                  }

                    cardDialog = new CardItemDialog(getContext());

                    cardDialog.setList(cardTypeList);

                    cardDialog.setOnClickDialogListener(new OnClickDialogListener() {
                        @Override
                        public void okClick(BaseDialog dialog) {

                            storeCardsItem = cardDialog.getCurrent();


                            // Uses the same upgrade-or-apply rule as the listener built in
                            // initData, comparing haveCardMoney with the current cardMoney.
                            if (haveCardMoney < cardMoney) {
                                showDialog();
                            } else if (haveCardMoney == cardMoney) {
                                etvCardName.setText("" + storeCardsItem.getCardName());
                                adapter.setData(storeCardsItem.getCardServices(), storeCardsItem.getCardtype());
                                cardId = storeCardsItem.getCardId();
                                etvmoney.setText("" + storeCardsItem.getQuota());
                            }
                        }

                        @Override
                        public void cancleClick(BaseDialog dialog) {

                        }
                    });

                    break;


            }

            // Passes every message on to the default Handler, including ones not handled above.
            super.handleMessage(msg);
        }
    };


    /**
     * Clearing the phone text also fires onTextChanged, which resets lookother. storeCardsItem,
     * haveCardId, cardId and haveCardMoney keep their values; only the visible fields and the
     * service grid are reset.
     */
    public void reset() {
        etvPhonenumber.setText("");
        etvSex.setText("");
        etvName.setText("");
        etvCarddate.setText("");
        etvCardnumber.setText("");
        etvCardother.setText("");
        etvCardName.setText("");
        money.setText("");
        etvmoney.setText("");
        tvStaffname.setText("");
        chongzhiIvHead.setImageResource(R.mipmap.yellowhead);
        if (adapter != null){
            // An empty list with card type 1 empties the service grid.
            adapter.setData(new ArrayList<StoreCardService>(),1);
        }
        // Restores the default staff, the same way initData does, so a top-up can follow without
        // picking staff again.
        for (int i = 0; i < stafflist.size(); i++) {
            if (stafflist.get(i).getStraffId() == app.getMemberEntity().getBossStraffId()) {
                tvStaffname.setText(stafflist.get(i).getNickname());
                clickstaffname = stafflist.get(i).getNickname();
                clickstaffId = stafflist.get(i).getStraffId();
                break;
            }

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_staff:
                if (staffDialog != null)
                staffDialog.show();
                break;
            case R.id.btn_reset:
                reset();
                break;
            case R.id.btn_ok:
                // The confirm button posts with payflag 2, the same as the bank card icon.
                // addMoney enables the button again as its first check step.
                btnOk.setEnabled(false);
                addMoney(2);
                break;
            case R.id.btn_refresh:
              // Empties the list before asking again, so old rows disappear while the request
              // runs.
              thisDayLogAdapter.setTopUpData(new ArrayList<TopUpList>());
                getThisDayLogData();
                break;
            case R.id.img_xianjin:
                addMoney(1);
                break;
            case R.id.img_yinhangka:
                addMoney(2);
                break;
            case R.id.img_weixin:
                addMoney(3);
                break;
            case R.id.img_zhifubao:
                addMoney(4);
                break;
            case R.id.flcardtype:
                // 显示会员卡选择框
                if (cardDialog != null)
                    cardDialog.show();
                break;
            case R.id.etv_cardother:
                // Sets a new listener on every click, replacing the one from the click before,
                // then opens the note picker.
                noteDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        // The gift option writes the note only after the user confirms; cancelling
                        // leaves the previous note. An option named "无" empties the field; any
                        // other option is copied as is.
                        if ("赠送".equals(noteDialog.getCurrent().getName())) {
                            final RemaindDialog remaindDialog = new RemaindDialog(getContext());
                            remaindDialog.show();
                            remaindDialog.getText().setText("确定要不收钱赠送吗?");
                            remaindDialog.getBtnNo().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    remaindDialog.dismiss();
                                }
                            });
                            remaindDialog.getBtnYes().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    remaindDialog.dismiss();
                                    etvCardother.setText(noteDialog.getCurrent().getName());
                                }
                            });
                        } else if ("无".equals(noteDialog.getCurrent().getName()))
                            etvCardother.setText("");
                            else
                            etvCardother.setText(noteDialog.getCurrent().getName());

                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                noteDialog.show();

                break;
            case R.id.btn_chongzhi:
                //充值记录界面
                Intent intent = new Intent(getActivity(), UiRecordActivity.class);
                intent.putExtra("phone", etvPhonenumber.getText().toString());
                intent.putExtra("title", "充值记录");
                startActivity(intent);
                break;
        }
        // Passes the click to BaseFragment after this switch has handled it.
        super.onClick(v);
    }

    /**
     * Asks whether to upgrade to a card worth more than the member's current one. Confirming
     * applies storeCardsItem in the same way as the equal-value case. Cancelling keeps the form as
     * it was, although storeCardsItem already points at the new choice.
     */
    private void showDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        dialog.setTitle("请选择");
        dialog.setMessage("是否升级会员卡");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (null != storeCardsItem) {
                    etvCardName.setText("" + storeCardsItem.getCardName());
                    adapter.setData(storeCardsItem.getCardServices(), storeCardsItem.getCardtype());
                    cardId = storeCardsItem.getCardId();
                    etvmoney.setText("" + storeCardsItem.getQuota());
                }

                dialog.dismiss();
            }
        });

        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.create();
        dialog.show();
    }

    /**
     * 充值价上传服务器
     *
     * @param payflag 支付方式
     *                1:现金 2:银行卡 3:微信 4:支付宝
     */
    private void addMoney(int payflag) {
        // Builds the request step by step and checks the form in order: phone, amount, card type,
        // 80% minimum, member name, phone length, note, staff. Any failed check shows a message
        // and returns without posting.
        TopUpClient tuc = new TopUpClient();
        tuc.setUserflag(1);
        tuc.setStoreId(app.getMemberEntity().getStoreId());
        tuc.setUserId(app.getMemberEntity().getBossStraffId());
        tuc.setCardNum(etvCardnumber.getText().toString());
        // Enables the button first, so every early return below leaves it usable.
        btnOk.setEnabled(true);
        String tel = etvPhonenumber.getText().toString();
        if ("".equals(tel)) {
            showMessage("请输入会员手机号");
            return;
        }

        if ("".equals(etvmoney.getText().toString())) {
            showMessage("请输入充值金额");
            btnOk.setEnabled(true);
            return;
        }
      double addmoneyd =
                Double.parseDouble(etvmoney.getText().toString());
        if (storeCardsItem == null) {
            showMessage("请选择会员卡");
            return;
        }
        // The amount must be at least 80% of the card quota. For example, a quota of 1000 needs at
        // least 800, so 799 is rejected.
        if (storeCardsItem.getQuota()*0.8>addmoneyd) {
            showMessage("金额不能少于80%");
            btnOk.setEnabled(true);
            return;
        }

        tuc.setPrice(etvmoney.getText().toString());
        // The member name is filled only by a lookup or a log row, so this check requires a member
        // to have been loaded.
        if ("".equals(etvName.getText().toString())) {
            showMessage("请输入电话号码");
            return;
        }
        if ((etvPhonenumber.getText().toString().length() < 11)) {
            showMessage("电话长度小于11位");
            return;
        }
            tuc.setPayflag(payflag);
            addmoneyd = Double.parseDouble(etvmoney.getText().toString());
        // A note is required whenever the amount differs from the quota. For example, with a quota
        // of 1000, an amount of 900 needs a note, but 1000 does not.
        if (storeCardsItem.getQuota() != addmoneyd) {
            if ("".equals(etvCardother.getText().toString())) {
                showMessage("请输入备注");
                return;
            }
        }
            tuc.setNote(etvCardother.getText().toString());
            if ("".equals(tvStaffname.getText().toString())) {
                showMessage("请选择发型师");
                return;
            }
            tuc.setStaffName(tvStaffname.getText().toString());
            tuc.setStaffId(clickstaffId);
            // Sends both the member's existing card id and the chosen card type's store card id.
            tuc.setCardId(haveCardId);
            tuc.setStoreCardId(cardId);


            // Disabled while the request runs and enabled again in both onSuccess and onFailure,
            // so only one top-up is posted per click.
            btnOk.setEnabled(false);
            MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", tuc.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {

                    btnOk.setEnabled(true);
                    TopUpService tus = (TopUpService) Parser.getSingleton().getParserServiceEntity(TopUpService.class, t);
                    String status = tus.getStatus();
                    // Only this status is treated as failure. Any other status counts as success
                    // and clears the form through reset.
                    if ("4601107".equals(status))
                        showMessage("充值失败");
                    else {
                        showMessage("充值成功");
                        reset();
                    }

                    super.onSuccess(t);
                }

                @Override
                public void onFailure(int errorNo,
                                      String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    btnOk.setEnabled(true);
                }

            });

    }


    @Override
    protected void initWidget(View parentView) {
        etvName.setOnEditorActionListener(this);
        etvPhonenumber.setOnEditorActionListener(this);
        btnOk.setOnClickListener(this);
        btnChongzhi.setOnClickListener(this);
        imgYinhangka.setOnClickListener(this);
        imgWeixin.setOnClickListener(this);
        imgXianjin.setOnClickListener(this);
        imgZhifubao.setOnClickListener(this);
        flStaff.setOnClickListener(this);
        flcardtype.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        btnReset.setOnClickListener(this);


        // When the amount field loses focus, the 80% rule is checked against the chosen card. If
        // the amount passes, the note is cleared. For example, with a quota of 500, an amount of
        // 450 passes and the note is emptied, while 350 only shows the warning.
        etvmoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String addmoney = etvmoney.getText().toString();
                    if ("".equals(addmoney))
                        return;
                    double  addmoneyd = Double.parseDouble(addmoney);
                    if (storeCardsItem==null)
                    return;
                    if (storeCardsItem.getQuota()*0.8>addmoneyd) {
                        showMessage("金额不能少于80%");
                        return;
                    }
                    etvCardother.setText( "");

                }
            }
        });
        // Fills the form from a row of today's log for viewing, without a server lookup.
        hlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (thisDayLogAdapter!=null){

                // Must be set before the phone text changes, so the 11-digit phone written next
                // does not start getPeople.
                lookother=true;
                TopUpList topUpList = thisDayLogAdapter.getTUData().get(position);
                etvPhonenumber.setText(topUpList.getViptel());
                  etvCardName.setText(topUpList.getCardName());

                money.setText( ""+topUpList.getTopUpPrice());

                    etvCarddate.setText( topUpList.getOpentime());

                    tvStaffname.setText( topUpList.getStraffName());
                    etvmoney.setText( ""+topUpList.getPrice());
                    etvCardnumber.setText( ""+topUpList.getCardNum());
                    etvCardother.setText(topUpList.getNote());

                    TopUpId = topUpList.getTopUpId();
                  etvName.setText(topUpList.getRealname());
                    if (topUpList.getSex()==1){
                        etvSex.setText("男");
                    }else {
                        etvSex.setText("女");
                    }

                    bm.display(chongzhiIvHead,topUpList.getCardheadimgabb());
                // For card type 3, the end time is appended to the open time in the date field.
                if (topUpList.getCardtype()==3)
                    etvCarddate.setText(etvCarddate.getText().toString()+topUpList.getEndtime());

                    // Finds the card type matching the record's store card id to show its
                    // services. If no type matches, the grid keeps what it had.
                    if (cardTypeList!=null&&adapter!=null) {
                        for (int i = 0; i < cardTypeList.size(); i++) {
                            if (topUpList.getStorecardid() == cardTypeList.get(i).getCardId()) {
                                adapter.setData(cardTypeList.get(i).getCardServices(), cardTypeList.get(i).getCardtype());
                                break;
                            }
                        }
                    }
                }
            }
        });
        super.initWidget(parentView);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class creates the root view, so binding must follow super; bound fields are
        // null before this call.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Unbinds after the view is destroyed, so callbacks that arrive later would find null view
        // fields.
        ButterKnife.unbind(this);

    }

    /**
     * In the phone case, a search action looks the member up by phone (flag 2) and then hides the
     * keyboard; any other action returns true at once without hiding it. In the name case, a
     * search looks up by name (flag 1). Returning false lets the field's default action handling
     * run as well.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (v.getId()) {
            // 电话号码输入框
            case R.id.etv_phone:
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getPeople(2,etvPhonenumber.getText().toString());
                    break;
                }
                return true;
            // 姓名输入框
            case R.id.etv_name:
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getPeople(1,etvName.getText().toString());
                 }
            break;
        }
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(
                    v.getApplicationWindowToken(), 0);
        }
        return false;
    }


    /**
     * findflag is 1 for a name keyword and 2 for a phone keyword, as the callers pass them. The
     * keyboard is hidden right after the request is sent, not when the reply arrives.
     */
    public void getPeople(int findflag, String keyword ) {

        AcquireHaircutInfoClient ahic = new AcquireHaircutInfoClient();
        ahic.setUserflag(1);
        ahic.setStoreId(app.getMemberEntity().getStoreId());
        ahic.setUserId(app.getMemberEntity().getBossStraffId());

        ahic.setFindFlag(findflag);
        ahic.setKeyword(keyword );
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", ahic.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        AcquireHaircutInfoService ahis =
                                (AcquireHaircutInfoService) Parser.getSingleton().getParserServiceEntity(AcquireHaircutInfoService.class, t);
                        // A null result, or a result whose phone is empty, leaves the form
                        // untouched.
                        Vip = ahis.getResults();
                        if (Vip != null) {
                            if ("".equals(Vip.getPhone()))
                                return;
                            // Sex 1 shows male and 2 shows female; any other value leaves the
                            // field as it was.
                            if (Vip.getSex() == 1) {
                                etvSex.setText("男");
                            }
                            if (Vip.getSex() == 2) {
                                etvSex.setText("女");
                            }

                            etvName.setText(Vip.getRealname());
                            bm.display(chongzhiIvHead, Vip.getHeadimgabb());
                            vipCards= Vip.getCards();
                            // With exactly one card it is applied directly. With more than one, a
                            // picker is shown. With none, only the person fields above change.
                            if (vipCards.size()==1){
                                haircutStoreCardItem = vipCards.get(0);
                                haveCardId = haircutStoreCardItem.getCardId();
                                etvCardName.setText("" + haircutStoreCardItem.getCardName());
                                etvCarddate.setText("" + haircutStoreCardItem.getOpentime());
                                if (haircutStoreCardItem.getCardType() == 3)
                                    etvCarddate.setText(etvCarddate.getText().toString() + "至" + haircutStoreCardItem.getEndtime());
                                money.setText("" + haircutStoreCardItem.getMoney());
                                etvmoney.setText("" + haircutStoreCardItem.getMoney());
                                etvmoney.setFocusable(true);
                                // The member's card-name digits set the baseline for the upgrade
                                // check in the card type dialog.
                                haveCardMoney = getNumber(haircutStoreCardItem.getCardName());
                                etvCardnumber.setText("" + haircutStoreCardItem.getCardNumber());
                                // storeCardsItem is set only when a card type with the same store
                                // card id exists; otherwise the earlier selection stays. The
                                // return also exits onSuccess before super.onSuccess runs.
                                for (int i = 0; i < cardTypeList.size(); i++) {
                                    if (haircutStoreCardItem.getStorecardid() == cardTypeList.get(i).getCardId()) {
                                        storeCardsItem=cardTypeList.get(i);
                                        adapter.setData(cardTypeList.get(i).getCardServices(), storeCardsItem.getCardtype());
                                        return;
                                    }
                                }
                            }else if (vipCards.size()>1){
                                final ItemValueDialog valueDialog = new ItemValueDialog(getContext());
                                valueDialog.setList(vipCards);
                                valueDialog.setOnClickDialogListener(new OnClickDialogListener() {
                                    @Override
                                    public void okClick(BaseDialog dialog) {
                                        // Same steps as the single-card branch, applied to the
                                        // card picked in the dialog.
                                        haircutStoreCardItem = (HaircutStoreCardItem) valueDialog.getCurrent();
                                        haveCardId = haircutStoreCardItem.getCardId();
                                        etvCardName.setText("" + haircutStoreCardItem.getCardName());
                                        etvCarddate.setText("" + haircutStoreCardItem.getOpentime());
                                        if (haircutStoreCardItem.getCardType() == 3)
                                            etvCarddate.setText(etvCarddate.getText().toString() + "至" + haircutStoreCardItem.getEndtime());
                                        money.setText("" + haircutStoreCardItem.getMoney());
                                        etvmoney.setText("" + haircutStoreCardItem.getMoney());
                                        etvmoney.setFocusable(true);
                                        haveCardMoney = getNumber(haircutStoreCardItem.getCardName());
                                        etvCardnumber.setText("" + haircutStoreCardItem.getCardNumber());
                                        for (int i = 0; i < cardTypeList.size(); i++) {
                                            if (haircutStoreCardItem.getStorecardid() == cardTypeList.get(i).getCardId()) {
                                                storeCardsItem=cardTypeList.get(i);
                                                adapter.setData(cardTypeList.get(i).getCardServices(), storeCardsItem.getCardtype());
                                                break;
                                            }
                                        }

                                    }

                                    @Override
                                    public void cancleClick(BaseDialog dialog) {

                                    }
                                });
                                valueDialog.show();
                            }

                        }
                        super.onSuccess(t);
                    }

                }
        );
        InputMethodManager imm = (InputMethodManager) etvPhonenumber.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(
                    etvPhonenumber.getApplicationWindowToken(), 0);
        }

    }




    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reaching exactly 11 characters starts a phone lookup unless a log row is being shown.
        // Any other length clears the member fields and lookother, so editing the phone of a log
        // row and retyping it to 11 starts a lookup.
        if (s.length() == 11) {
            if (!lookother){
                getPeople(2,etvPhonenumber.getText().toString());
            }
        } else {
            lookother = false;
            etvSex.setText("");
            etvName.setText("");
            etvCarddate.setText("");
            etvCardnumber.setText("");
            etvCardother.setText("");
            etvCardName.setText("");
            money.setText("");
            etvmoney.setText("");
            chongzhiIvHead.setImageResource(R.mipmap.yellowhead);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * Joins every digit in the text, wherever it appears, and parses the result. For example,
     * "Gold 1,000" gives 1000 and "V2 300" gives 2300. Null, empty or digit-free text gives 0.
     * More digits than an int can hold make Integer.parseInt throw NumberFormatException.
     */
    public int getNumber(String text) {
        String s = "";
        if (null != text && !"".equals(text)) {
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) >= '0' && text.charAt(i) <= '9') {
                    s = s + text.charAt(i);
                }

            }

        }
        if ("".equals(s))
            return 0;
        return Integer.parseInt(s);
    }

}
