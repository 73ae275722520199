/*
 * Lists the staff ranked under one ranking item, and each row shows a place number, name, head
 * count and total amount. Rows keep a ViewHolder as the view's tag, so the four findViewById
 * lookups run once per inflated row and reused rows read them back from getTag. setRanks replaces
 * the list but does not notify, so the caller must call notifyDataSetChanged.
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
import com.bx.lfj.entity.store.analysis.StoreItemRankingInfo;

import java.util.List;

/**
 * 所选排行项目下的员工：名次、姓名、人数、金额
 */
public class StaffRankItemAdapter extends BaseAdapter {

	Context context;
	List<StoreItemRankingInfo> ranks;
	LayoutInflater layoutInflater;

	public StaffRankItemAdapter(List<StoreItemRankingInfo> ranks, Context c) {
		context = c;
		this.ranks = ranks;
		layoutInflater = LayoutInflater.from(context);
	}

	public void setRanks(List<StoreItemRankingInfo> ranks) {
		this.ranks = ranks;
	}

	@Override
	public int getCount() {
		return ranks.size();
	}

	@Override
	public Object getItem(int position) {
		return ranks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_staff_rank_item, null);
			viewHolder = new ViewHolder(convertView);
			// The tag must be set on every newly inflated row, because the else branch casts
			// getTag to ViewHolder when a row is reused.
			convertView.setTag(viewHolder);
			FontUtils.logingViewFont(convertView);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		StoreItemRankingInfo item = ranks.get(position);
		// The place number comes from the position, not from the data, so the list must already be
		// in ranking order: position 0 shows 1 and position 4 shows 5.
		viewHolder.tvnum.setText((position + 1) + "");
		viewHolder.tvname.setText(item.getName());
		viewHolder.tvManDay.setText("人数:" + item.getNum());
		viewHolder.tvWomanDay.setText("总金额:" + item.getTotal());
		return convertView;
	}

	static class ViewHolder {
		TextView tvnum;
		TextView tvname;
		TextView tvManDay;
		TextView tvWomanDay;

		ViewHolder(View view) {
			tvnum = (TextView) view.findViewById(R.id.tvnum);
			tvname = (TextView) view.findViewById(R.id.tvname);
			tvManDay = (TextView) view.findViewById(R.id.tvManDay);
			tvWomanDay = (TextView) view.findViewById(R.id.tvWomanDay);
		}
	}
}
