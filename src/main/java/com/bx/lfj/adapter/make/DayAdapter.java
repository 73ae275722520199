/*
 * Shows one cell per MyDay with its day number, coloured by the day's flags. getView draws the
 * close-flag background first and lets the flag-1 background override it. As a side effect it
 * passes that day's year, month and day to MonthandDay, whose getters DayTimeAdapter reads for the
 * date it sends with its requests.
 */
package com.bx.lfj.adapter.make;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.make.MyDay;
import com.bx.lfj.util.MonthandDay;

import java.util.ArrayList;
import java.util.List;

public class DayAdapter extends BaseAdapter {
    Context context;
    List<MyDay> list;
    LayoutInflater layoutInflater;

    public DayAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }
    public List<MyDay> getData(){
        return list;
    }


    public void setData(List<MyDay> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = list.size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns only the day number rather than the MyDay; callers needing the whole entry use
        // getData.
        return list.get(position).getDay();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_day, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            FontUtils.logingViewFont(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        holder.textMouth.setText("" + list.get(position).getDay());
        // Both branches set a background because a recycled cell keeps its old one; close flag 1
        // gets main_squre2, any other value back_gray.
        if (list.get(position).getCloseFlag() == 1) {

            holder.textMouth.setBackgroundResource(R.drawable.main_squre2);
        } else {
            holder.textMouth.setBackgroundResource(R.color.back_gray);

        }
        // Comes after the close-flag branch so main_squre wins for the flagged day. The static
        // date is overwritten each time such a cell is drawn, so the last flagged cell drawn
        // decides it.
        if (list.get(position).getFlag() == 1){
            holder.textMouth.setBackgroundResource(R.drawable.main_squre);
            MonthandDay.setYear(list.get(position).getYear());
            MonthandDay.setMonth(list.get(position).getMonth());
            MonthandDay.setDay(list.get(position).getDay());
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.textMouth)
        TextView textMouth;


        ViewHolder(View v) {
            ButterKnife.bind(this, v);

        }

    }
}
