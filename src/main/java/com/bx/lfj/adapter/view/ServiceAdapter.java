/*
 * Lists the services on a member card, and each row has the service name and the value from
 * getFree. setData replaces the list and calls notifyDataSetChanged; until then the adapter holds
 * an empty list and shows no rows. There is no ViewHolder, so both text views are looked up on
 * every getView.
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
import com.bx.lfj.entity.view.vipcard.HaircutViewCardServiceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡服务项目：项目名和单次消费金额
 */
public class ServiceAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<HaircutViewCardServiceItem> data = new ArrayList<HaircutViewCardServiceItem>();

	public ServiceAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setData(List<HaircutViewCardServiceItem> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_mywellect_service, null);
			FontUtils.logingViewFont(convertView);
		}
		TextView tvname = (TextView) convertView.findViewById(R.id.tvname);
		TextView tvmoney = (TextView) convertView.findViewById(R.id.tvmoney);
		HaircutViewCardServiceItem item = data.get(position);
		tvname.setText(item.getServiceName());
		// Unlike CardserviceAdapter, this value is not formatted: it is concatenated as it is.
		tvmoney.setText(item.getFree() + "");
		return convertView;
	}
}
