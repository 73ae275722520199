/*
 * Runs a screen where staff open a membership card for a customer: card type and stylist are
 * picked from lists cached in the local database, the form takes price, phone, name, sex, note and
 * a head photo, and openCard posts the order with a payment flag. An 11-digit phone, or a search
 * action, triggers getPeople; a match fills name, sex and head and drops the photo requirement.
 * Tapping an entry in the day's opened-card list fills the form and sets openId, which the next
 * order sends. Views exist only between onCreateView and onDestroyView, so HTTP callbacks check
 * them for null.
 */
package com.bx.lfj.ui.card.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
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
import com.bx.frame.http.HttpParams;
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
import com.bx.lfj.entity.card.OpenCardClient;
import com.bx.lfj.entity.card.OpenCardList;
import com.bx.lfj.entity.card.OpenCardListClient;
import com.bx.lfj.entity.card.OpenCardListService;
import com.bx.lfj.entity.card.OpenCardService;
import com.bx.lfj.entity.card.StoreCardService;
import com.bx.lfj.entity.card.StoreCardsItem;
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
import com.bx.lfj.util.ImageUtility;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * Acts as the click listener for its buttons, frames and payment images (onClick overrides
 * BaseFragment's and passes each click on to it) and as the editor-action listener for the phone
 * and name fields.
 */
public class OpenCardFragment extends BaseFragment implements TextView.OnEditorActionListener {
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.sp_opencard)
    TextView spOpencard;
    @Bind(R.id.img_down)
    ImageView imgDown;
    @Bind(R.id.fl_vipcard)
    FrameLayout flVipcard;
    @Bind(R.id.tvi)
    TextView tvi;
    @Bind(R.id.money)
    EditText money;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.etv_name)
    EditText etvName;
    @Bind(R.id.tvi2)
    TextView tvi2;
    @Bind(R.id.fl_staff)
    FrameLayout flStaff;
    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.etv_phone)
    EditText etvPhone;
    @Bind(R.id.fm2)
    FrameLayout fm2;
    @Bind(R.id.man)
    TextView man;
    @Bind(R.id.woman)
    TextView woman;
    @Bind(R.id.cardNum)
    TextView cardNum;
    @Bind(R.id.etv_cardnumm)
    TextView etvCardnumm;
    @Bind(R.id.fm3)
    FrameLayout fm3;
    @Bind(R.id.etv_beizhu)
    TextView etvBeizhu;
    @Bind(R.id.VIEW5)
    View VIEW5;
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
    @Bind(R.id.btn_opencrad)
    Button btnOpencrad;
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
    @Bind(R.id.tv_staffname)
    TextView tvStaffname;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.hlv)
    HorizontaiListView hlv;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_refresh)
    Button btnRefresh;
    /**
     * Root view returned from inflaterView.
     */
    private View view;
    private LoadingDialog loadingDialog;
    /**
     * Loads remote head images into ivHead, both for a matched customer and for a tapped log
     * entry.
     */
    private BxBitmap bm;
    /**
     * Shows the services of the selected card in glvOpencard. It is refilled whenever currentCard
     * changes and emptied by btn_reset.
     */
    private OpenCardGlvAdapter adapter;
    /**
     * Card types read from the local cache in initData, each with its services attached. openCard
     * refuses to send while this is null.
     */
    private List<StoreCardsItem> results;

    /**
     * Card-type picker over results. Its confirm handler sets currentCard and the price.
     */
    private CardItemDialog cardDialog;
    private ItemValueDialog staffDialog;
    /**
     * Picker for the note text. Its confirm listener is set anew on every tap of etv_beizhu.
     */
    ItemValueDialog noteDialog;
    private String clickstaffname;
    /**
     * Prompts shown when a form check fails, used by openCard and by the price focus listener.
     */
    public static final String CARD_MSG = "请选择会员卡";
    public static final String STAFF_MSG = "请选择发型师";
    public static final String NAME_MSG = "请输入姓名";
    public static final String SEX_MSG = "请选择性别";
    public static final String IVHEAD_MSG = "请选择头像";
    public static final String MONEY_MSG = "请输入请金额";
    public static final String LITTLE_MONEY_MSG = "金额不能少于80%";
    public static final String LITTLE_PHONE_MSG = "电话长度小于11位";
    public static final String PHONE_MSG = "请输入电话号码";
    public static final String BEIZHU_MSG = "请输入备注";


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (results != null && loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    };
    /**
     * Staff from the local cache, feeding staffDialog and the default-stylist search in initData
     * and btn_reset.
     */
    private List<StoreEmployeeList> stafflist;
    /**
     * Stylist id sent with the order. It defaults to the entry whose straffId equals the boss's
     * staff id and changes when staffDialog is confirmed.
     */
    private int clickstaffId;
    /**
     * -1 means no sex chosen and blocks openCard. 1 and 2 come from the man and woman boxes or
     * from a lookup result.
     */
    private int clicksex = -1;
    private int clickPosition;
    private List<String> staffnamelist;
    /**
     * Selected card type, set from cardDialog or a tapped log entry. Its quota bounds the price
     * and its cardtype picks how dates are shown.
     */
    StoreCardsItem currentCard;

    private String SD_CARD_TEMP_DIR;

    /**
     * Request code tying the camera launch in onClick to onActivityResult.
     */
    private final int TAKE_PHOTO = 1;

    /**
     * Returns a fragment with an empty arguments bundle.
     */
    public static OpenCardFragment newInstance() {
        Bundle args = new Bundle();
        OpenCardFragment fragment = new OpenCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        view = inflater.inflate(R.layout.ui_boss_newcard1, null);
        return view;
    }
    /**
     * Sent with every order. btn_reset sets it back to -1, a tapped log entry sets it to that
     * record's id, and a successful order sets it to the returned card id.
     */
    private int openId = -1;//开卡记录的- openid
    /**
     * While true, openCard requires a photo and uploads it. A lookup that returns a phone clears
     * it, and so does a tapped log entry whose head image abbreviation is not empty. Changing the
     * phone outside of form filling sets it back to true.
     */
    private boolean newPeopleFlag = true;//新人标志（true为新人）
    /**
     * Holds the latest lookup response, whose head image fields are copied into the order. The
     * phone watcher's reset branch clears it.
     */
    AcquireHaircutInfo results1 = null;//查询获取头像信息
    private Timer timer;
    @Override
    protected void initData() {
        super.initData();
        bm = new BxBitmap();
        adapter = new OpenCardGlvAdapter(getActivity());
        glvOpencard.setAdapter(adapter);
        loadingDialog = new LoadingDialog(getActivity(), "加载中");
        loadingDialog.show();

        noteDialog = new ItemValueDialog(getContext());
        // Note choices. The ids 1 and 3 are only stored with each entry; the note handler in
        // onClick compares names, not ids.
        List<TicketToEntity> jts = new ArrayList<>(4);
        jts.add(new TicketToEntity(1, "现金不足"));
        jts.add(new TicketToEntity(3, "赠送"));
        noteDialog.setList(jts);

        // Each card then gets its services from a second query matching cid to the card's id, so
        // three cached cards cost four database queries.
        results = app.getDb().findAll(StoreCardsItem.class);

        for(int i = 0;i<results.size();i++){
            StoreCardsItem item = results.get(i);
            List<StoreCardService> services = app.getDb().findAllByWhere(StoreCardService.class,("cid="+item.getId()));
            item.getCardServices().addAll(services);
        }
        cardDialog = new CardItemDialog(getContext());
        cardDialog.setList(results);
        cardDialog.setOnClickDialogListener(new OnClickDialogListener() {
            @Override
            public void okClick(BaseDialog dialog) {
                currentCard = cardDialog.getCurrent();
                tvCardtype.setText(currentCard.getCardName());
                Date date = new Date();
                // The pattern yields a zero-padded year.month.day date, and both ends of the range
                // use it.
                SimpleDateFormat fat = new SimpleDateFormat("yyyy.MM.dd");
                String nowTime = fat.format(date);
                if (currentCard.getCardtype() == 2) {                                                            //储值卡到期日显示储值-
                    cardMoneynum.setText(currentCard.getQuota() + "储值卡");
                    tvTime.setText(nowTime+"--");
                }
                if (currentCard.getCardtype() == 3) {
                    cardMoneynum.setText(currentCard.getQuota() + "年卡");          //设置年卡到期时间
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Adding one to YEAR keeps the month and day. The one exception is a leap day,
                    // which becomes the 28th of February.
                    calendar.add(Calendar.YEAR, 1);
                    date = calendar.getTime();
                    String oneYearTime  = fat.format(date);
                    tvTime.setText(nowTime+"--" + oneYearTime);
                }
                if (currentCard.getCardtype() == 1) {
                    cardMoneynum.setText(currentCard.getQuota() + "积分卡");
                    tvTime.setText(nowTime+"--");
                }

                spOpencard.setText(currentCard.getCardName());
                // The price starts at the full quota. The focus listener and openCard then allow
                // it to be lowered to no less than 80% of that.
                money.setText(currentCard.getQuota() + "");
                adapter.setData(currentCard.getCardServices(), currentCard.getCardtype());
            }

            @Override
            public void cancleClick(BaseDialog dialog) {

            }
        });

        stafflist = app.getDb().findAll(StoreEmployeeList.class);



        staffDialog = new ItemValueDialog(getContext());
        staffDialog.setList(stafflist);
        staffDialog.setTitle("服务人");
        // Picks the boss's own staff entry as the default stylist. If none matches, tvStaffname
        // stays empty and openCard asks for a stylist.
        for (int i = 0; i < stafflist.size(); i++) {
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
                // The dialog was filled with stafflist, so its current item can be cast back to
                // StoreEmployeeList.
                StoreEmployeeList sel = (StoreEmployeeList) staffDialog.getCurrent();
                tvStaffname.setText(sel.getNickname());
                clickstaffname = sel.getNickname();
                clickstaffId = sel.getStraffId();
            }

            @Override
            public void cancleClick(BaseDialog dialog) {

            }
        });


        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }

        // Created here and again in getThisDayOpenCardLog if it is null, so the refresh button and
        // list clicks find it set.
        thisDayOpenCardLogAdapter = new MyThisDayOpenCardLogAdapter(getActivity(), 1);
        hlv.setAdapter(thisDayOpenCardLogAdapter);
        getThisDayOpenCardLog();

    }
    private MyThisDayOpenCardLogAdapter thisDayOpenCardLogAdapter;
    private boolean isinitData = false;
    @Override
    protected void initWidget(View parentView) {


        etvName.setOnEditorActionListener(this);
        btnOk.setOnClickListener(this);
        btnOpencrad.setOnClickListener(this);
        flVipcard.setOnClickListener(this);
        flStaff.setOnClickListener(this);
        imgYinhangka.setOnClickListener(this);
        imgWeixin.setOnClickListener(this);
        imgXianjin.setOnClickListener(this);
        imgZhifubao.setOnClickListener(this);
        etvPhone.setOnEditorActionListener(this);
        ivHead.setOnClickListener(this);                                               //监听显示头像点击事件
        btnRefresh.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        etvBeizhu.setOnClickListener(this);
        money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (currentCard == null) {
                        showMessage("请先选择卡");
                    } else if ("".equals(money.getText().toString())) {
                        money.setText(currentCard.getQuota() + "");
                        return;
                    } else {
                        double price = Double.parseDouble(money.getText().toString());
                        if (price > currentCard.getQuota()) {
                            showMessage("金额不能超过原卡种金额");
                            return;
                        }
                        double oprice = currentCard.getQuota() * 0.8;
                        if (price < oprice) {
                            showMessage("金额不能少于80%");
                            return;
                        }
                        etvBeizhu.setText("");
                    }
                }

            }
        });
        etvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reaching exactly 11 characters outside of form filling starts a phone lookup and
                // hides the keyboard. Any other length, and any change made while isinitData is
                // true, resets sex, name, head image and the lookup result. Example: deleting one
                // digit from an 11-digit number drops the length to 10, which clears what the
                // lookup had filled in.
                if (s.length() == 11 && !isinitData) {//当长度为11时发出请求数据
                    getPeople(2, etvPhone.getText().toString());
                    InputMethodManager imm = (InputMethodManager) etvPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(etvPhone.getApplicationWindowToken(), 0);
                    }
                } else {//恢复默认数据
                    woman.setBackgroundResource(R.drawable.gray_squre);
                    man.setBackgroundResource(R.drawable.gray_squre);
                    etvName.setText("");
                    ivHead.setImageResource(R.mipmap.yellowhead);
                    clicksex = -1;
                    man.setEnabled(true);
                    woman.setEnabled(true);
                    results1 = null;
                    // During form filling from the log, newPeopleFlag keeps the value the tapped
                    // entry gave it.
                    if (!isinitData) {
                        newPeopleFlag = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The filter caps input at 11 characters, so the watcher never sees more than that and
        // openCard's minimum-length check in effect demands exactly 11.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        etvPhone.setFilters(filters);
        man.setOnClickListener(this);
        woman.setOnClickListener(this);
        // When the field loses focus, warns if the price is below 80% of the card's quota, for
        // example anything under 400 for a quota of 500. A price at or above that clears the note.
        // An empty field is left as it is, and nothing is checked while no card is selected.
        money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String addmoney = money.getText().toString();
                    if ("".equals(addmoney)) {
                    } else {
                        double addmoneyd = Double.parseDouble(addmoney);
                        if (currentCard != null) {
                            if ((currentCard.getQuota() * 0.8) > addmoneyd) {
                                showMessage(LITTLE_MONEY_MSG);
                            } else {
                                etvBeizhu.setText("");
                            }
                        }
                    }
                }
            }
        });

        hlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(thisDayOpenCardLogAdapter != null){
                    OpenCardList oc = thisDayOpenCardLogAdapter.getOCData().get(position);
                    // isinitData stops the phone watcher from starting a lookup while the record's
                    // phone is written. That setText still runs the watcher's reset branch, which
                    // clears the name and head image, so the name has to be written after the
                    // phone.
                    isinitData = true;
                    bm.display(ivHead, oc.getCardheadimgabb());
                    // Any value other than the empty string, null included, marks the customer as
                    // known, so no new photo is demanded.
                    if(!"".equals(oc.getCardheadimgabb())){
                        newPeopleFlag = false;
                    }
                    spOpencard.setText(oc.getCardName());
                    money.setText(oc.getMoney()+"");
                    etvPhone.setText(oc.getVipphone());
                    etvName.setText(oc.getRealname());
                    tvStaffname.setText(oc.getStraffname());
                    etvCardnumm.setText(oc.getCardnum()+"");
                    openId = oc.getOpenId();
                    tvTime.setText(oc.getOpentime());
                    // For card type 3 the end time is appended straight after the open time, with
                    // no separator.
                    if(oc.getCardtype()==3){//是年卡结束时间
                        tvTime.setText(tvTime.getText().toString()+oc.getEndtime());
                    }
                    etvBeizhu.setText(oc.getNote());
                    isinitData = false;
                    // Finds the cached card whose cardId equals the record's storecardid. If none
                    // matches, currentCard keeps its previous value and the services list is not
                    // changed.
                    if(results != null)
                    for(int i = 0;i < results.size();i++){
                        if(oc.getStorecardid() == results.get(i).getCardId()){
                            currentCard = results.get(i);
                            adapter.setData(results.get(i).getCardServices(), currentCard.getCardtype());
                            break;
                        }
                    }
                }
            }
        });
        super.initWidget(parentView);
    }

    /**
     * Posts a request for the day's opened-card records for this store and user. On success it
     * replaces the log list's data and hides the list when it comes back empty.
     */
    private void getThisDayOpenCardLog() {
        final OpenCardListClient oclc = new OpenCardListClient();
        oclc.setUserflag(1);
        oclc.setStoreid(app.getMemberEntity().getStoreId());
        oclc.setUserid(app.getMemberEntity().getBossStraffId());
        MyUtil.getMyHttp().post("https://api.example/commonAction/iosService.do", oclc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                OpenCardListService opls = (OpenCardListService) Parser.getSingleton().getParserServiceEntity(OpenCardListService.class, t);
                List<OpenCardList> results = opls.getResults();
                if (thisDayOpenCardLogAdapter == null) {
                    thisDayOpenCardLogAdapter = new MyThisDayOpenCardLogAdapter(getActivity(), 1);
                    hlv.setAdapter(thisDayOpenCardLogAdapter);
                }
                thisDayOpenCardLogAdapter.setOCData(results);
                thisDayOpenCardLogAdapter.notifyDataSetChanged();

                // hlv is null once the view has been unbound, so the list's visibility is only
                // changed while the screen still exists.
                if(hlv != null){
                    if(thisDayOpenCardLogAdapter.getCount()>0){
                        hlv.setVisibility(View.VISIBLE);
                    }else{
                        hlv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void setCardSpinner() {
        final AcquireStoreCardsClient ascc = new AcquireStoreCardsClient();
        ascc.setUserflag(1);
        ascc.setStoreId(app.getMemberEntity().getStoreId());
        ascc.setUserId(app.getMemberEntity().getBossStraffId());
        MyUtil.getMyHttp().post("https://api.example/commonAction/iosService.do", ascc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                AcquireStoreCardsService ascs = (AcquireStoreCardsService) Parser.getSingleton().getParserServiceEntity(AcquireStoreCardsService.class, t);
                results = ascs.getResults();

                handler.sendEmptyMessage(20);
                super.onSuccess(t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHead:// 拍照设置头像
                Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The photo comes back through onActivityResult under TAKE_PHOTO.
                startActivityForResult(intent2, TAKE_PHOTO);// 启动相机程序
                break;
            case R.id.fl_vipcard:
                if (cardDialog != null)
                    cardDialog.show();
                break;
            case R.id.man:
                // Tapping the sex that is already chosen does nothing. Otherwise the chosen box is
                // highlighted, the other is greyed and clicksex becomes 1 or 2.
                if (clicksex != 1) {
                    man.setBackgroundResource(R.drawable.main_squre);
                    woman.setBackgroundResource(R.drawable.gray_squre);
                    clicksex = 1;
                }
                break;
            case R.id.woman:
                if (clicksex != 2) {
                    woman.setBackgroundResource(R.drawable.main_squre);
                    man.setBackgroundResource(R.drawable.gray_squre);
                    clicksex = 2;
                }
                break;
            case R.id.fl_staff:
                if (staffDialog != null)
                    staffDialog.show();
                break;
            case R.id.etv_beizhu:
                // The entry "赠送" is written to the note only after the confirmation dialog's yes
                // button. "无" empties the note, and any other entry is copied as it is.
                noteDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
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
                                    etvBeizhu.setText(noteDialog.getCurrent().getName());
                                }
                            });
                        } else {
                            if ("无".equals(noteDialog.getCurrent().getName())) {
                                etvBeizhu.setText("");
                            } else {
                                etvBeizhu.setText(noteDialog.getCurrent().getName());
                            }
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                noteDialog.show();

                break;
            case R.id.btn_opencrad://跳转到开卡记录
                // Opens the record screen, passing the phone currently typed and a fixed title.
                Intent intent = new Intent(getActivity(), UiRecordActivity.class);
                intent.putExtra("phone", etvPhone.getText().toString());
                intent.putExtra("title", "开卡记录");
                startActivity(intent);
                break;
            case R.id.btn_reset://清空
                // Empties the form fields and openId and restores the boss as the default stylist.
                // Clearing etvPhone also fires the phone watcher's reset branch, which sets
                // clicksex to -1 and results1 to null and marks the customer as new.
                etvName.setText("");
                man.setBackgroundResource(R.drawable.gray_squre);
                woman.setBackgroundResource(R.drawable.gray_squre);
                ivHead.setImageResource(R.mipmap.yellowhead);
                spOpencard.setText("");
                money.setText("");
                etvPhone.setText("");
                tvStaffname.setText("");
                etvCardnumm.setText("");
                tvTime.setText("");
                etvBeizhu.setText("");
                openId = -1;
                if (adapter != null)
                    adapter.setData(new ArrayList<StoreCardService>(),1);
                for (int i = 0; i < stafflist.size(); i++) {
                    if (stafflist.get(i).getStraffId() == app.getMemberEntity().getBossStraffId()) {
                        tvStaffname.setText(stafflist.get(i).getNickname());
                        clickstaffname = stafflist.get(i).getNickname();
                        clickstaffId = stafflist.get(i).getStraffId();
                        break;
                    }
                }
                break;
            case R.id.btn_ok:
                // btnOk stays disabled until openCard stops at a failed check or the request
                // answers, which blocks a second tap from sending the same order twice. It sends
                // payflag 2, the same as img_yinhangka.
                btnOk.setEnabled(false);
                openCard(2);
                break;
            case R.id.btn_refresh:
                // Empties the list before asking again, so a failed request leaves it empty rather
                // than stale.
                thisDayOpenCardLogAdapter.setOCData(new ArrayList<OpenCardList>());
                thisDayOpenCardLogAdapter.notifyDataSetChanged();
                getThisDayOpenCardLog();
                break;
            // The four payment images send payflags 1 to 4 and do not disable btnOk.
            case R.id.img_xianjin:
                openCard(1);
                break;
            case R.id.img_yinhangka:
                openCard(2);
                break;
            case R.id.img_weixin:
                openCard(3);
                break;
            case R.id.img_zhifubao:
                openCard(4);
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    /**
     * Validates the form in a fixed order. The first failure shows a prompt, re-enables btnOk and
     * returns; if every check passes, it builds the order, attaches a head photo for a new
     * customer and posts it. The checks are: cards loaded, card chosen, card name shown, price
     * present and between 80% of the quota and the quota, phone 11 digits, name, stylist, sex, and
     * a note whenever the price is below the quota.
     */
    private void openCard(int payflag) {
        final OpenCardClient occ = new OpenCardClient();
        occ.setUserflag(1);
        occ.setUserId(app.getMemberEntity().getBossStraffId());

        if (results == null) {
            showMessage("数据加载失败");
            btnOk.setEnabled(true);
            return;
        }

        if (currentCard == null) {
            showMessage("请选择要开的卡种");
            btnOk.setEnabled(true);
            return;
        }
        occ.setCardId(currentCard.getCardId());
        if ("".equals(spOpencard.getText().toString())) {
            showMessage(CARD_MSG);
            btnOk.setEnabled(true);
            return;
        }

        if ("".equals(money.getText().toString())) {
            showMessage(MONEY_MSG);
            btnOk.setEnabled(true);
            return;
        } else {
            // With a quota of 500, the range is 400 to 500 inclusive: 600 and 350 are refused,
            // while 400 and 500 pass.
            double price = Double.parseDouble(money.getText().toString());
            if (price > currentCard.getQuota()) {
                showMessage("金额不能超过原卡种金额");
                btnOk.setEnabled(true);
                return;
            }
            double oprice = currentCard.getQuota() * 0.8;
            if (price < oprice) {
                showMessage("金额不能少于80%");
                btnOk.setEnabled(true);
                return;
            }
        }
        occ.setPrice(Double.parseDouble((money.getText().toString())));
        if ("".equals(etvPhone.getText().toString())) {
            showMessage(PHONE_MSG);
            btnOk.setEnabled(true);
            return;
        }

        if (etvPhone.getText().toString().length() < 11) {
            showMessage(LITTLE_PHONE_MSG);
            btnOk.setEnabled(true);
            return;
        }
        occ.setViptel(etvPhone.getText().toString());

        if ("".equals(etvName.getText().toString())) {
            showMessage(NAME_MSG);
            btnOk.setEnabled(true);
            return;
        }

        occ.setVipname(etvName.getText().toString());

        if ("".equals(tvStaffname.getText().toString())) {
            showMessage(STAFF_MSG);
            btnOk.setEnabled(true);
            return;
        }
        occ.setZxsId(clickstaffId);
        occ.setZxsname(clickstaffname);

        if (clicksex == -1) {
            showMessage(SEX_MSG);
            btnOk.setEnabled(true);
            return;
        }
        occ.setVipsex(clicksex);

        occ.setCardNum(etvCardnumm.getText().toString());


        // A lowered price needs a reason. With a quota of 500, a price of 450 and an empty note
        // stops here; a price of 500 needs no note.
        double addmoneyd = Double.parseDouble(money.getText().toString());
        if (currentCard.getQuota() > addmoneyd) {
            String beizhu = etvBeizhu.getText().toString();
            if ("".equals(beizhu)) {
                showMessage(BEIZHU_MSG);
                btnOk.setEnabled(true);
                return;
            }
        }
        occ.setNote(etvBeizhu.getText().toString());
        occ.setPayflag(payflag);
        occ.setStoreId(app.getMemberEntity().getStoreId());
        occ.setOpenId(openId);
        // A customer found by getPeople keeps their existing head image on the server side through
        // these two fields.
        if(results1 != null){
            occ.setCardheadimg(results1.getHeadimg());
            occ.setCardheadimgabb(results1.getHeadimgabb());
        }

        HttpParams httpParams = occ.getHttpParams();
        // A new customer needs a photo. The file saved under the name OpenCardIvHead is read from
        // the external storage root, scaled, sent as PNG bytes under image1, then recycled and
        // deleted. bitmap is cleared, so the next new customer needs a fresh photo.
        if (newPeopleFlag) {
            if (bitmap == null) {
                showMessage(IVHEAD_MSG);
                btnOk.setEnabled(true);
                return;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Bitmap sli = MyUtil.BitmapScale(Environment.getExternalStorageDirectory().getAbsolutePath() + "/OpenCardIvHead");
            sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
            httpParams.put("image1", bos.toByteArray());
            sli.recycle();
            ImageUtility.deleteFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/OpenCardIvHead");
            bitmap = null;
        }
        MyUtil.getMyHttp().post("https://api.example/commonAction/iosService.do", httpParams, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // btnOk is null once the view has been unbound, so a late reply touches no views.
                if (btnOk == null) {
                    super.onSuccess(t);
                    return;
                }
                OpenCardService ocs = (OpenCardService) Parser.getSingleton().getParserServiceEntity(OpenCardService.class, t);
                String status = ocs.getStatus();
                // When the status equals that code, the server's message is shown. Any other
                // status takes the success path and shows the card number and dates returned.
                if ("4601106".equals(status)) {
                    btnOk.setEnabled(true);
                    showMessage(ocs.getMessage());
                } else {
                    btnOk.setEnabled(true);
                    showMessage("开卡成功");

                    etvCardnumm.setText(ocs.getResults().getCardnum());
                    // Keeps the returned id, so a later submit without a reset sends it as openId.
                    openId = ocs.getResults().getCardId();
                    switch (currentCard.getCardtype()){
                        case 3:
                            // Only card type 3 shows an end time. Any type other than 1 to 4
                            // leaves tvTime unchanged.
                            tvTime.setText(ocs.getResults().getOpentime()+"--"+ocs.getResults().getEndtime());//年卡从 开卡时间--到期时间
                            break;
                        case 1:
                        case 2:
                        case 4:
                            tvTime.setText(ocs.getResults().getOpentime());//非年卡 开卡时间
                            break;
                    }



                }
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (btnOk != null)
                    btnOk.setEnabled(true);
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @Bind fields onto the root view that BaseFragment builds through inflaterView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets every bound field to null, which the HTTP callbacks test for.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Last photo taken. A non-null value is what openCard checks before uploading a new customer's
     * head image.
     */
    private Bitmap bitmap;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO && data != null) {
            Bitmap photo = data.getParcelableExtra("data");
            if (photo != null) {
                bitmap = ImageUtility.compressImage(photo);

                ImageUtility.saveBitmap2file(bitmap, "OpenCardIvHead");
                ivHead.setImageBitmap(bitmap);
            }
        }

    }

    /**
     * Looks a customer up by keyword: callers pass findflag 2 with the phone and 1 with the name.
     * The response is stored in results1 even when the view is already gone. A non-empty phone in
     * it means a known customer, whose head image, sex and name are filled in and who no longer
     * needs a photo.
     */
    public void getPeople(int findflag, String keyword) {
        final AcquireHaircutInfoClient ahic = new AcquireHaircutInfoClient();
        ahic.setUserflag(1);
        ahic.setStoreId(app.getMemberEntity().getStoreId());
        ahic.setUserId(app.getMemberEntity().getBossStraffId());
        ahic.setFindFlag(findflag);
        ahic.setKeyword(keyword);
        MyUtil.getMyHttp().post("https://api.example/commonAction/iosService.do", ahic.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                AcquireHaircutInfoService ahis = (AcquireHaircutInfoService) Parser.getSingleton().getParserServiceEntity(AcquireHaircutInfoService.class, t);
                results1 = ahis.getResults();
                // etvName is null after unbinding, so only the lookup result is kept and no views
                // are touched.
                if (etvName == null) {
                    super.onSuccess(t);
                    return;
                }
                if (!"".equals(results1.getPhone())) {
                    newPeopleFlag = false;
                    if(results1.getHeadimgabb() != null && bm != null)
                    bm.display(ivHead, results1.getHeadimgabb());

                    // Both boxes are greyed first, so only the returned sex stays highlighted. A
                    // sex other than 1 or 2 leaves both grey but is still stored in clicksex.
                    woman.setBackgroundResource(R.drawable.gray_squre);
                    man.setBackgroundResource(R.drawable.gray_squre);
                    clicksex = results1.getSex();
                    if(results1.getSex() == 1){
                        man.setBackgroundResource(R.drawable.main_squre);
                    }
                    if(results1.getSex() == 2){
                        woman.setBackgroundResource(R.drawable.main_squre);
                    }
                    etvName.setText(results1.getRealname());
                }

                super.onSuccess(t);
            }
        });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (v.getId()) {
            case R.id.etv_phone:
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !isinitData) {
                    getPeople(2, etvPhone.getText().toString());
                    break;
                }
                return true;
            case R.id.etv_name://姓名
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getPeople(1, etvName.getText().toString());
                }
                break;
            default:
                break;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
        return false;
    }
}
