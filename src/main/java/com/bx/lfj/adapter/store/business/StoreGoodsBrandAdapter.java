/*
 * Turns a list of BossStoreBrandItem into rows that are either a brand name or a first-letter
 * header, chosen by each item's flag. getView inflates item_goodsbrand only when no recycled row
 * is passed in, and keeps that row's ViewHolder in the row's tag. It then fills the holder again
 * for the current position, because a reused row still shows whatever item it held before. The
 * adapter keeps the caller's list itself rather than a copy, so count and items always follow that
 * list.
 */
package com.bx.lfj.adapter.store.business;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.store.goods.BossStoreBrandItem;

import java.util.List;

/**
 * ${"门店商品-商品界面--品牌adapter"}
 */
public class StoreGoodsBrandAdapter extends BaseAdapter{
    Context context;
    List<BossStoreBrandItem> brandModels;
    LayoutInflater layoutInflater;

    public StoreGoodsBrandAdapter(List<BossStoreBrandItem> brandModels, Context context){
        this.context=context;
        this.brandModels=brandModels;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return brandModels.size();
    }

    @Override
    public Object getItem(int position) {
        return brandModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            // With a null parent, the layout_ attributes on the row's root are not applied against
            // the list.
            convertView=layoutInflater.inflate(R.layout.item_goodsbrand,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Rows are reused, so the item is written into rlbrandname's tag on every call; code
        // holding that view can then read back the brand it currently shows.
        viewHolder.rlbrandname.setTag(brandModels.get(position));
        // Flag 0 shows the name area and flag 1 the letter header, using INVISIBLE so the hidden
        // area still keeps its space. Any other flag leaves both areas and both texts as set for
        // the item that last used this row.
        if(brandModels.get(position).getFlag()==0){
            viewHolder.rlzimu.setVisibility(View.INVISIBLE);
            viewHolder.rlbrandname.setVisibility(View.VISIBLE);
            viewHolder.tvname.setText(brandModels.get(position).getBrandName());
        }else if(brandModels.get(position).getFlag()==1){
            viewHolder.rlzimu.setVisibility(View.VISIBLE);
            viewHolder.rlbrandname.setVisibility(View.INVISIBLE);
            viewHolder.tvzimu.setText(brandModels.get(position).getFirstletter());
        }

        // Both branches set the divider and the text colour, so a recycled row never keeps a
        // previous item's chosen look. A choseFlag of 1 hides the divider and gives the name RGB
        // 255,130,0; every other value shows it and uses 50,50,50.
        if(brandModels.get(position).getChoseFlag()==1){
            viewHolder.line.setVisibility(View.INVISIBLE);
            viewHolder.tvname.setTextColor(Color.argb(255,255,130,0));
        }else{
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tvname.setTextColor(Color.argb(255,50,50,50));
        }
        return convertView;
    }

    /**
     * Its fields are set by the generated ViewHolder binder when the constructor calls
     * ButterKnife.bind on the inflated row.
     */
    static class ViewHolder{
        @Bind(R.id.viewyellow)
        View viewyellow;
        @Bind(R.id.rlzimu)
        RelativeLayout rlzimu;
        @Bind(R.id.tvzimu)
        TextView tvzimu;
        @Bind(R.id.tvname)
        TextView tvname;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.line2)
        View line2;
        @Bind(R.id.rlbrandname)
        RelativeLayout rlbrandname;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
