/*
 * Feeds a list view with one row per TopUpLog record, a card top-up entry. setData replaces the
 * backing list and addData appends to it, each followed by notifyDataSetChanged. getView reuses
 * recycled rows through the ViewHolder in the view tag and fills in member, card, stylist, top-up
 * amount, payment method and note. It derives a balance-after figure from two string amounts and
 * hides the note line when the note is empty. Because rows are recycled, every branch that changes
 * text or visibility sets both outcomes.
 */
package com.bx.lfj.adapter.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.card.TopUpLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TopUpLogAdapter extends BaseAdapter {

    Context                context;
    private LayoutInflater inflater;
    private List<TopUpLog> list;
    private final BxBitmap bm;

    public TopUpLogAdapter(Context context) {
        super();
        this.context = context;
        inflater= LayoutInflater.from(context);
        list =new ArrayList<TopUpLog>();
        bm= new BxBitmap();
    }

    /**
     * Holds on to the caller's list itself, so later addData calls append into it.
     */
    public void setData(List<TopUpLog> list){
        this.list=list;
        notifyDataSetChanged();
    }

    public void addData(List<TopUpLog> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder = null;
        if (view == null) {
            view =inflater.inflate(R.layout.item_staff_chongzhicardrecord, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
            FontUtils.logingViewFont(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        TopUpLog item= list.get(position);

        bm.display(holder.ivHead, item.getVipHeadimg());
        holder.tvtime.setText(list.get(position).getTopUpTime());
        holder.tvvipname.setText(""+item.getVipName());
        holder.tvcardname.setText(""+item.getCardName());
        // The top-up amount is shown as given, without parsing, so it appears even when the
        // balance lines are blanked.
        holder.tvsetmoney.setText("充值"+item.getPrice()+"元");
        holder.tvstaffname.setText("发型师:"+item.getUsername());
        // Both amounts are strings, and they are parsed and summed only when neither is empty. For
        // example, price 100 and topUpprice 50 show before 50 and after 150.0, since the double
        // prints with .0. A null amount passes the empty check and makes parseDouble throw, as
        // does any non-numeric text.
        if(!"".equals(item.getPrice())&&!"".equals(item.getTopUpprice())) {
            double meney = Double.parseDouble(item.getPrice()) + Double.parseDouble(item.getTopUpprice());
            holder.tvmymoney.setText("充前" + item.getTopUpprice() + "元");
            holder.tvsetmoney2.setText("充后" + meney + "元");
        } else {
            // Clears both balance texts so a recycled row does not keep the previous record's
            // figures.
            holder.tvmymoney.setText("");
            holder.tvsetmoney2.setText("");
        }
        // Same code-to-label mapping as the card-opening rows: 1 cash, 2 Alipay, 3 WeChat, 4 bank
        // card, anything else other.
        switch (item.getPayway()){
            case 1:
                holder.tvpay.setText("支付:现金");
                break;
            case 2:
                holder.tvpay.setText("支付:支付宝");
                break;
            case 3:
                holder.tvpay.setText("支付:微信");
                break;
            case 4:
                holder.tvpay.setText("支付:银行卡");
                break;
            default:
                holder.tvpay.setText("支付:其它");
                break;
        }
        // The label is set before the visibility check, and an empty note hides both it and the
        // imgjb icon.
        holder.tvothers.setText("备注:"+item.getNote());
        if("".equals(item.getNote())){
            holder.tvothers.setVisibility(View.GONE);
            holder.imgjb.setVisibility(View.GONE);
        } else {
            // recycled rows may have been hidden for an earlier empty note
            holder.tvothers.setVisibility(View.VISIBLE);
            holder.imgjb.setVisibility(View.VISIBLE);
        }

        return view;
    }
    static class ViewHolder {
        @Bind(R.id.tvvipname)
        TextView tvvipname;
        @Bind(R.id.tvtime)
        TextView tvtime;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.tvcardname)
        TextView tvcardname;
        @Bind(R.id.tvstaffname)
        TextView tvstaffname;
        @Bind(R.id.tvpay)
        TextView tvpay;
        @Bind(R.id.tvmymoney)
        TextView tvmymoney;
        @Bind(R.id.tvsetmoney)
        TextView tvsetmoney;
        @Bind(R.id.tvsetmoney2)
        TextView tvsetmoney2;
        @Bind(R.id.ll1)
        RelativeLayout ll1;
        @Bind(R.id.tvothers)
        TextView tvothers;
        @Bind(R.id.imgjb)
        ImageView imgjb;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
