/*
 * Feeds a list or grid with one text cell per colour name. getCount and getItem read straight from
 * the held list, and getView fills a reused or newly inflated item_goodscolor cell with the name
 * at that position. setColors only swaps the list reference, so the caller must call
 * notifyDataSetChanged for the widget to redraw.
 */
package com.bx.lfj.adapter.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;

import java.util.List;

/**
 * 商品的颜色标签，一格一个颜色名
 */
public class GoodsColorAdapter extends BaseAdapter {

	List<String> colors;
	LayoutInflater layoutInflater;

	public GoodsColorAdapter(List<String> colors, Context context) {
		this.colors = colors;
		layoutInflater = LayoutInflater.from(context);
	}

	public void setColors(List<String> colors) {
		this.colors = colors;
	}

	@Override
	public int getCount() {
		return colors.size();
	}

	@Override
	public Object getItem(int position) {
		return colors.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Font setup runs only when a cell is first inflated, because a reused cell already
			// has it.
			convertView = layoutInflater.inflate(R.layout.item_goodscolor, null);
			FontUtils.logingViewFont(convertView);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.tv);
		tv.setText(colors.get(position));
		return convertView;
	}
}
