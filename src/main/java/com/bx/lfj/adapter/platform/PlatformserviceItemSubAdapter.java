/*
 * Lists the items of one service group, each with a checkbox, name and price, and records ticks by
 * writing chosefalg on the item objects themselves. An item with statu 1 stays ticked, and tapping
 * it only shows a message. An item with statu 0 toggles through a tap on its row, and the change
 * spreads to every statu 0 item with the same name once "*" and "★" are removed. getList then
 * reads chosefalg to return the ids of the ticked items.
 */
package com.bx.lfj.adapter.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.platform.service.ChoseServiceItem;
import com.bx.lfj.entity.platform.service.PlatformServiceItem;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class PlatformserviceItemSubAdapter extends BaseAdapter{
    List<PlatformServiceItem> serviceList;
    /**
     * The reused output of getList: it is cleared and refilled on every call, so a list returned
     * earlier changes with the next call.
     */
    List<ChoseServiceItem> serviceList2;
    Context context;
    LayoutInflater layoutInflater;
    int partserviceId;
	public PlatformserviceItemSubAdapter(Context context,List<PlatformServiceItem> serviceList,int partserviceId) {
		super();
		this.serviceList = serviceList;
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.partserviceId=partserviceId;
		this.serviceList2=new ArrayList<ChoseServiceItem>();
	}

	public List<PlatformServiceItem> getServiceList() {
		return serviceList;
	}

	/**
	 * Does not notify; the caller must call notifyDataSetChanged after swapping the list.
	 */
	public void setServiceList(List<PlatformServiceItem> serviceList) {
		this.serviceList = serviceList;
	}


	public int getPartserviceId() {
		return partserviceId;
	}

	public void setPartserviceId(int partserviceId) {
		this.partserviceId = partserviceId;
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
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.item_service_item_item, null);
			viewHolder = new ViewHolder(convertView, context,this);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.bindingData(serviceList.get(position));
		return convertView;
	}
	
/**
 * Keeps items whose chosefalg is 1, each entry carrying only its serviceId; flags [0,1,1] yield
 * two entries.
 */
public List<ChoseServiceItem> getList(){
		
		serviceList2.clear();
		for (int i = 0; i < serviceList.size(); i++) {
			if(serviceList.get(i).getChosefalg()==1){
				ChoseServiceItem choseServiceList =new ChoseServiceItem();
				choseServiceList.setServiceId(serviceList.get(i).getServiceId());
				serviceList2.add(choseServiceList);
			}
		}
		return serviceList2;
	}
	
	static class ViewHolder {
		@Bind(R.id.llchecked) RelativeLayout llchecked;
		@Bind(R.id.tvsubitemname)
		TextView tvsubitemname;
		@Bind(R.id.checkbox)
		CheckBox checkbox;
		@Bind(R.id.tvCutprice)
		TextView tvCutprice;
		Context context;
		PlatformserviceItemSubAdapter adapter;
		ViewHolder(View view, Context context,PlatformserviceItemSubAdapter adapter) {
			ButterKnife.bind(this, view);
			this.context=context;
			this.adapter=adapter;
		}

		public void bindingData(final PlatformServiceItem paceCardServiceItem) {
			
			tvsubitemname.setText(paceCardServiceItem.getServiceName());
			// The price is Java's string conversion of getMoney() placed between the fixed prefix
			// and the currency sign.
			tvCutprice.setText("价格:"+paceCardServiceItem.getMoney()+"￥");
		
			if(paceCardServiceItem.getStatu()==1){
				checkbox.setChecked(true);
				checkbox.setEnabled(false);
				llchecked.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MyUtil.showMessage("您已添加过此项服务，可以去店务管理删除或编辑此项",context);
					}
				});
			}else if(paceCardServiceItem.getStatu()==0){
				checkbox.setChecked(false);
				// As with statu 1, the box ignores direct taps; only the llchecked listener below
				// toggles it and records the choice.
				checkbox.setEnabled(false);
				if (paceCardServiceItem.getChosefalg()==1) {
					checkbox.setChecked(true);
				}
				llchecked.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						checkbox.setChecked(!checkbox.isChecked());
						// The new box state goes into chosefalg before setSelectedItem, which
						// copies that flag to the item's namesakes.
						if(checkbox.isChecked()){
							paceCardServiceItem.setChosefalg(1);
							setSelectedItem(paceCardServiceItem);
						}else{
							paceCardServiceItem.setChosefalg(0);
							setSelectedItem(paceCardServiceItem);
						}
					}
				});
			}
		}
		
		/**
		 * Strips "*" and "★" from both names before comparing, so "Cut*" and "★Cut" match. Each
		 * statu 0 match, including si itself, gets si's chosefalg, and statu 1 items are never
		 * changed. notifyDataSetChanged then redraws the rows so the boxes of the other matches
		 * follow.
		 */
		public void setSelectedItem(PlatformServiceItem si) {
			String iname = si.getServiceName();
			iname = iname.replace("*", "");
			iname = iname.replace("★", "");
			for (int i = 0; i < adapter.getCount(); i++) {
				PlatformServiceItem si1 = (PlatformServiceItem) adapter.getItem(i);
				if(si1.getStatu()==0){
					String snmae = si1.getServiceName();
					snmae = snmae.replace("*", "");
					snmae = snmae.replace("★", "");
					if (iname.equals(snmae)) {
						si1.setChosefalg(si.getChosefalg());
					}
				}
			}
			adapter.notifyDataSetChanged();
		}

	}

}
