/*
 * Shows a list of stores to choose from and marks the store whose id equals selecteStoreId as the
 * current one. Each row keeps a StoreChoseHolder in its tag; getView hands the row's
 * StoreinfoModel to the holder and then has it bind with the selected id. The list-editing methods
 * change items in place and redraw only when something actually changed.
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
 * 店铺选择页面adapter
 */
public class StoreChoseAdapter extends BaseAdapter {
    private Context context;
    private DecimalFormat numFormat = null;
    private List<StoreinfoModel> items;
    private LayoutInflater mInflater;
    /**
     * Store id compared against each row's store id. Changing it does not redraw, so rows pick up
     * the new id only the next time they are rendered.
     */
    private int selecteStoreId;

    public StoreChoseAdapter(Context context, List<StoreinfoModel> items) {
        this.context = context;
        this.items = items;
        this.mInflater = LayoutInflater.from(context);
        this.numFormat = new DecimalFormat("######0.00");
        if (this.items != null && this.items.size() > 0)
            for (int i = 0; i < this.items.size(); i++) {
                StoreinfoModel o = this.items.get(i);
            }

    }

    public void setStoreinfoModels(List<StoreinfoModel> list) {
        if (list != null) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    public List<StoreinfoModel> getStoreinfoModels() {
        return this.items;
    }

    /**
     * Returns null instead of throwing for a null or empty list or for a position outside
     * 0..size-1.
     */
    public StoreinfoModel getItemEntity(int pointion) {
        if (items == null || items.size() == 0 || pointion < 0 || pointion >= items.size())
            return null;
        return items.get(pointion);
    }

    public void addItem(StoreinfoModel item) {
        // Skips items already in the list as judged by contains, so the same store is not added
        // twice.
        if (item != null && !items.contains(item)) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    public void addItem(int position, StoreinfoModel item) {
        // Inserts only at positions 0..size-1, so a position equal to the size is ignored rather
        // than appended; use addItem(item) to add at the end.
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

    public void clear() {
        if (items != null && items.size() != 0) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public int getSelecteStoreId() {
        return selecteStoreId;
    }

    public void setSelecteStoreId(int selecteStoreId) {
        this.selecteStoreId = selecteStoreId;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreinfoModel item = items.get(position);
        StoreChoseHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_boos_data_storechose, null);
            viewHolder = new StoreChoseHolder(convertView, context);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StoreChoseHolder) convertView.getTag();
        }
        // setDataEntity binds with id 0 first; this second call, with the real selected id, sets
        // the row's final button state.
        if (viewHolder != null && item != null) {
            viewHolder.setDataEntity(item);
            viewHolder.BindingDataToView(selecteStoreId);
        }
        return convertView;
    }

}
