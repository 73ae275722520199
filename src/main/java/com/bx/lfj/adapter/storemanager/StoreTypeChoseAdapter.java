/*
 * Fills a grid of store categories, and each cell shows the category's logo and name. The list is
 * held by reference with no setter, so the caller edits it and then calls notifyDataSetChanged.
 * Each getView looks up both views and loads the image again through MyUtil.loadingImage, so a
 * reused cell never keeps the logo of the category it showed before.
 */
package com.bx.lfj.adapter.storemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.manager.StoreCategorItem;
import com.bx.lfj.util.MyUtil;

import java.util.List;

/**
 * 门店分类网格：分类图标和名称
 */
public class StoreTypeChoseAdapter extends BaseAdapter {

	List<StoreCategorItem> list;
	LayoutInflater layoutInflater;

	public StoreTypeChoseAdapter(List<StoreCategorItem> list, Context context) {
		this.list = list;
		layoutInflater = LayoutInflater.from(context);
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
		// Ids are positions, so an item's id changes when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_storetypechose, null);
			FontUtils.logingViewFont(convertView);
		}
		ImageView itemimg = (ImageView) convertView.findViewById(R.id.itemimg);
		TextView tvname = (TextView) convertView.findViewById(R.id.tvname);
		StoreCategorItem item = list.get(position);
		MyUtil.loadingImage(itemimg, item.getTypelogo());
		tvname.setText(item.getName());
		return convertView;
	}
}
