/*
 * Lists the names of entity items as single text rows and marks one chosen position with larger
 * text in the system colour. setSelectedItems records that position and redraws. setData swaps the
 * list and resets the mark to -1, which matches no row, so nothing is highlighted after new data
 * arrives.
 */
package com.bx.lfj.adapter.walksing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.walksing.MyClickNum;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目条目列表显示数据适配器
 *
 */
public class DialogDataAdapter2 extends BaseAdapter {
	/**
	 * A value of -1 means no row is selected.
	 */
	private int clicknum = -1;
	private LayoutInflater mInflater;
	protected List<? extends ServiceBaseEntity> items;
	private Context context;
	protected List<MyClickNum> list;

	public DialogDataAdapter2(Context context,
			List<? extends ServiceBaseEntity> items) {
		this.items = items;
		this.context = context;
		mInflater = LayoutInflater.from(context);
		list = new ArrayList<MyClickNum>();
	}

	public void setData(List<? extends ServiceBaseEntity> items) {
		this.items = items;
		this.notifyDataSetChanged();	
		clicknum = -1;
	}

	@Override
	public int getCount() {
		// Because this returns 0 for a null list, getView is only reached once items holds a list.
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView tvProvince;
		final String name = items.get(position).getName();
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.ui_province_item, null);
			tvProvince = (TextView) convertView.findViewById(R.id.tvProvinceItem);
			// The tag holds the TextView itself, with no holder class in between.
			convertView.setTag(tvProvince);
			FontUtils.logingViewFont(convertView);
		} else {
			tvProvince = (TextView) convertView.getTag();
		}
		// Every row first gets the normal size, colour and background, so a recycled row that was
		// highlighted goes back to normal. Example: with clicknum 2, row 2 is drawn at size 18 and
		// all other rows at 16.
		tvProvince.setText(name);
		tvProvince.setTextSize(16);
		tvProvince.setTextColor(context.getResources().getColor(
				R.color.text_blank));
		tvProvince.setBackgroundResource(R.color.whilt);
		if (clicknum == position) {
			tvProvince.setTextSize(18);
			tvProvince.setTextColor(context.getResources().getColor(
					R.color.systemcolor));			
		}	
		return convertView;
	}

	public void setSelectedItems(int clicknum) {
		this.clicknum = clicknum;
		this.notifyDataSetChanged();		
	}
}
