/*
 * Binds each ColorEntity of a pie chart's data to a legend row made of a colour swatch, the name
 * and the value. getView inflates item_color only when it is given no old row, then refills all
 * three views, so nothing from a previous item stays. The list is held by reference and has no
 * setter, so edits the caller makes to it show after notifyDataSetChanged.
 */
package com.bx.lfj.adapter.store.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.ColorEntity;
import com.bx.lfj.util.MyUtil;

import java.util.List;

/**
 * 饼图图例：色块、名称、数值。第 i 行的颜色与饼图第 i 块相同
 */
public class PicColorAdapter extends BaseAdapter {

	Context context;
	List<ColorEntity> items;
	LayoutInflater layoutInflater;

	public PicColorAdapter(List<ColorEntity> items, Context c) {
		context = c;
		this.items = items;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_color, null);
			FontUtils.logingViewFont(convertView);
		}
		View vcolor = convertView.findViewById(R.id.vcolor);
		TextView tvname = (TextView) convertView.findViewById(R.id.tvname);
		TextView tvmoney = (TextView) convertView.findViewById(R.id.tvmoney);
		ColorEntity item = items.get(position);
		// The charts use MyUtil.colors in slice order, so the row index picks the same colour.
		vcolor.setBackgroundColor(MyUtil.getColor(position));
		tvname.setText(item.getName());
		// The double becomes text by string concatenation, so 1200 shows as 1200.0 and 12.5 as
		// 12.5.
		tvmoney.setText(item.getValue() + "");
		return convertView;
	}
}
