package com.bx.lfj.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.lfj.R;

import java.util.List;

public class ItemValueAdapter extends BaseAdapter {

	List<? extends ServiceBaseEntity> list;
	Context context;
	LayoutInflater layoutInflater;

	public ItemValueAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// list stays null until setList is called, so the adapter must not be queried before that.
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
			convertView = layoutInflater.inflate(R.layout.item_value, null);
		}
		TextView itemTv = (TextView) convertView.findViewById(R.id.itemTv);
		// Resets to the plain background first, because a recycled row may still carry the
		// selected drawable.
		itemTv.setBackgroundResource(R.drawable.city_hot_grid_item);
		if (list.get(position).isSelectedflage()) {
			itemTv.setBackgroundResource(R.drawable.checkbox_preassed);
		}
		itemTv.setText(list.get(position).getName());
		// ItemValueDialog reads the tapped entity back from this tag.
		convertView.setTag(list.get(position));
		return convertView;
	}

	/**
	 * Does not call notifyDataSetChanged, so the caller must refresh the view.
	 */
	public void setList(List<? extends ServiceBaseEntity> list) {
		this.list = list;
	}

}
