/*
 * Shows a full-width confirmation dialog summarising a list of entries before the user accepts or
 * cancels. The caller fills the list through setLists or getLists. On each show, the list is
 * walked once: entries that are ServiceItem, GoodsItem or VouchersItem are counted per type and
 * their amounts summed, and the results are written into the views bound in onCreate. The yes
 * button notifies the OnClickDialogListener and both buttons dismiss.
 */
package com.bx.lfj.ui.dialog.walksing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.parser.ClientBaseEntity;
import com.bx.lfj.R;
import com.bx.lfj.entity.walksing.GoodsItem;
import com.bx.lfj.entity.walksing.ServiceItem;
import com.bx.lfj.entity.walksing.VouchersItem;
import com.bx.lfj.ui.dialog.OnClickDialogListener;

import java.util.ArrayList;
import java.util.List;

public class WalksingDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be an Activity, because onCreate casts it to read the window manager.
     */
    Context context;
    private OnClickDialogListener listener;
    @Bind(R.id.tvServiceNum)
    TextView tvServiceNum;
    @Bind(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @Bind(R.id.tvTicketNum)
    TextView tvTicketNum;
    @Bind(R.id.tvCardPrice)
    TextView tvCardPrice;
    @Bind(R.id.tvCashPrice)
    TextView tvCashPrice;
    @Bind(R.id.tvQuanPrice)
    TextView tvQuanPrice;
    @Bind(R.id.llservictype)
    LinearLayout llservictype;
    @Bind(R.id.tvTicketPrice)
    TextView tvTicketPrice;
    @Bind(R.id.tvFreePrice)
    TextView tvFreePrice;
    @Bind(R.id.btnno)
    TextView btnno;
    @Bind(R.id.btnyes)
    TextView btnyes;
    @Bind(R.id.tvsubPrice)
    TextView tvsubPrice;
    /**
     * Entries of any type other than the three item types are skipped by show, adding nothing to
     * counts or sums.
     */
    List<ClientBaseEntity> lists;

    public List<ClientBaseEntity> getLists() {
        return lists;
    }

    public void setLists(List<ClientBaseEntity> lists) {
        this.lists = lists;
    }

    public void setOnClickDialogListener(OnClickDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The list starts empty, so showing without adding entries displays zero counts and 0.0
     * amounts in grey.
     */
    public WalksingDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        this.lists = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_walksing);
        Window window = getWindow();
        // Binding against the decor view after setContentView fills the annotated fields; show
        // relies on them being non-null.
        ButterKnife.bind(this, window.getDecorView());
        // A context that is not an Activity throws ClassCastException here.
        WindowManager manager = ((Activity) context).getWindowManager();
        Display d = manager.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Only the width is changed, to the display's full pixel width; the height stays whatever
        // the window attributes already held.
        lp.width = d.getWidth(); // 设置dialog宽度为屏幕的宽度
        getWindow().setAttributes(lp);
    }

    @Override
    public void show() {
        // super.show comes first because Dialog.show runs onCreate on the first show, which binds
        // the views; writing text before it would hit null fields.
        super.show();
        int sc = 0;
        int gc = 0;
        int tc = 0;
        double cardprice = 0;
        double cashprice = 0;
        double qprice = 0;
        double tp = 0;
        double fp = 0;
        double cp = 0;
        // Example: one ServiceItem (card 30, cash 0, usescore 5, subtotal 30) and one GoodsItem
        // (card 20, cash 10, free 0, subtotal 30) give sc 1, gc 1, tc 0, cardprice 50.0, cashprice
        // 10.0, fp 5.0 and cp 60.0.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i) instanceof ServiceItem) {
                ServiceItem ele = (ServiceItem) lists.get(i);
                sc++;
                cardprice += ele.getCardPrice();
                cashprice += ele.getCashPrice();
                // qprice and tp only ever receive 0 here, so their labels read 0.0 in grey.
                qprice += 0;
                tp += 0;
                // For services the free amount is taken from getUsescore, while goods and vouchers
                // use getFreePrice.
                fp += ele.getUsescore();
                cp += ele.getSubtotal();
            } else if (lists.get(i) instanceof GoodsItem) {
                GoodsItem ele = (GoodsItem) lists.get(i);
                gc++;
                cardprice += ele.getCardPrice();
                cashprice += ele.getCashPrice();
                qprice += 0;
                tp += 0;
                fp += ele.getFreePrice();
                cp += ele.getSubtotal();
            } else if (lists.get(i) instanceof VouchersItem) {
                VouchersItem ele = (VouchersItem) lists.get(i);
                tc++;
                cardprice += ele.getCardPrice();
                cashprice += ele.getCashPrice();
                qprice += 0;
                tp += 0;
                fp += ele.getFreePrice();
                cp += ele.getSubtotal();
            }
        }
        // Counts are shown with a fixed label prefix, for example 服务：1.
        tvServiceNum.setText("服务：" + sc);
        tvGoodsNum.setText("商品：" + gc);
        tvTicketNum.setText("次券：" + tc);
        // Concatenating a double with an empty string gives its default text, so 50 displays as
        // 50.0.
        tvCardPrice.setText(cardprice + "");
        // Each amount is reset to grey on every show and turned red only when strictly positive,
        // so zero or negative totals stay grey and a red from an earlier show does not carry over.
        tvCardPrice.setTextColor(Color.argb(255, 139, 139, 139));
        if (cardprice > 0) {
            tvCardPrice.setTextColor(Color.argb(255, 255, 0, 0));
        }
        tvCashPrice.setText(cashprice + "");
        tvCashPrice.setTextColor(Color.argb(255, 139, 139, 139));
        if (cashprice > 0) {
            tvCashPrice.setTextColor(Color.argb(255, 255, 0, 0));
        }
        tvQuanPrice.setText(qprice + "");
        tvQuanPrice.setTextColor(Color.argb(255, 139, 139, 139));
        if (qprice > 0) {
            tvQuanPrice.setTextColor(Color.argb(255, 255, 0, 0));
        }
        tvTicketPrice.setText(tp + "");
        tvTicketPrice.setTextColor(Color.argb(255, 139, 139, 139));
        if (tp > 0) {
            tvTicketPrice.setTextColor(Color.argb(255, 255, 0, 0));
        }
        tvFreePrice.setText(fp + "");
        tvFreePrice.setTextColor(Color.argb(255, 139, 139, 139));
        if (fp > 0) {
            tvFreePrice.setTextColor(Color.argb(255, 255, 0, 0));
        }
        tvsubPrice.setText(cp + "");
        tvsubPrice.setTextColor(Color.argb(255, 139, 139, 139));
        if (cp > 0) {
            tvsubPrice.setTextColor(Color.argb(255, 255, 0, 0));
        }

        // Listeners are set on every show, replacing the previous ones with this same dialog, so
        // repeated shows do not stack handlers.
        btnno.setOnClickListener(this);
        btnyes.setOnClickListener(this);
    }


    /**
     * The yes button calls okClick with null before dismissing, so the listener cannot reach the
     * dialog through that argument; the no button only dismisses.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnno: {
                dismiss();
            }
            break;
            case R.id.btnyes: {
                if (listener != null) {
                    listener.okClick(null);
                }
                dismiss();
            }
            break;
        }

    }


}
