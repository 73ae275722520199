/*
 * Runs a walk-in cashier screen. Staff type a member phone number, build a list of service, goods
 * and voucher lines in an adapter, and then either hold the bill or settle it with a payment
 * method. Typing an 11-character phone starts a member lookup, and the reply is handed to a
 * Handler that fills the member panel. Each adapter change calls back into onChanged, which
 * recomputes the line count and total. Intent extras decide the mode: with an orderid, the
 * existing order's lines are fetched first and the checkout buttons are shown. Every submission
 * goes through walksingData, where the fields makeId, orderid, the phone text and the adapter's
 * items make up the request.
 */
package com.bx.lfj.ui.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.ClientBaseEntity;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.walksing.IWalksingleChanged;
import com.bx.lfj.adapter.walksing.WalksingleCashierAdpter;
import com.bx.lfj.entity.walksing.EditedSettleAccountsClient;
import com.bx.lfj.entity.walksing.EditedSettleAccountsInfo;
import com.bx.lfj.entity.walksing.EditedSettleAccountsService;
import com.bx.lfj.entity.walksing.GoodsItem;
import com.bx.lfj.entity.walksing.IOrderBill;
import com.bx.lfj.entity.walksing.OrderVipInfoClient;
import com.bx.lfj.entity.walksing.OrderVipInfoService;
import com.bx.lfj.entity.walksing.ServiceItem;
import com.bx.lfj.entity.walksing.ViewOrderVipInfo;
import com.bx.lfj.entity.walksing.VouchersItem;
import com.bx.lfj.entity.walksing.WalkAloneCashierClient;
import com.bx.lfj.entity.walksing.WalkAloneCashierService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.dialog.walksing.WalksingDialog;
import com.bx.lfj.util.GetlistViewHigh;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the phone field's TextWatcher and as the adapter's change listener, and serves as the
 * click listener for its buttons and the payment popup icons.
 */
