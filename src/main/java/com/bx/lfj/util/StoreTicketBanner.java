/*
 * Shows a list of ticket templates as swipeable pages. loadingTickerTemplate inflates one
 * item_voucher page per template, fills it through a ViewHolder, adds a matching dot radio button,
 * and hands the pages to the ViewPager through TicketPagerAdapter. refreshData later re-applies
 * the templates to the stored holders, so it must follow loadingTickerTemplate. The timer task and
 * handler advance the pager one page at a time, jumping from the last page back to the first.
 */
package com.bx.lfj.util;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.business.ticket.StoreTicketTemplate;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.widget.HoloCircleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class StoreTicketBanner {

    ViewPager viewPager;
    RadioGroup radioGroup;

    List<StoreTicketTemplate> list;
    Context context;
    BxBitmap bitMap;

    /**
     * One holder per page, in list order; refreshData indexes it by list position.
     */
    private  List<ViewHolder> holders;

    public StoreTicketBanner(ViewPager viewPager,RadioGroup radioGroup,List<StoreTicketTemplate> list,Context context){
        this.viewPager=viewPager;
        this.radioGroup = radioGroup;
        this.list = list;
        this.context = context;
        bitMap= new BxBitmap();
        holders = new ArrayList<>();
    }

    public void refreshData(){
        // Needs at least list.size() holders, e.g. a list that grew after loading makes
        // holders.get throw IndexOutOfBoundsException.
        for(int i=0;i<list.size();i++){
            holders.get(i).bindingDataToView(list.get(i));
        }
    }

    public void loadingTickerTemplate(){
        List<View> vs = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Calling this again appends more holders and radio buttons rather than replacing the
        // earlier ones, while the pager gets a fresh adapter.
        for (int i = 0; i < list.size(); i++) {
            View v =inflater.inflate(R.layout.item_voucher, null);
            vs.add(v);
            ViewHolder holder = new ViewHolder(v,context);
            holder.bindingDataToView(list.get(i));
            holders.add(holder);
            RadioButton rb =new RadioButton(context);
            rb.setButtonDrawable(R.drawable.point_selector);
            rb.setPadding(3, 0, 3, 0);
            // Radio ids run from 0 to n-1, the same values as the page positions.
            rb.setId(i);
            // Any exception from adding the dot is dropped, so the page is still built and added.
            try{
                radioGroup.addView(rb);
            }catch (Exception ex){}
        }

        try{
            // With an empty list no adapter is set, and the pager keeps whatever it showed before.
            if(vs.size()>0){
                viewPager.setAdapter(new TicketPagerAdapter(vs));
            }
        }catch (Exception ex){}
    }

    /**
     * Holds views that are already built. Pages are added to and removed from the container but
     * stay in vs, so a page scrolled back into range is reused rather than rebuilt.
     */
    class TicketPagerAdapter extends PagerAdapter {
        private List<View> vs;
        public TicketPagerAdapter(List<View> vs) {
            this.vs = vs;
        }
        @Override
        public int getCount() {
            return vs.size();
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // matches it.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(vs.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(vs.get(position));
            return vs.get(position);
        }
    }

    static  class ViewHolder{
        @Bind(R.id.checkbox)
        CheckBox checkbox;
        @Bind(R.id.img_background_left)
        ImageView imgBackgroundLeft;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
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

        LfjApplication app;

        public ViewHolder(View view,Context context){
            ButterKnife.bind(this,view);
            app = LfjApplication.get(context);
        }

        public void bindingDataToView(StoreTicketTemplate item) {
            // Every bind hides the checkbox and shows the right panel. textView3 shows the money
            // value struck through, while textView4 shows the present price.
            checkbox.setVisibility(View.GONE);
            rlright.setVisibility(View.VISIBLE);
            textView2.setText(item.getTitle());
            textView4.setText("￥"+item.getPresentprice());
            textView3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textView3.setText("￥"+item.getMoney());
            time.setText("有效期：" + item.getStartDate() + "  至  " + item.getEndDate());
            // The left background and the store logo fall back to local images when their url is
            // empty. The right image gets the default placeholder but is left unchanged for an
            // empty url. app.getMemberEntity() must not be null here.
            MyUtil.loadingImage(imgBackgroundLeft,  item.getBackimg(),R.mipmap.juan_left);
            MyUtil.loadingImage(ivHead,  app.getMemberEntity().getStroeLogo(),R.mipmap.s01);
            MyUtil.loadingImage(imgBackgroundRight,item.getTitleimg());
        }
    }


    /**
     * A TimerTask runs on its Timer's thread, so it only compares the current page with the last
     * index and posts a message; the handler makes the actual page change.
     */
    TimerTask tast = new TimerTask() {
        @Override
        public void run() {
            if (viewPager.getCurrentItem() + 1 == list.size()) {
                Message message = new Message();
                message.arg1 = 1000;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.arg1 = 2000;
                handler.sendMessage(message);
            }

        }
    };

    /**
     * Handles messages on the looper of the thread that built the banner. arg1 selects the action,
     * and any other value is ignored.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.arg1) {
                case 1000:// 返回第1页
                    viewPager.setCurrentItem(0);
                    break;
                case 2000:// 滚动到下一页
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };

}
