/*
 * Shows BossPushInfoItem entries as rows of the item_push_message layout, reading the list handed
 * to the constructor on each call. getView recycles rows via a ViewHolder stored in the row tag.
 * Every row gets the same look: gray title and time, the blank_yuan_null dot background and
 * single-line content, then the item's content, title and time.
 */
package com.bx.lfj.adapter.parsonal;

import android.content.Context;
import android.graphics.Color;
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
import com.bx.lfj.entity.parsonal.BossPushInfoItem;

import java.util.List;

public class PushMessageAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    List<BossPushInfoItem> list;
    /**
     * Overwritten by each getView call; it only holds whichever holder was used last.
     */
    ViewHolder viewHolder;

    public PushMessageAdapter(Context c, List<BossPushInfoItem> list) {
        this.context = c;
        this.list = list;
        layoutInflater = LayoutInflater.from(c);
    }

    public List<BossPushInfoItem> getData() {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(
                    R.layout.item_push_message, null);
            // Fonts are applied only to newly inflated rows; a recycled row keeps the fonts set
            // when it was first created.
            FontUtils.logingViewFont(convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Colors and dot background are set on every call, not only on inflation, so a row looks
        // the same whether it is new or recycled.
        viewHolder.messageTitle.setTextColor(Color.GRAY);
        viewHolder.messageTime.setTextColor(Color.GRAY);
        viewHolder.diandian
                .setBackgroundResource(R.drawable.blank_yuan_null);
        viewHolder.messageContent.setSingleLine();
        viewHolder.messageContent.setText(list.get(position).getContent());
        viewHolder.messageTitle.setText(list.get(position).getTitle());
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
