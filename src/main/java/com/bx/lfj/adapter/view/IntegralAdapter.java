/*
 * Shows a member card's points log, one row per HaircutViewCardIntegralLog with the item name,
 * points and time. It works like the spending log: setDatas swaps the list and redraws, and rows
 * keep a ViewHolder in their tag.
 */
package com.bx.lfj.adapter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardIntegralLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡积分记录：项目、积分、时间
 */
public class IntegralAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Empty until setDatas is called, so getCount is 0 and no row is drawn before data arrives.
	 */
	private List<HaircutViewCardIntegralLog> datas = new ArrayList<HaircutViewCardIntegralLog>();

	public IntegralAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setDatas(List<HaircutViewCardIntegralLog> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_customer_mywellectinfo2, null);
			vh = new ViewHolder(convertView);
			// setTag must follow the creation of the ViewHolder for every inflated row, because
			// reused rows are read back by casting getTag.
			convertView.setTag(vh);
			FontUtils.logingViewFont(convertView);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		HaircutViewCardIntegralLog item = datas.get(position);
		vh.tvname.setText(item.getItemName());
		// The points are shown in the view with id tvmoney and turned into text by concatenation.
		vh.tvmoney.setText(item.getIntegral() + "");
		vh.tvTime.setText(item.getIntegralTime());
		return convertView;
	}

	static class ViewHolder {
		TextView tvname;
		TextView tvmoney;
		TextView tvTime;

		ViewHolder(View v) {
			tvname = (TextView) v.findViewById(R.id.tvname);
			tvmoney = (TextView) v.findViewById(R.id.tvmoney);
			tvTime = (TextView) v.findViewById(R.id.tvTime);
		}
	}
}
