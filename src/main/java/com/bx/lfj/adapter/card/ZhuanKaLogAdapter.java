/*
 * Feeds a list view with one row per TurnCardLog record, a card transfer laid out as a source side
 * and a target side. setData replaces the backing list and addData appends to it, each followed by
 * notifyDataSetChanged. getView inflates item_staff_zhuancardrecord only for a fresh row and
 * otherwise reuses its ViewHolder from the tag. It fills both sides from the item: the Zc getters
 * feed side 1, the To getters feed side 2, and two head images load through the shared BxBitmap.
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
import com.bx.lfj.entity.card.TurnCardLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ZhuanKaLogAdapter extends BaseAdapter {

    Context                   context;
    private LayoutInflater    inflater;
    private List<TurnCardLog> list;
    private final BxBitmap    bm;

    public ZhuanKaLogAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Starts empty, so the adapter reports a count of 0 and addData works before any setData.
        list = new ArrayList<TurnCardLog>();
        bm = new BxBitmap();
    }

    /**
     * Stores the caller's list itself, so a later addData appends into that list.
     */
    public void setData(List<TurnCardLog> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<TurnCardLog> list) {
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
        // Position serves as the id, so ids are not tied to records.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_staff_zhuancardrecord, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
            FontUtils.logingViewFont(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        TurnCardLog item = list.get(position);

        // Each row loads two images, one per side, through the same BxBitmap instance.
        bm.display(holder.ivHead, item.getZcHeadimg());
        bm.display(holder.ivHead2, item.getToHeading());
        // The time is shown once for the row and is shared by both sides.
        holder.tvtime.setText(item.getTurnCardTime());
        //转卡前
        holder.tvvipname1.setText(item.getZcusername());
        holder.tvcardname1.setText(item.getZccardname());
        //转卡后
        holder.tvvipname2.setText(item.getTousername());
        holder.tvcardname2.setText(item.getTocardname());
        //金额
        holder.tvmoney1.setText("转出:" + item.getToprice() + "元");
        holder.tvmoney2.setText("转入:" + item.getToprice() + "元");
        //服务人
        holder.tvstaffname.setText("转卡服务人:" + item.getSericeName());
        //余额
        //转卡后
        holder.residuemoney2.setText("余额" + item.getToviptotle() + "元");

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.tvtime)
        TextView        tvtime;
        @Bind(R.id.tvvipname1)
        TextView        tvvipname1;
        @Bind(R.id.tvvipname2)
        TextView        tvvipname2;
        @Bind(R.id.tvstaffname)
        TextView        tvstaffname;
        @Bind(R.id.tvcardname1)
        TextView        tvcardname1;
        @Bind(R.id.rl1)
        RelativeLayout  rl1;
        @Bind(R.id.tvmoney1)
        TextView        tvmoney1;
        @Bind(R.id.ivHead2)
        CircleImageView ivHead2;
        @Bind(R.id.tvcardname2)
        TextView        tvcardname2;
        @Bind(R.id.rl2)
        RelativeLayout  rl2;
        @Bind(R.id.tvmoney2)
        TextView        tvmoney2;
        @Bind(R.id.residuemoney1)
        TextView        residuemoney1;
        @Bind(R.id.residuemoney2)
        TextView        residuemoney2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
