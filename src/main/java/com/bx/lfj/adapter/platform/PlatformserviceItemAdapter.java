/*
 * Shows service groups, each row holding a name, two cycle-day labels and a nested list of the
 * group's items driven by PlatformserviceItemSubAdapter. Every holder created is kept in views,
 * and getList asks each of them for the items ticked in its nested adapter and joins the results.
 * Because rows are recycled, a holder answers for whatever group it last bound.
 */
package com.bx.lfj.adapter.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.GetlistViewHigh;
import com.bx.lfj.R;
import com.bx.lfj.entity.platform.service.ChoseServiceItem;
import com.bx.lfj.entity.platform.service.PlatformService;

import java.util.ArrayList;
import java.util.List;

public class PlatformserviceItemAdapter extends BaseAdapter implements View.OnClickListener {
	List<PlatformService> serviceList;
	Context context;
	LayoutInflater layoutInflater;
	PlatformserviceItemSubAdapter platformserviceItemSubAdapter;

	/**
	 * Grows by one holder per inflated row and is never trimmed; recycled rows are not added
	 * again.
	 */
	private List<ViewHolder> views;

	public PlatformserviceItemAdapter(Context context,List<PlatformService> serviceList) {
		super();
		this.serviceList = serviceList;
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		views=new ArrayList<ViewHolder>();
	}

	@Override
	public int getCount() {
		
		return serviceList.size();
	}

	@Override
	public Object getItem(int position) {
		
		return serviceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		if(convertView==null){
			convertView=layoutInflater.inflate(R.layout.item_service_item, null);
			viewHolder=new ViewHolder(convertView,context );
			convertView.setTag(viewHolder);
			// The click listener is set only when a row is inflated, since a recycled row keeps
			// it.
			viewHolder.ll.setOnClickListener(this);
			views.add(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}
		viewHolder.bindingData(serviceList.get(position));

		return convertView;
	}
    
	/**
	 * The result is a fresh list; each holder's entries are copied in by addAll.
	 */
	public List<ChoseServiceItem> getList(){
		
		List<ChoseServiceItem> items = new ArrayList<ChoseServiceItem>();
		for (int i = 0; i < views.size(); i++) {
			items.addAll(views.get(i).getList());
		}
		return items;		
	}

	static class ViewHolder {
		@Bind(R.id.servicePart) TextView servicePart;
		@Bind(R.id.tvManDay) TextView tvManDay;
		@Bind(R.id.tvWomanDay) TextView tvWomanDay;
		@Bind(R.id.listsub)ListView listsub;
		@Bind(R.id.ll) RelativeLayout ll;

		PlatformserviceItemSubAdapter subAdapter;
		Context context;
		ViewHolder(View view,Context context) {
			ButterKnife.bind(this, view);
			this.context=context;
		}
		
		public void bindingData(PlatformService paceCardService ){
			servicePart.setText(paceCardService.getName());
			// With getPeriodMan() returning 30 this reads "男士周期30天"; the women's label is built
			// the same way.
			tvManDay.setText("男士周期"+paceCardService.getPeriodMan()+"天");
			tvWomanDay.setText("女士周期"+paceCardService.getPeriodWoman()+"天");
			// The first bind creates the nested adapter; later binds point it at the new group's
			// spid and item list, then notify, because setServiceList does not redraw on its own.
			if (subAdapter == null) {
				subAdapter = new PlatformserviceItemSubAdapter(context, paceCardService.getPlatformModel(), paceCardService.getSpid());
				listsub.setAdapter(subAdapter); 
			}else {
				subAdapter.setPartserviceId(paceCardService.getSpid());
				subAdapter.setServiceList(paceCardService.getPlatformModel());
				subAdapter.notifyDataSetChanged();
			}
			// 固定子列表的高度
			GetlistViewHigh.setListViewHeight(listsub);
		}
		
	
		public List<ChoseServiceItem> getList(){
			
			// Returns an empty list when no nested adapter exists yet.
			if(subAdapter!=null){
				return subAdapter.getList();
			}
			return new ArrayList<ChoseServiceItem>();
		}
	}
    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll:
			break;

		default:
			break;
		}
	}
}
