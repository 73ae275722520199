/*
 * Shows the names of ranking items in a strip, one text cell each, and marks the chosen item by
 * its text colour. getView takes the item at the position, sets its name and picks the colour from
 * getSelectfalg. setRankings swaps the backing list without notifying, so the caller has to
 * refresh the view.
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
import com.bx.lfj.entity.store.analysis.StoreItemRankingItem;

import java.util.List;

/**
 * 排行榜项目横向列表，selectfalg 为 1 的项目高亮
 */
public class StaffRankAdapter extends BaseAdapter {

	Context context;
	List<StoreItemRankingItem> rankings;
	LayoutInflater layoutInflater;

	public StaffRankAdapter(List<StoreItemRankingItem> rankings, Context c) {
		context = c;
		this.rankings = rankings;
		layoutInflater = LayoutInflater.from(context);
	}

	public void setRankings(List<StoreItemRankingItem> rankings) {
		this.rankings = rankings;
	}

	@Override
	public int getCount() {
		return rankings.size();
	}

	@Override
	public Object getItem(int position) {
		return rankings.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_staff_rank, null);
			FontUtils.logingViewFont(convertView);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.tv);
		StoreItemRankingItem item = rankings.get(position);
		tv.setText(item.getItemName());
		// Both branches set a colour, which matters because cells are reused: a cell that last
		// showed the highlighted item goes back to text_blank for any flag other than 1.
		tv.setTextColor(context.getResources().getColor(
				item.getSelectfalg() == 1 ? R.color.systemcolor : R.color.text_blank));
		return convertView;
	}
}
