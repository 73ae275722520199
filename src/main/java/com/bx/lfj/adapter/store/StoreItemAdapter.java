/*
 * Lists stores with their logo, name, type, address and verification status, keeping one
 * StoreItemHolder in each row's tag. getView passes the row's StoreinfoModel to the holder, which
 * fills the views from it. The list methods edit items in place, ignore null items, duplicates and
 * out-of-range positions, and redraw only when something changed.
 */
package com.bx.lfj.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bx.lfj.R;
import com.bx.lfj.entity.store.manager.StoreinfoModel;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 店铺信息适配器
 */
public class StoreItemAdapter extends BaseAdapter {
    private Context context;
    private DecimalFormat numFormat = null;
    private List<StoreinfoModel> items;
    private LayoutInflater mInflater;

    public StoreItemAdapter(Context context, List<StoreinfoModel> items) {
        this.context = context;
        this.items = items;
        this.mInflater = LayoutInflater.from(context);
        this.numFormat = new DecimalFormat("######0.00");
        if (this.items != null && this.items.size() > 0)
            for (int i = 0; i < this.items.size(); i++) {
                StoreinfoModel o = this.items.get(i);
            }

    }

    /**
     * A null list is ignored and the adapter keeps its current items; a non-null list is used by
     * reference.
     */
    public void setStoreinfoModels(List<StoreinfoModel> list) {
        if (list != null) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    public List<StoreinfoModel> getStoreinfoModels() {
        return this.items;
    }

    public StoreinfoModel getItemEntity(int pointion) {
        if (items == null || items.size() == 0 || pointion < 0 || pointion >= items.size())
            return null;
        return items.get(pointion);
    }

    public void addItem(StoreinfoModel item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Valid positions are 0..size-1; a position equal to the size is ignored instead of appended.
     */
    public void addItem(int position, StoreinfoModel item) {
        if (item != null && !items.contains(item) && position >= 0 && position < items.size()) {
            items.add(position, item);
            notifyDataSetChanged();
        }
    }

    public void removeItem(StoreinfoModel item) {
        if (item != null && items.contains(item)) {
            items.remove(item);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing for a null or already empty list, so no redraw is triggered in that case.
     */
    public void clear() {
        if (items != null && items.size() != 0) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        // With a null list this returns null, but a position past the end of a non-null list still
        // throws.
        return items == null ? null : items.get(position);
    }

    public long getItemId(int position) {
        // Ids are positions, so they shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is read before the row is set up, so position must be inside the list.
        StoreinfoModel item = items.get(position);
        StoreItemHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_boos_storeitem, null);
            viewHolder = new StoreItemHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StoreItemHolder) convertView.getTag();
        }
        if (viewHolder != null && item != null) {
            viewHolder.setDataEntity(item);
            viewHolder.BindingDataToView();
        }
        return convertView;
    }

}
