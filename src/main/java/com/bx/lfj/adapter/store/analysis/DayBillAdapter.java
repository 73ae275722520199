/*
 * Shows one row per daily account item with its service name, man and woman counts, and card and
 * cash amounts. getView recycles rows through a ViewHolder kept in the view's tag. It passes the
 * position along so each row's colour strip follows the row's place in the list.
 */
package com.bx.lfj.adapter.store.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.store.info.DayAccountItem;
import com.bx.lfj.util.MyUtil;

import java.util.List;

public class DayBillAdapter  extends BaseAdapter{
	
	Context context ;
	List<DayAccountItem> bills;
	LayoutInflater layoutInflater;
	
	public DayBillAdapter(List<DayAccountItem> bills,Context c){
		context = c;
		this.bills = bills;
		layoutInflater = LayoutInflater.from(context);
	}
	public List<DayAccountItem> getBills() {
		return bills;
	}
	/**
	 * Only swaps the reference; nothing is redrawn until the caller calls notifyDataSetChanged.
	 */
	public void setBills(List<DayAccountItem> bills) {
		this.bills = bills;
	}
	@Override
	public int getCount() {
		return bills.size();
	}

	@Override
	public Object getItem(int position) {
		return bills .get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.item_day_bill, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);		
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		viewHolder.bindingDataToString(bills.get(position),position);
		return convertView;
	}
	static class ViewHolder{
		
		@Bind(R.id.vserviceItem)
		View vserviceItem;
		@Bind(R.id.servicePart)
		TextView servicePart;
		@Bind(R.id.tvManDay)
		TextView tvManDay;
		@Bind(R.id.tvWomanDay)
		TextView tvWomanDay;
		@Bind(R.id.tvcardprice)
		TextView tvcardprice;
		@Bind(R.id.tvprice)
		TextView tvprice;
		@Bind(R.id.ll)
		RelativeLayout ll;
		
		ViewHolder(View view){
			ButterKnife.bind(this,view);
		}
		public void bindingDataToString(DayAccountItem item,int position){
			// A null item leaves the row's views as they were, so a recycled row keeps the
			// previous item's text.
			if(item!=null){
				// The colour comes from the position, not the item, so an item takes a different
				// colour if it moves in the list.
				vserviceItem.setBackgroundColor(MyUtil.getColor(position));
				servicePart.setText(item.getServicName());
				// Each value is prefixed with its Chinese label and turned into text by string
				// concatenation.
				tvManDay.setText("男:"+item.getManNum());
				tvWomanDay.setText("女:"+item.getWomanNum());
				tvcardprice.setText("卡金:"+item.getCardPrice());
				tvprice.setText("现金:"+item.getPrice());
			}
		}
	}

}
