/*
 * Supplies image thumbnails to a list or grid. Each row inflates one of two layouts chosen by
 * flag, gets its ImageView through the ViewHolder, and loads the abblist entry at that position
 * via BxBitmap. Tapping an image opens UiDesignMoreImageMore, passing every entry of the separate
 * list field plus its size and the tapped position. abblist decides what is shown while list
 * decides what is passed on; setData replaces only list, and getData returns abblist.
 */
package com.bx.lfj.adapter.sharing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.ui.design.UiDesignMoreImageMore;

import java.util.List;

public class ChatFindGlvAdapter extends BaseAdapter {

    /**
     * Entries forwarded on click; separate from abblist, which supplies the displayed images and
     * the row count.
     */
    List<String> list;
    private List<String> abblist;
    private LayoutInflater inflater;
    private BxBitmap bb;
    /**
     * 0 selects item_image3 with fonts applied; any other value selects item_image2.
     */
    private int flag;
    private Context context;
    private boolean bFlag;

    public ChatFindGlvAdapter(Context context, List<String> list, List<String> dynamic_list, int flag, boolean bFlag) {
        this.abblist = list;
        this.inflater = LayoutInflater.from(context);
        this.bb = new BxBitmap();
        this.flag = flag;
        this.list = dynamic_list;
        this.context = context;
        this.bFlag = bFlag;
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return this.abblist;
    }

    /**
     * Example: five entries give 3 with bFlag false and 5 with bFlag true; two entries give 2
     * either way.
     */
    @Override
    public int getCount() {
        // Shows at most three images unless bFlag asks for all of them
        return bFlag ? this.abblist.size() : this.abblist.size() > 3 ? 3 : this.abblist.size();
    }

    @Override
    public Object getItem(int position) {
        return this.abblist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // flag is fixed per adapter, so a recycled view always has the layout this adapter would
        // inflate.
        if (convertView == null) {
            if (flag == 0) {
                convertView = inflater.inflate(R.layout.item_image3, null);
                FontUtils.logingViewFont(convertView);
            } else {
                convertView = inflater.inflate(R.layout.item_image2, null);
            }
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Loaded on every call because a recycled row still shows the previous row's image.
        bb.display(viewHolder.itemimg, this.abblist.get(position));
        // Replaced on each bind so the captured position matches the row now shown.
        viewHolder.itemimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UiDesignMoreImageMore.class);
                // Extras are keyed by index, so three entries give keys "0", "1", "2" and num 3.
                for (int i = 0; i < list.size(); i++) {
                    intent.putExtra("" + i, list.get(i));
                }
                intent.putExtra("num", list.size());
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.itemimg)
        ImageView itemimg;

        ViewHolder(View view) {
            // Fills itemimg from the inflated row, so both row layouts must contain R.id.itemimg.
            ButterKnife.bind(this, view);
        }
    }
}
