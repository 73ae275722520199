/*
 * Shows store tickets as list rows, with each row's ViewHolder mapping one ViewStoreTicket onto
 * its views. getView inflates item_myticket only when no recycled row is given, and keeps that
 * row's ViewHolder in its tag. It then always calls bindingDataToView, so a reused row shows the
 * current ticket. bindingDataToView uses ticketflag to pick between a status image and the
 * progress circle. It then fills the title, the two prices and the validity range, and loads three
 * images through MyUtil, each given a local mipmap resource as its third argument.
 */
package com.bx.lfj.adapter.storemanager;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.store.business.ticket.ViewStoreTicket;
import com.bx.lfj.ui.widget.HoloCircleSeekBar;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyTicketAdapter extends BaseAdapter{
    Context context;
    List<ViewStoreTicket> storeTicketList;
    LayoutInflater layoutInflater;
    /**
     * The caller's list is kept itself, not copied, so getCount and getItem read it live.
     */
    public MyTicketAdapter(Context context,List<ViewStoreTicket> storeTicketList){
     this.context=context;
        this.storeTicketList=storeTicketList;
        layoutInflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return storeTicketList.size();
    }

    @Override
    public Object getItem(int position) {
        return storeTicketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            // A null parent means the row root's layout_ attributes are not applied against the
            // list.
            convertView=layoutInflater.inflate(R.layout.item_myticket,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.bindingDataToView(storeTicketList.get(position));
        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.img_background_left)
        ImageView imgBackgroundLeft;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.going)
        ImageView going;
        @Bind(R.id.textView2)
        TextView textView2;
        @Bind(R.id.textView3)
        TextView textView3;
        @Bind(R.id.textView4)
        TextView textView4;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.rl2)
        RelativeLayout rl2;
        @Bind(R.id.img_background_right)
        ImageView imgBackgroundRight;
        @Bind(R.id.img_has_get)
        ImageView imgHasGet;
        @Bind(R.id.shiyongle)
        ImageView shiyongle;
        @Bind(R.id.img_yishiyong)
        ImageView imgYishiyong;
        @Bind(R.id.picker)
        HoloCircleSeekBar picker;
        @Bind(R.id.get_now)
        Button getNow;
        @Bind(R.id.rlright)
        RelativeLayout rlright;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
        /**
         * time's tag carries the ticket being shown, refreshed on each bind because rows are
         * reused.
         */
        public void bindingDataToView(ViewStoreTicket item){
            time.setTag(item);
            // Flags 1 and 3 show imgYishiyong with a different mipmap each and hide the picker;
            // flag 2 hides the image and shows the picker. imgHasGet and shiyongle are hidden for
            // all three. Any other flag leaves visibility as the row's previous ticket set it.
            if(item.getTicketflag()==1){//待发布
                imgHasGet.setVisibility(View.GONE);
                shiyongle.setVisibility(View.GONE);
                imgYishiyong.setVisibility(View.VISIBLE);
                imgYishiyong.setImageResource(R.mipmap.daifabu01);
                picker.setVisibility(View.GONE);
            }else if(item.getTicketflag()==2){//使用时
                imgHasGet.setVisibility(View.GONE);
                shiyongle.setVisibility(View.GONE);
                imgYishiyong.setVisibility(View.GONE);
                picker.setVisibility(View.VISIBLE);
                // The value is 100 minus the remaining share of the published count times 100.
                // With surplus 0 it gives 100; with surplus equal to pubNum it gives 0.
                picker.setValue(100-item.getSurplusnum()/item.getPubNum()*100);
            }else if(item.getTicketflag()==3){//已结束
                imgHasGet.setVisibility(View.GONE);
                shiyongle.setVisibility(View.GONE);
                imgYishiyong.setVisibility(View.VISIBLE);
                imgYishiyong.setImageResource(R.mipmap.yijieshu01);
                picker.setVisibility(View.GONE);
            }
            textView2.setText(item.getAtytheme());
            // String concatenation turns the number into text, so setText shows it as characters
            // and never reads it as a resource id.
            textView4.setText(item.getPresentprice()+"");
            // The amount in textView3 is drawn struck through, while textView4 beside it shows the
            // present price plain.
            textView3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
            textView3.setText(item.getMoney()+"");
            // Builds the shown range as the label, then the start time, a hyphen and the end time,
            // exactly as the item returns them.
            time.setText("有效期："+item.getStarttime()+"-"+item.getEndtime());
            MyUtil.loadingImage(imgBackgroundLeft, item.getStoreicketimg(),R.mipmap.juan_left);
            MyUtil.loadingImage(imgBackgroundRight, item.getRightImage(), R.mipmap.juan_right);
            MyUtil.loadingImage(ivHead, item.getStoreLogo(),R.mipmap.s01);
        }
    }
}
