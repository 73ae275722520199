/*
 * Lists BossMessage entries as rows of the item_mine_message layout. The list passed to the
 * constructor is kept and read on every call, so getCount, getItem and getView see changes made
 * through getData. getView reuses recycled rows through a ViewHolder kept in the row's tag. It
 * styles each row by the message's viewflag: 1 keeps the layout's own colors and dot background,
 * and any other value grays the title and time.
 */
package com.bx.lfj.adapter.parsonal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.parsonal.BossMessage;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    List<BossMessage> list;
    /**
     * Holds the holder from the most recent getView call; it is overwritten on every call and is
     * not tied to any one row.
     */
    ViewHolder viewHolder;

    public MessageAdapter(Context c, List<BossMessage> list) {
        this.context = c;
        this.list = list;
        layoutInflater = LayoutInflater.from(c);
    }

    public List<BossMessage> getData() {
        return list;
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
        // The id is the position itself, so an item's id changes when items are inserted or
        // removed before it.
        return position;
    }

    /**
     * Rows are recycled. Only the read branch sets the dot visible, so a recycled row can keep
     * the dot's visibility from an earlier item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(
                    R.layout.item_mine_message, null);
            FontUtils.logingViewFont(convertView);
            // The holder's constructor binds the views and records their starting colors, so it
            // must run on a freshly inflated row, before any color is changed.
            viewHolder = new ViewHolder(convertView);
            viewHolder.messageContent = (TextView) convertView
                    .findViewById(R.id.message_content);
            viewHolder.messageTitle = (TextView) convertView
                    .findViewById(R.id.message_title);
            viewHolder.messageTime = (TextView) convertView
                    .findViewById(R.id.message_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.messageTitle.setTag(list.get(position));
        if (list.get(position).getViewflag() == 1) {
            viewHolder.diandian.setVisibility(View.VISIBLE);
            viewHolder.messageTitle.setTextColor(viewHolder.titleColors);
            viewHolder.messageTime.setTextColor(viewHolder.timeColors);
            viewHolder.diandian.setBackgroundDrawable(viewHolder.dotBackground);
        } else {
            viewHolder.messageTitle.setTextColor(Color.GRAY);
            viewHolder.messageTime.setTextColor(Color.GRAY);
            viewHolder.diandian
                    .setBackgroundResource(R.drawable.blank_yuan_null);
        }
        viewHolder.messageContent.setSingleLine();
        viewHolder.messageContent.setText(list.get(position).getContent());
        viewHolder.messageTitle.setText(list.get(position).getMsgTitle());
        viewHolder.messageTime.setText(list.get(position).getTime());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.message_time)
        TextView messageTime;
        @Bind(R.id.diandian)
        TextView diandian;
        @Bind(R.id.message_title)
        TextView messageTitle;
        @Bind(R.id.llt)
        LinearLayout llt;
        @Bind(R.id.message_content)
        TextView messageContent;
        ColorStateList titleColors;
        ColorStateList timeColors;
        Drawable dotBackground;

        /**
         * Reads the colors and the dot background straight after binding, while the row still
         * shows its layout defaults. The viewflag 1 branch of getView re-applies them, so a row
         * grayed for one message regains its normal colors when it is recycled for a message with
         * viewflag 1.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            titleColors = messageTitle.getTextColors();
            timeColors = messageTime.getTextColors();
            dotBackground = diandian.getBackground();
        }
    }

}
