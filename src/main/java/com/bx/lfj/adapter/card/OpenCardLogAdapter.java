/*
 * Feeds a list view with one row per OpenCardLog record, showing member, card, amount, card opener
 * and payment method. setData swaps in a new list and addData appends to the current one, and each
 * then calls notifyDataSetChanged so the list redraws. getView inflates a row only when no
 * recycled view is given and keeps its ViewHolder in the view's tag. On every call it rewrites all
 * six text fields from the item at that position and loads the member head image through one
 * BxBitmap shared by all rows.
 */
package com.bx.lfj.adapter.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.card.OpenCardLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OpenCardLogAdapter extends BaseAdapter {

    Context                context;
    private LayoutInflater inflater;
    private List<OpenCardLog> list;
    private final BxBitmap bm;

    public OpenCardLogAdapter(Context context) {
        super();
        this.context = context;
        inflater= LayoutInflater.from(context);
        // Starts empty, so getCount returns 0 and addData has a list to append to before any
        // setData.
        list =new ArrayList<OpenCardLog>();
        bm= new BxBitmap();
    }

    /**
     * Keeps the caller's list object itself, so a later addData appends into that same list; a
     * null list makes getCount throw.
     */
    public void setData(List<OpenCardLog> list){
        this.list=list;
        notifyDataSetChanged();
    }

    public void addData(List<OpenCardLog> list){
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
        // The row position doubles as its id, so ids shift when items are inserted or the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder = null;
        if (view == null) {
            view =inflater.inflate(R.layout.item_staff_opencardrecord, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
            // Font setup runs only on a new inflation, and recycled rows already carry it.
            FontUtils.logingViewFont(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        OpenCardLog item= list.get(position);

        bm.display(holder.ivHead, item.getVipHeadimg());
        holder.tvtime.setText(item.getOpentime());
        // Concatenating with an empty string shows a null name as the text null rather than
        // passing null to setText.
        holder.tvvipname.setText(""+item.getVipName());
        holder.tvcardname.setText(item.getCardName());
        holder.tvmoney.setText("金额:"+item.getTotal());
        holder.tvstaffname.setText("开卡人:"+item.getUsername());
        // Maps payway codes to labels: 1 cash, 2 Alipay, 3 WeChat, 4 bank card; any other code,
        // including 0, shows other.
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
        @Bind(R.id.tvmoney)
        TextView tvmoney;
        @Bind(R.id.ll1)
        RelativeLayout ll1;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
