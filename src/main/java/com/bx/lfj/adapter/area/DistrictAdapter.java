/*
 * Supplies a list widget with one row per DistrictEntity, showing the district name and
 * highlighting the single row whose position equals selectedItems. The highlighted row gets 18sp
 * text in systemcolor, and every other row gets 16sp text in text_blank. setSelectedItems only
 * stores the new position, so the caller must refresh the list afterwards for the change to
 * appear.
 */
package com.bx.lfj.adapter.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.lfj.R;
import com.bx.lfj.entity.area.DistrictEntity;

import java.util.List;

public class DistrictAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Position of the highlighted row, 0 at construction, so the first district starts
     * highlighted.
     */
    private int selectedItems;
    protected List<DistrictEntity> items;


    public DistrictAdapter(Context context, List<DistrictEntity> items) {
        this.items = items;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        selectedItems = 0;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the widget never calls getView or getItem with a
        // position.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistrictEntity district = items.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.ui_district_item, null);
        }


        TextView tvDistrict = (TextView)convertView.findViewById(R.id.tvDistrictItem);
        tvDistrict.setText(district.getName());
        // The row view's tag is the DistrictEntity, so the chosen district can be read from the
        // view.
        convertView.setTag(district);
        // Every style property is set in both branches, because a recycled view may still carry
        // the highlight from an earlier row.
        if (selectedItems == position) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.whilt));
            tvDistrict.setTextSize(18f);
            tvDistrict.setTextColor(context.getResources().getColor(R.color.systemcolor));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.whilt));
            tvDistrict.setTextSize(16f);
            tvDistrict.setTextColor(context.getResources().getColor(R.color.text_blank));
        }
        return convertView;
    }

    public int getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(int selectedItems) {
        this.selectedItems = selectedItems;
    }

}
