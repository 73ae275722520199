package com.bx.lfj.adapter.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.card.StoreCardService;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 开卡/充值页：所选卡种包含的服务项目，文字颜色随卡种
 */
public class OpenCardGlvAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<StoreCardService> list = new ArrayList<StoreCardService>();
	private int cardtype;

	public OpenCardGlvAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/**
	 * cardtype 1 积分卡、2 储值卡、3 年卡、4 次卡
	 */
	public void setData(List<StoreCardService> list, int cardtype) {
		this.list = list;
		this.cardtype = cardtype;
		notifyDataSetChanged();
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
		TextView tv;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_staff_textview, null);
			FontUtils.logingViewFont(convertView);
		}
		tv = (TextView) convertView.findViewById(R.id.tv_gv);
		StoreCardService item = list.get(position);
		// Same wording as the store card service list: 1 shows a percentage, 2 a discount, 3 and 4
		// only the service name.
		if (cardtype == 1) {
			tv.setText(item.getServiceName() + " " + String.format("%.0f", item.getFree()) + "%");
		} else if (cardtype == 2) {
			tv.setText(item.getServiceName() + " " + String.format("%.0f折扣", item.getFree()));
		} else {
			tv.setText("支持 " + item.getServiceName());
		}
		// Card types 1 to 4 use colour indices 0 to 3, as in CardItemAdapter.
		tv.setTextColor(MyUtil.getCardColor(cardtype - 1));
		return convertView;
	}
}
