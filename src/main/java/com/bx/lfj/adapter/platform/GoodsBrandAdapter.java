/*
 * Shows a list that mixes brand rows with initial-letter header rows, both built from the same row
 * layout. getView reuses a ViewHolder stored as the row's tag and, by each item's flag, shows
 * either the brand name layout or the letter layout. It then marks chosen brands with a hidden
 * divider and orange text.
 */
package com.bx.lfj.adapter.platform;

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
import com.bx.lfj.entity.platform.goods.GoodsBrandItems;

import java.util.List;

public class GoodsBrandAdapter extends BaseAdapter {
    /**
     * Rows to display; must not be null, since getCount reads its size directly.
     */
    List<GoodsBrandItems> brandModels;
    LayoutInflater layoutInflater;
    Context context;
    private int gcflag = 0;

    public GoodsBrandAdapter(List<GoodsBrandItems> brandModels, Context context) {
        this.context = context;
        this.brandModels = brandModels;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // Throws if brandModels is null.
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
        if (convertView == null) {
            // New rows are inflated without a parent, and their holder is kept in the tag for
            // recycling.
            convertView = layoutInflater.inflate(R.layout.item_goodsbrand,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView
                    .getTag();
        }
        // flag 0 is a brand row, flag 1 an initial-letter header
        if (brandModels.get(position).getFlag() == 0) {
            // INVISIBLE rather than GONE keeps the hidden layout's space in the row.
            viewHolder.rlzimu.setVisibility(View.INVISIBLE);
            viewHolder.rlbrandname.setVisibility(View.VISIBLE);
            viewHolder.tvname.setText(brandModels.get(position).getBrandName());

        } else if (brandModels.get(position).getFlag() == 1) {
            viewHolder.rlzimu.setVisibility(View.VISIBLE);
            viewHolder.rlbrandname.setVisibility(View.INVISIBLE);
            viewHolder.tvzimu.setText(brandModels.get(position).getFirstletter());

        }
        // A choseFlag of 1 hides the divider and colors the name orange (0xFF8200). Otherwise the
        // divider shows and the name is dark grey (0x323232), so each recycled row is reset.
        if (brandModels.get(position).getChoseFlag() == 1) {
            viewHolder.line.setVisibility(View.INVISIBLE);
            viewHolder.tvname.setTextColor(Color.argb(0xff, 0xff, 0x82, 0x00));
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tvname.setTextColor(Color.argb(0xff, 0x32, 0x32, 0x32));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.line)
        View line;
        @Bind(R.id.rlbrandname)
        RelativeLayout rlbrandname;
        @Bind(R.id.viewyellow)
        View viewyellow;
        @Bind(R.id.rlzimu)
        RelativeLayout rlzimu;
        @Bind(R.id.tvzimu)
        TextView tvzimu;
        @Bind(R.id.tvname)
        TextView tvname;
        @Bind(R.id.line2)
        View line2;

        /**
         * Binds the seven fields from the row through ButterKnife.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
