/*
 * Shows a list of store works whose rows can switch into an edit mode with one checkbox per row.
 * The holder reads the adapter's edit flag on each bind, and a checkbox click writes straight into
 * the item's selected flag. delSelected later gathers those flags and posts the chosen works ids
 * together with the member's boss and store ids. It drops the same entries from the list once the
 * response carries the matching status.
 */
package com.bx.lfj.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.business.StoreRemoveWords;
import com.bx.lfj.entity.store.business.StoreRemoveWorksClient;
import com.bx.lfj.entity.store.business.StoreRemoveWorksService;
import com.bx.lfj.entity.store.culture.StoreWorksInfo;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.util.MyUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StoreWorksAdapter extends BaseAdapter{

	Context context;
	LfjApplication app;
	List<StoreWorksInfo> list;
	
	LayoutInflater layoutInflater;
	boolean isEdited;
	
	public StoreWorksAdapter(Context context) {
		super();
		this.context = context;
		app = LfjApplication.get(context);
		list = new ArrayList<StoreWorksInfo>();
		layoutInflater = LayoutInflater.from(context);
		isEdited = false;
	}
	/**
	 * Keeps the caller's list by reference rather than copying it, then refreshes.
	 */
	public void setData(List<StoreWorksInfo> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public boolean isEdited() {
		return isEdited;
	}
	public void setEdited(boolean isEdited) {
		this.isEdited = isEdited;
		// Entering edit mode clears every selection, so each session starts with no boxes ticked.
		// Leaving it keeps the flags as they are.
		if(isEdited){
			for(int i = 0; i<list.size(); i++){
				list.get(i).setSelected(false);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Items and their works ids are gathered in one pass, so the removal request and the local
	 * removal cover the same entries.
	 */
	public void delSelected(){
		final List<StoreWorksInfo> items = new ArrayList<StoreWorksInfo>();
		List<StoreRemoveWords> ses = new ArrayList<StoreRemoveWords>();
		for(int i = 0; i< list.size(); i++){
			StoreWorksInfo info = list.get(i);
			if(info.isSelected()){
				items.add(info);
				StoreRemoveWords item = new StoreRemoveWords();
				item.setWorksId(info.getWorksId());
				ses.add(item);
			}
		}
		StoreRemoveWorksClient client = new StoreRemoveWorksClient();
		client.setBossId(app.getMemberEntity().getUserId());
		client.setStoreId(app.getMemberEntity().getStoreId());
		client.setWorks(ses);
		BxHttp http = MyUtil.getMyHttp();
		http.post("http://service.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack(){

			@Override
			public void onSuccess(String t) {
				StoreRemoveWorksService wservice = (StoreRemoveWorksService) Parser.getSingleton().getParserServiceEntity(StoreRemoveWorksService.class, t);
				if(wservice != null){
					// Local rows are removed only when the parsed status equals this literal. Any
					// other status, or a null result from the parser, leaves the list untouched.
					if(wservice.getStatus().equals("2000725")){
						// This acts on whatever list the field holds when the response arrives,
						// which matters if setData swapped it in the meantime.
						list.removeAll(items);
						notifyDataSetChanged();
					}
				}
				super.onSuccess(t);
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
			}
			
		});
	}
	
	@Override
	public int getCount() {

		int count = list.size();
		return count;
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

		ViewHolder viewHolder;
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.item__fengxiangbiao, null);
			viewHolder = new ViewHolder(convertView,this);
			convertView.setTag(viewHolder);		
			// The font pass runs only on freshly inflated rows; recycled rows keep what was
			// applied then.
			FontUtils.logingViewFont(convertView);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		viewHolder.bindingDataToView(list.get(position));
		return convertView;
	}
	static class ViewHolder{
		@Bind(R.id.demand_imageHead1)
		RoundedImageView demandImageHead1;
		@Bind(R.id.demand_text_loved1)
		TextView demandTextLoved1;
		@Bind(R.id.cbEdited)
		CheckBox cbEdited;
		@Bind(R.id.ivHead1)
		CircleImageView ivHead1;
		@Bind(R.id.tvname1)
		TextView tvname1;
		@Bind(R.id.tvdian1)
		TextView tvdian1;
		@Bind(R.id.tvcity1)
		TextView tvcity1;
		@Bind(R.id.rlcontent)
		RelativeLayout rlcontent;
		@Bind(R.id.fl1_zpzslvitem)
		FrameLayout fl1Zpzslvitem;
		
		StoreWorksAdapter adapter;
		
		ViewHolder(View view,StoreWorksAdapter adapter){
			ButterKnife.bind(this,view);
			this.adapter = adapter;
		}
		
		/**
		 * Every view is written on each bind, including the two emptied text views, because a
		 * recycled row still shows the previous item's values.
		 */
		public void bindingDataToView(final StoreWorksInfo item){

			demandTextLoved1.setTag(item);
			// Concatenating with an empty string passes text, so a numeric count is not taken for
			// a string resource id.
			demandTextLoved1.setText(""+item.getLovecount());
			tvname1.setText(item.getTitle());
			tvdian1.setText("");
			tvcity1.setText("");
			if(adapter.isEdited()){
				cbEdited.setVisibility(View.VISIBLE);
				cbEdited.setChecked(item.isSelected());
				// A new listener is set on each bind, so a click updates the item now shown and
				// not the one the recycled row held before. A click listener is used because
				// setChecked above does not fire it, so restoring the box never writes back into
				// the item.
				cbEdited.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						item.setSelected(cbEdited.isChecked());
					}
				});
			}else{
				
				// INVISIBLE keeps the checkbox's space in the layout, so the row's content does
				// not shift when edit mode toggles.
				cbEdited.setVisibility(View.INVISIBLE);
			}
			MyUtil.loadingImage(demandImageHead1, item.getPositiveimgAbb());

		}
	}
}