public class UiWalksinglecashierActivity extends UiHeadBaseActivity implements TextWatcher, IWalksingleChanged {


    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tvname)
    TextView tvname;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.cardname)
    TextView cardname;
    @Bind(R.id.tvimoney1)
    TextView tvimoney1;
    @Bind(R.id.tvijifen)
    TextView tvijifen;
    @Bind(R.id.tvquannum)
    TextView tvquannum;
    @Bind(R.id.tvciquannum)
    TextView tvciquannum;
    @Bind(R.id.tvkedanjia)
    TextView tvkedanjia;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tvaddview1)
    TextView tvaddview1;
    @Bind(R.id.tvaddview2)
    TextView tvaddview2;
    @Bind(R.id.tvaddview3)
    TextView tvaddview3;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.viewmain4)
    View viewmain4;
    @Bind(R.id.lvzd)
    ListView lvzd;
    @Bind(R.id.sv)
    ScrollView sv;
    @Bind(R.id.viewmain)
    View viewmain;
    @Bind(R.id.num1)
    TextView num1;
    @Bind(R.id.num2)
    TextView num2;
    @Bind(R.id.num3)
    TextView num3;
    @Bind(R.id.tvTotal)
    TextView tvTotal;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.viewmain2)
    View viewmain2;
    @Bind(R.id.rlbottom)
    RelativeLayout rlbottom;
    @Bind(R.id.tvCancle)
    TextView tvCancle;
    @Bind(R.id.tvDaijie)
    TextView tvDaijie;
    @Bind(R.id.tvJieZhang)
    TextView tvJieZhang;
    @Bind(R.id.tvTopup)
    TextView tvTopup;
    @Bind(R.id.tvCardname6)
    TextView tvCardname6;

    /**
     * Holds the bill's line items. Its getItem results are ServiceItem, GoodsItem or VouchersItem
     * instances, and they are checked through IOrderBill.
     */
    private WalksingleCashierAdpter adpter;
    /**
     * The list handed to the adapter and later to the checkout dialog. The existing-order load
     * replaces it with a new list.
     */
    private List<ClientBaseEntity> services;


    /**
     * Defaults to -1 and is overwritten from the intent in initWidget. It is sent unchanged with
     * every submission.
     */
    int makeId = -1;
    /**
     * -1 when no orderid extra is given, which selects the new walk-in mode. It is also sent as
     * the order id on submission.
     */
    private int orderid;
    private PopupWindow popupWindow;

    /**
     * Created during construction with the creating thread's looper, so handleMessage runs on that
     * thread and may update views. It receives the member lookup result from getPeople.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // obj is null when the lookup response has no results. The member panel is then left
            // as is, but the keyboard is still hidden below.
            ViewOrderVipInfo people = (ViewOrderVipInfo)msg.obj;
            if (people != null) {
                MyUtil.loadingImage(ivHead, people.getHeadimgabb());
                cardname.setText(people.getCardNum());
                tvimoney1.setText("" + people.getPrice());
                tvijifen.setText("" + people.getSorce());
                // The panel shows the number of coupons and tickets, not their values.
                tvquannum.setText("" + people.getCoupons().size());
                tvciquannum.setText("" + people.getTickets().size());
                tvname.setText("" + people.getRealname());
                tvCardname6.setText(people.getCardName());
                // Re-sets the member info on the adapter. afterTextChanged cleared it with null on
                // the same edit that started this lookup, and this reply arrives later.
                adpter.setVipInfo(people);
            }

            // Hides the soft keyboard once a lookup finishes, whether or not a member was found.
            InputMethodManager imm = (InputMethodManager) phone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(phone.getApplicationWindowToken(), 0);
            }


            super.handleMessage(msg);
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_walksinglecashier);
        super.setRootView();


        // ADJUST_PAN pans the window rather than resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


    }

    @Override
    public void initWidget() {
        setTitle("走单收银");
        setRightFunction("开卡");
        popupWindow = new PopupWindow();
        tvaddview1.setOnClickListener(this);
        tvaddview2.setOnClickListener(this);
        tvaddview3.setOnClickListener(this);
        // setChanged(this) routes adapter changes to onChanged, which keeps the count and total
        // labels current.
        adpter = new WalksingleCashierAdpter(this, lvzd);
        adpter.setChanged(this);
        services = new ArrayList<>();
        adpter.setData(services);
        lvzd.setAdapter(adpter);
        phone.addTextChangedListener(this);
        // Limits the phone field to 11 characters, which is the exact length at which
        // onTextChanged starts a lookup.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        phone.setFilters(filters);
        tvCancle.setOnClickListener(this);
        tvDaijie.setOnClickListener(this);
        tvJieZhang.setOnClickListener(this);
        tvTopup.setOnClickListener(this);


        //获取makeid,未传入时为-1
        makeId = getIntent().getIntExtra("makeId", -1);
        // -1 when the extra is absent. This value picks which buttons show and whether the
        // existing order is fetched.
        orderid = getIntent().getIntExtra("orderid", -1);
        boolean oldFlag = getIntent().getBooleanExtra("old", false);
        String telphone = getIntent().getStringExtra("phone");
        // The TextWatcher is already registered at this point, so an 11-character phone from the
        // intent starts a member lookup straight away.
        phone.setText(telphone);
        //走单进来 只显示取消和挂单
        if (orderid == -1) {
            tvCancle.setVisibility(View.VISIBLE);
            tvDaijie.setVisibility(View.VISIBLE);
            tvJieZhang.setVisibility(View.GONE);
            tvTopup.setVisibility(View.GONE);
        } else {
            tvCancle.setVisibility(View.GONE);
            tvDaijie.setVisibility(View.VISIBLE);
            tvJieZhang.setVisibility(View.VISIBLE);
            tvTopup.setVisibility(View.VISIBLE);
            rlbottom.setVisibility(View.VISIBLE);

            // Existing-order mode: asks the server for the saved lines of orderid so they can be
            // edited.
            EditedSettleAccountsClient esac = new EditedSettleAccountsClient();
            esac.setOrderId(orderid);
            esac.setUserflag(0);
            esac.setUserId(app.getMemberEntity().getUserId());
            MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", esac.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    EditedSettleAccountsService esas = Parser.getSingleton().getParserServiceEntity(EditedSettleAccountsService.class, t);
                    EditedSettleAccountsInfo results = esas.getResults();
                    if (results != null) {
                        // Builds a fresh list with services first, then goods, then vouchers. The
                        // field is replaced, so the checkout dialog later receives this list.
                        services = new ArrayList<ClientBaseEntity>();
                        services.addAll(results.getServices());
                        services.addAll(results.getGoods());
                        services.addAll(results.getVouchers());

                        adpter.setData(services);
                        adpter.notifyDataSetChanged();
                        GetlistViewHigh.setListViewHeightBasedOnChildren(lvzd);
                    }

                    super.onSuccess(t);
                }
            });

        }


        // Applied after the mode branch so it overrides the buttons set there: an old order shows
        // the bottom bar with all four actions hidden.
        if (oldFlag) {
            tvCancle.setVisibility(View.GONE);
            tvDaijie.setVisibility(View.GONE);
            tvJieZhang.setVisibility(View.GONE);
            tvTopup.setVisibility(View.GONE);
            rlbottom.setVisibility(View.VISIBLE);
        }
        // Created once and reused. Each checkout press sets new lists and a new listener on it.
        wDialog = new WalksingDialog(this);


        // The base initWidget runs after all of this screen's setup.
        super.initWidget();

    }

    private WalksingDialog wDialog;

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // The popup payment icons settle the bill (opflag 2) with payflag 1 to 4, matching the
            // method's documented codes.
            case R.id.img_xianjin:
                walksingData(2, 1);
                break;
            case R.id.img_yinhangka:

                walksingData(2, 2);
                break;
            case R.id.img_weixin:

                walksingData(2, 3);
                break;
            case R.id.img_zhifubao:

                walksingData(2, 4);
                break;
            case R.id.tvFunction2:
                //去开卡界面
                Intent intent2 = new Intent(this, UiOpenOrTopupCardActivity.class);
                intent2.putExtra("flag", 0);
                // Opens the card screen with flag 0 under request code 1200. The top-up button
                // uses flag 1 with the same code.
                startActivityForResult(intent2, 1200);
                break;
            case R.id.tvaddview1:
                adpter.addService();
                // Posting defers the scroll until queued layout work has run, so fullScroll
                // reaches the row that was just added.
                sv.post(new Runnable() {
                    @Override
                    public void run() {
                        //将ScrollView滚动到底
                        sv.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.tvaddview2:
                adpter.addGoods();
                sv.post(new Runnable() {
                    @Override
                    public void run() {
                        //将ScrollView滚动到底
                        sv.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.tvaddview3:
                adpter.addVouchers();
                sv.post(new Runnable() {
                    @Override
                    public void run() {
                        //将ScrollView滚动到底
                        sv.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.tvCancle://取消
                finish();
                break;
            case R.id.tvDaijie://挂单
                // Holding needs at least one line, and every line must pass dataCheck. The first
                // failing line's message is shown and nothing is sent.
                if (adpter.getCount() == 0) {
                    showMessage("请添加项目单子");
                    return;
                } else {
                    for (int i = 0; i < adpter.getCount(); i++) {
                        IOrderBill bill = (IOrderBill) adpter.getItem(i);
                        if (!bill.dataCheck()) {
                            showMessage(bill.getMessage());
                            return;
                        }
                    }
                    // Holds the bill unpaid: opflag 1, payflag 0.
                    walksingData(1, 0);
                }
                break;
            case R.id.tvJieZhang:
                //逐项校验单子 通过后再进入
                for (int i = 0; i < adpter.getCount(); i++) {
                    IOrderBill bill = (IOrderBill) adpter.getItem(i);
                    if (!bill.dataCheck()) {
                        showMessage(bill.getMessage());
                        return;
                    }
                }

                //如果通过 弹框点击确定 那么设置接口
                wDialog.setLists(services);

                // Confirming opens the payment popup, and cancelling does nothing.
                wDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        showPopu();
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                wDialog.show();

                break;
            case R.id.img_guadan:

                // The hold icon in the payment popup still submits as a settlement (opflag 2),
                // with payflag 5.
                walksingData(2, 5);
                break;


            case R.id.tvTopup:
                Intent intent = new Intent(this, UiOpenOrTopupCardActivity.class);
                intent.putExtra("flag", 1);
                startActivityForResult(intent, 1200);
                break;
        }
        super.widgetClick(v);
    }

    /**
     * Inflates a new content view on each call, installs it in the single PopupWindow, and shows
     * it at the bottom centre of the window that holds rl3. It then wires the five icons to this
     * activity, so a tap arrives in widgetClick's payment cases.
     */
    protected void showPopu() {
        //设置contentView
        View view = LayoutInflater.from(this).inflate(R.layout.ui_staff_popwindow_zhifu, null);

        popupWindow.setContentView(view);
        //设置宽高
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.rl3), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        ImageView img1 = (ImageView) view.findViewById(R.id.img_xianjin);
        ImageView img2 = (ImageView) view.findViewById(R.id.img_yinhangka);
        ImageView img3 = (ImageView) view.findViewById(R.id.img_weixin);
        ImageView img4 = (ImageView) view.findViewById(R.id.img_zhifubao);
        ImageView img5 = (ImageView) view.findViewById(R.id.img_guadan);

        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
        img4.setOnClickListener(this);
        img5.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields through the generated ViewBinder after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit that leaves exactly 11 characters starts a lookup. For example, typing the 11th
        // digit does, and so does replacing one digit of a full number, because the length stays
        // 11.
        if (s.length() == 11) {
            getPeople();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after onTextChanged on every edit, so the member info is cleared first and only the
        // lookup reply can set it again.
        adpter.setVipInfo(null);
    }

    /**
     * Queries members with findflag 2 by the phone text and the member's store. The parsed results
     * go to the handler instead of touching views here.
     */
    private void getPeople() {
        OrderVipInfoClient ovic = new OrderVipInfoClient();
        ovic.setUserflag(0);
        ovic.setUserId(app.getMemberEntity().getUserId());
        ovic.setFindName(phone.getText().toString());
        ovic.setFindflag(2);
        ovic.setStoreId(app.getMemberEntity().getStoreId());
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", ovic.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                OrderVipInfoService ovis = Parser.getSingleton().getParserServiceEntity(OrderVipInfoService.class, t);

                Message message = new Message();
                // The results object becomes msg.obj. A null result reaches the handler as a null
                // member.
                message.obj = ovis.getResults();
                handler.sendMessage(message);
                super.onSuccess(t);
            }
        });


    }

    /**
     * @param opflag  类型区分   1挂单  2结帐
     * @param payflag 支付方式 0未付 1现金 2刷卡 3微信 4支付宝 5挂单
     */
    private void walksingData(int opflag, int payflag) {
        // Guards every submission, including payment taps that come after a checkout with an empty
        // list.
        if (adpter.getCount() == 0) {
            showMessage("请添加项目单子");
        } else {

            WalkAloneCashierClient wacc = new WalkAloneCashierClient();
            wacc.setUserflag(0);
            wacc.setUserId(app.getMemberEntity().getUserId());
            wacc.setStaffId(app.getMemberEntity().getBossStraffId());
            wacc.setViptel(phone.getText().toString());
            wacc.setMakeId(makeId);
            wacc.setPayflag(payflag);
            List<ServiceItem> service = new ArrayList<ServiceItem>();
            List<GoodsItem> goods = new ArrayList<GoodsItem>();
            List<VouchersItem> tickets = new ArrayList<VouchersItem>();
            // Sorts adapter items by runtime type into three request lists. An item of any other
            // type is left out of the request.
            for (int i = 0; i < adpter.getCount(); i++) {
                if (adpter.getItem(i) instanceof ServiceItem) {
                    ServiceItem item = (ServiceItem) adpter.getItem(i);
                    service.add(item);

                } else if (adpter.getItem(i) instanceof GoodsItem) {
                    GoodsItem item = (GoodsItem) adpter.getItem(i);
                    goods.add(item);

                } else if (adpter.getItem(i) instanceof VouchersItem) {
                    VouchersItem item = (VouchersItem) adpter.getItem(i);
                    tickets.add(item);

                }
            }


            // -1 for a new walk-in bill. Otherwise it is the existing order being held or settled.
            wacc.setOrderId(orderid);
            wacc.setServices(service);
            wacc.setGoods(goods);
            wacc.setVouchers(tickets);
            wacc.setOpflag(opflag);

            MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", wacc.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    WalkAloneCashierService wacs = Parser.getSingleton().getParserServiceEntity(WalkAloneCashierService.class, t);
                    String status = wacs.getStatus();
                    // The server message is shown in both branches. Only a status other than this
                    // one also closes the screen.
                    if ("4601121".equals(status)) {
                        showMessage(wacs.getMessage());
                    } else {
                        showMessage(wacs.getMessage());

                        finish();
                    }


                    super.onSuccess(t);
                }
            });


        }

    }

    @Override
    public void onChanged() {
        //计算总价  和单子数量
        num3.setText("" + adpter.getCount());
        double total = 0d;
        // Adds each line's subtotal by type. Items of any other type add nothing.
        for (int i = 0; i < adpter.getCount(); i++) {
            if (adpter.getItem(i) instanceof ServiceItem) {
                ServiceItem item = (ServiceItem) adpter.getItem(i);
                total += item.getSubtotal();

            } else if (adpter.getItem(i) instanceof GoodsItem) {
                GoodsItem item = (GoodsItem) adpter.getItem(i);
                total += item.getSubtotal();

            } else if (adpter.getItem(i) instanceof VouchersItem) {
                VouchersItem item = (VouchersItem) adpter.getItem(i);
                total += item.getSubtotal();

            }
        }
        // The cast truncates toward zero, so a total of 12.9 shows as "12" and -0.5 shows as "0".
        tvTotal.setText(((int) total) + "");
    }
}
