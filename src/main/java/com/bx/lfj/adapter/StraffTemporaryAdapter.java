/*
 * Feeds an AdapterView with employee records from a list the caller supplies, which the adapter
 * keeps and changes in place. Each mutator calls notifyDataSetChanged only when it actually
 * changed the list. getView inflates item_boos_data_member only for new rows, keeps a
 * StraffTemporaryHolder in the row's tag for reuse, and lets the holder fill the row from the
 * record.
 */
package com.bx.lfj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bx.lfj.R;
import com.bx.lfj.entity.straff.TemporaryStraffModel;
import com.bx.lfj.entity.view.StoreEmployeeList;

import java.text.DecimalFormat;
import java.util.List;

public class StraffTemporaryAdapter extends BaseAdapter {

	private Context context;
	private List<StoreEmployeeList> items;

	private DecimalFormat numFormat = null;

	private LayoutInflater mInflater;

	public StraffTemporaryAdapter(Context context, List<StoreEmployeeList> temporaryStaffModels) {
		this.context = context;
		this.items = temporaryStaffModels;

		mInflater = LayoutInflater.from(this.context);

		numFormat = new DecimalFormat("######0.00");
	}

	public void setTemporaryStraffModels(List<StoreEmployeeList> temporaryStraffModels) {
		if (null != temporaryStraffModels) {
			items = temporaryStraffModels;
			notifyDataSetChanged();
		}

	}

	public List<StoreEmployeeList> getTemporaryStraffModels() {
		return items;
	}

	public StoreEmployeeList getItemEntity(int position) {
		// Bounds-checked lookup that returns null for a missing list or a bad position, where
		// getItem would throw instead.
		if (null == items || items.size() == 0 || position < 0 || position >= items.size()) {
			return null;
		}
		return items.get(position);
	}

	public void addItem(StoreEmployeeList item) {
		if (null != item && !items.contains(item)) {
			items.add(item);
			notifyDataSetChanged();
		}
	}

	public void addItem(int position, StoreEmployeeList item) {
		// Only an existing index is accepted, so appending at the end is rejected. With 3 items,
		// position 3 does nothing; use addItem(item) for that.
		if (null != item && !items.contains(item) && position >= 0 && position < items.size()) {
			items.add(position, item);
			notifyDataSetChanged();
		}
	}

	public void removeItem(TemporaryStraffModel item) {
		if (null != item && items.contains(item)) {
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
		if (null != items && items.size() != 0) {
			items.clear();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {

		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {

		// Guards only against a null list, so an out-of-range position throws
		// IndexOutOfBoundsException.
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StraffTemporaryHolder holder = null;
		final StoreEmployeeList item = items.get(position);
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_boos_data_member, null);
			holder = new StraffTemporaryHolder(convertView);

			convertView.setTag(holder);
		}
		else {
			holder = (StraffTemporaryHolder) convertView.getTag();
		}
		// When the record is null, the recycled row keeps whatever it showed last.
		if (null != holder && null != item) {

			holder.setDataEntity(item);

		}
		else {
			return convertView;
		}
		// Binds again because setDataEntity returns early when the row already holds this record,
		// so a reused row with the same record still refreshes.
		holder.BindingDataToView();
		return convertView;
	}
}
