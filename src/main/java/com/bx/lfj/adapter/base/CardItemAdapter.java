/*
 * Shows StoreCardsItem entries as text cells whose background marks the selected ones and whose
 * text colour follows the card type. The list arrives only through setList. setList must run
 * before the adapter is attached, because getCount reads list.size() directly, and setList does
 * not notify observers.
 */
package com.bx.lfj.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.lfj.R;
import com.bx.lfj.entity.card.StoreCardsItem;
import com.bx.lfj.util.MyUtil;

import java.util.List;

public class CardItemAdapter extends BaseAdapter {

	List<StoreCardsItem> list;
	Context context;
	LayoutInflater layoutInflater;

	public CardItemAdapter(Context context) {
		this.context = context;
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
			convertView = layoutInflater.inflate(R.layout.item_value, null);
		}
		TextView itemTv = (TextView) convertView.findViewById(R.id.itemTv);
		// The unselected background is applied first, so a recycled cell that was selected before
		// loses the pressed look when its new item is not selected.
		itemTv.setBackgroundResource(R.drawable.city_hot_grid_item);
		if (list.get(position).isSelectedflage()) {
			itemTv.setBackgroundResource(R.drawable.checkbox_preassed);
		}
		itemTv.setText(list.get(position).getName());
		convertView.setTag(list.get(position));
		StoreCardsItem item = list.get(position);
		// Card types 1 to 4 map to MyUtil.getCardColor indices 0 to 3; for example, cardtype 3
		// uses index 2. Any other type leaves the text colour that the view last had.
		switch (item.getCardtype()) {
			case 1:
				itemTv.setTextColor(MyUtil.getCardColor(0));
				break;
			case 2:
				itemTv.setTextColor(MyUtil.getCardColor(1));
				break;
			case 3:
				itemTv.setTextColor(MyUtil.getCardColor(2));
				break;
			case 4:
				itemTv.setTextColor(MyUtil.getCardColor(3));
				break;
		}
		return convertView;
	}

	public List<StoreCardsItem> getList() {
		return list;
	}

	public void setList(List<StoreCardsItem> list) {
		this.list = list;
	}

}
