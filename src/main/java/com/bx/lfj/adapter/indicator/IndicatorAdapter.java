/*
 * Fills a list with one row per HairstyleVaneWorksItem, showing its love count, nickname, job
 * position, city, an avatar and a second image. The owner hands over items through setData, which
 * swaps in the list and asks the list view to redraw. getView then reuses recycled rows through a
 * ViewHolder kept in the view's tag and copies the item's values into it.
 */
package com.bx.lfj.adapter.indicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.indicator.HairstyleVaneWorksItem;
import com.bx.lfj.util.MyUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class IndicatorAdapter extends BaseAdapter{

    Context context;

    /**
     * Starts empty so getCount returns 0 before setData; setData keeps the caller's list itself
     * rather than a copy, and a null argument would make getCount throw.
     */
    List<HairstyleVaneWorksItem>list;
    LayoutInflater layoutInflater;

    public IndicatorAdapter(Context context){
        this.context=context;
        list=new ArrayList<>();
        layoutInflater=LayoutInflater.from(context);

    }
    public void setData(List<HairstyleVaneWorksItem>list){
        this.list=list;
        this.notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        int n= list.size() ;
        return n;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row builds a holder and gets the font applied; a recycled row
        // already carries both, so the else branch just reads the holder back from the tag.
        if (convertView==null){
            convertView= layoutInflater.inflate(R.layout.item__fengxiangbiao,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
            FontUtils.logingViewFont(convertView);

        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Every field is rewritten on each call because a recycled row still shows the previous
        // item's values.
        holder.bindingDataToView(list.get(position));

        return convertView;
    }

    static class ViewHolder{

        @Bind(R.id.demand_imageHead1)
        RoundedImageView demandImageHead1;
        @Bind(R.id.demand_text_loved1)
        TextView demandTextLoved1;
        @Bind(R.id.ivHead1)
        CircleImageView ivHead1;
        @Bind(R.id.tvname1)
        TextView tvname1;
        @Bind(R.id.tvcity1)
        TextView tvcity1;
        @Bind(R.id.tvdian1)
        TextView tvdian1;
        @Bind(R.id.fl1_zpzslvitem)
        FrameLayout fl1Zpzslvitem;


        ViewHolder(View v){
            ButterKnife.bind(this,v);
        }
        public void bindingDataToView(HairstyleVaneWorksItem hairstyleVaneWorksItem){

            // Concatenating with an empty string gives the text form of the love count.
            demandTextLoved1.setText(""+hairstyleVaneWorksItem.getLovecount());
            tvname1.setText(hairstyleVaneWorksItem.getNickname());
            tvdian1.setText(hairstyleVaneWorksItem.getJobposition());
            tvcity1.setText(hairstyleVaneWorksItem.getCity());
            // A fixed mipmap image is set before each MyUtil.loadingImage call, so a recycled row
            // drops the previous item's picture even when nothing new is loaded.
            ivHead1.setImageResource(R.mipmap.s01);
            MyUtil.loadingImage(ivHead1,hairstyleVaneWorksItem.getHeadimgurlAbb());
            demandImageHead1.setImageResource(R.mipmap.s02);
            MyUtil.loadingImage(demandImageHead1,hairstyleVaneWorksItem.getPositiveimgAbb());
        }


    }

}
