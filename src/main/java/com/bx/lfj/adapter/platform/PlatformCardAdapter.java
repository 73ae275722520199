/*
 * Shows a list of cards, each row holding a checkbox, the card name and a nested list of its
 * service parts drawn by PlatformCardServiceAdapter. The adapter itself listens to every row's
 * checkbox and records ticks in checkedFlag on the card item. getList later turns the ticked cards
 * into ChoseCardModel entries that hold only the id. The cardflag value is passed down to each
 * nested adapter on every bind.
 */
package com.bx.lfj.adapter.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.GetlistViewHigh;
import com.bx.lfj.R;
import com.bx.lfj.entity.platform.card.ChoseCardModel;
import com.bx.lfj.entity.platform.card.PaltformCardModelItem;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class PlatformCardAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

	Context context;
	/**
	 * Stored as passed, without a copy, so clear() empties the caller's list too.
	 */
	List<PaltformCardModelItem> paltformCardList;
	LayoutInflater layoutInflater;
    /**
     * Defaults to 1. setCardflag does not notify, so a new value reaches the nested lists only as
     * rows are bound again.
     */
    int cardflag;
	public PlatformCardAdapter(Context context,
			List<PaltformCardModelItem> paltformCardList) {
		super();
		this.context = context;
		this.paltformCardList = paltformCardList;
		layoutInflater = LayoutInflater.from(context);
		cardflag=1;
	}


	@Override
	public int getCount() {
		return paltformCardList.size();
	}

	@Override
	public Object getItem(int position) {
		return paltformCardList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	public List<PaltformCardModelItem> getPaltformCardList() {
		return paltformCardList;
	}


	public void setPaltformCardList(List<PaltformCardModelItem> paltformCardList) {
		this.paltformCardList = paltformCardList;
		notifyDataSetChanged();
	}


	public int getCardflag() {
		return cardflag;
	}


	public void setCardflag(int cardflag) {
		this.cardflag = cardflag;
	}
	
	public void clear(){
		this.paltformCardList.clear();
		notifyDataSetChanged();
	}
    
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_platform_card, null);
			viewHolder = new ViewHolder(convertView ,this);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if(paltformCardList!=null){
			viewHolder.bindingData(paltformCardList.get(position),cardflag);
		}
		
		return convertView;
	}
	
	/**
	 * Walks the list in order and keeps the cards whose checkedFlag is 1; with flags [1,0,1] the
	 * result holds the first and third ids. A card shown ticked only because its selectedFlag is 1
	 * is left out.
	 */
	public List<ChoseCardModel> getList(){
		List<ChoseCardModel> choseCardList=new ArrayList<ChoseCardModel>();
		for (int i = 0; i < paltformCardList.size(); i++) {
		    if(paltformCardList.get(i).getCheckedFlag()==1){
		    	ChoseCardModel choseCardModel=new ChoseCardModel();
		    	choseCardModel.setCardId(paltformCardList.get(i).getCardId());
		    	choseCardList.add(choseCardModel);
		    }
		}
		return choseCardList;
		
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		PaltformCardModelItem paltformCardModelItem=(PaltformCardModelItem) buttonView.getTag();
		if(paltformCardModelItem!=null){
			// A card with selectedFlag 1 cannot be unticked: the box is set back to checked and
			// checkedFlag is left as it was.
			if (paltformCardModelItem.getSelectedFlag()==1) {
				MyUtil.showMessage("您已添加过此项服务，可以去店务管理删除或编辑此项",context);
				buttonView.setChecked(true); 
			}else {
				if (isChecked) {
					paltformCardModelItem.setCheckedFlag(1);
	                
				}else {
					paltformCardModelItem.setCheckedFlag(0);
				}
			}
		}
	}
	static class ViewHolder {
		@Bind(R.id.checkbox) CheckBox checkbox;
		@Bind(R.id.subitemname) TextView subitemname;
		@Bind(R.id.llcardtitle) LinearLayout llcardtitle;
		@Bind(R.id.lvSubService) ListView lvSubService;
		
		PlatformCardServiceAdapter sadapter=null;
		Context context;
		PlatformCardAdapter adapter;
		ViewHolder(View view,PlatformCardAdapter adapter) {
	     
			ButterKnife.bind(this, view);
			this.adapter=adapter;
			context=adapter.context;
		}

		public void bindingData(PaltformCardModelItem paceCardServiceItem,int cardflag){
			if (paceCardServiceItem != null) {
				// 先解除监听，避免复用视图时改动上一条数据
				checkbox.setOnCheckedChangeListener(null);
				checkbox.setChecked(false);
				// selectedFlag 1 wins; otherwise the box follows checkedFlag, starting from the
				// reset to unchecked so a recycled row does not keep the last card's state.
				if (paceCardServiceItem.getSelectedFlag()==1) {
					checkbox.setChecked(true);
				}else if(paceCardServiceItem.getCheckedFlag()==1){
					checkbox.setChecked(true);
				}
					
				checkbox.setTag(paceCardServiceItem);
				subitemname.setText(paceCardServiceItem.getCardName());
				checkbox.setOnCheckedChangeListener(adapter);
				// Created on the row's first bind only; later binds keep it and swap its list
				// below.
				if(sadapter==null){
					sadapter = new PlatformCardServiceAdapter(context,paceCardServiceItem.getServicePartList());
					lvSubService.setAdapter(sadapter);
				}
				llcardtitle.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Toggling the box fires onCheckedChanged, so a title tap obeys the same
						// rules as a tap on the box.
						checkbox.setChecked(!checkbox.isChecked());
					}
				});
				
				// cardflag is set first because setPaltformCardList notifies, and that redraw
				// reads the flag.
				sadapter.setCardflag(cardflag);
				sadapter.setPaltformCardList(paceCardServiceItem.getServicePartList());
				// 固定子列表的高度
				GetlistViewHigh.setListViewHeight(lvSubService);
			}
		}
    

	}

}
