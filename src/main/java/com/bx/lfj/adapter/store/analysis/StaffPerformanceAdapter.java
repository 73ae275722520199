/*
 * Shows one row per staff performance entry with its item name, head count and total amount. Rows
 * are recycled through a ViewHolder stored in the view's tag. The position is passed through so
 * the colour strip follows the row's place in the list.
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
import com.bx.lfj.entity.store.analysis.StraffPerformance;
import com.bx.lfj.util.MyUtil;

import java.util.List;

public class StaffPerformanceAdapter extends BaseAdapter{
	
	Context context ;
	List<StraffPerformance> performances;
	LayoutInflater layoutInflater;
	
	public StaffPerformanceAdapter(List<StraffPerformance> ranks,Context c){
		context = c;
		// The list is held by reference, so the caller's later edits appear after the next
		// refresh.
		performances = ranks;
		layoutInflater = LayoutInflater.from(context);
	}
	public List<StraffPerformance> getPerformances() {
		return performances;
	}
	/**
	 * Swaps the list without redrawing; call notifyDataSetChanged afterwards.
	 */
	public void setPerformances(List<StraffPerformance> performances) {
		this.performances = performances;
	}
	@Override
	public int getCount() {
		return performances.size();
	}

	@Override
	public Object getItem(int position) {
		return performances.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.item_staff_performance, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);		
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		viewHolder.bindingDataToString(performances.get(position),position);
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
		
		@Bind(R.id.ll)
		RelativeLayout ll;

		ViewHolder(View view){
			ButterKnife.bind(this,view);
		}
		public void bindingDataToString(StraffPerformance item,int position){
			// A null entry is skipped, leaving whatever the recycled row showed.
			if(item!=null){
				// The colour is picked by position through MyUtil.getColor, the same way as the
				// day bill rows.
				vserviceItem.setBackgroundColor(MyUtil.getColor(position));
				servicePart.setText(item.getItemname());
				// The views tvManDay and tvWomanDay hold the head count and the total here, each
				// after its Chinese label.
				tvManDay.setText("人数:"+item.getNum());
				tvWomanDay.setText("总金额:"+item.getTotal());
			}
		}
	}

}
