/*
 * Lists the service items of a platform card, one row per item with its name and the number of
 * times it may be used. getView inflates item_dialog_cardshow only when it is given no reused row,
 * and it looks both text views up again on every call.
 */
package com.bx.lfj.adapter.storemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.platform.card.PaltfdormCarServicePartItem;

import java.util.List;

/**
 * 平台卡包含的服务项目：项目名和次数
 */
public class CardserviceAdapter extends BaseAdapter {

	List<PaltfdormCarServicePartItem> list;
	LayoutInflater layoutInflater;

	public CardserviceAdapter(List<PaltfdormCarServicePartItem> list, Context context) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_dialog_cardshow, null);
			FontUtils.logingViewFont(convertView);
		}
		TextView tvpcservice = (TextView) convertView.findViewById(R.id.tvpcservice);
		TextView tvIntegral = (TextView) convertView.findViewById(R.id.tvIntegral);
		PaltfdormCarServicePartItem item = list.get(position);
		tvpcservice.setText(item.getServiceName());
		// %.0f needs a float or double from getFree and rounds half up to a whole count, so 3.0
		// shows as 3次 and 2.5 shows as 3次.
		tvIntegral.setText(String.format("%.0f次", item.getFree()));
		return convertView;
	}
}
