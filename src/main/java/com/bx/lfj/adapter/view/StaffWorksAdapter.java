/*
 * Shows a list of EmployeeViewWorkItem entries, one per row. setData swaps in the given list and
 * asks the list view to redraw. getView reuses rows through a tagged holder and lets the holder
 * fill in the row. For each row the holder hides the content block, shows the love count and
 * title, blanks the city text and loads the item's image.
 */
package com.bx.lfj.adapter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.view.EmployeeViewWorkItem;
import com.bx.lfj.util.MyUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StaffWorksAdapter extends BaseAdapter{


    Context context;
    /**
     * Starts as an empty list, so getCount is 0 until setData is called.
     */
    List<EmployeeViewWorkItem> list;
    LayoutInflater layoutInflater;

    public StaffWorksAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<EmployeeViewWorkItem> list) {
        // Keeps the caller's list object itself instead of copying it; passing null makes the next
        // getCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int  flag = list.size();
        return  flag;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated only when there is no view to reuse; the tag then carries the holder so
            // reused rows skip the lookups.
            convertView = layoutInflater.inflate(R.layout.item__fengxiangbiao, null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // The font is applied once per inflated row, and reused rows keep it.
            FontUtils.logingViewFont(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every bind resets the same fields, so a reused row does not keep the previous item's
        // title or image.
        holder.bindingDataToView(list.get(position));

        return convertView;
    }




    static class ViewHolder {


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
        @Bind(R.id.rlcontent)
        RelativeLayout rlcontent;
        @Bind(R.id.fl1_zpzslvitem)
        FrameLayout fl1Zpzslvitem;



        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }


        public void bindingDataToView(EmployeeViewWorkItem item){
            // rlcontent is hidden on every bind. The head image, tvdian1 and fl1Zpzslvitem are
            // never set here.
            rlcontent.setVisibility(View.GONE);

            // Joining onto an empty string passes the count as text; if setText got a bare int, it
            // would treat it as a string resource id.
            demandTextLoved1.setText(""+item.getLovecount());
            tvname1.setText(item.getTitle());
            // The city text is always cleared and never filled from the item.
            tvcity1.setText("");
            MyUtil.loadingImage(demandImageHead1,item.getPositiveimgAbb());

        }

    }

}
