/*
 * Lists goods colours, each row showing the colour name and a checkbox that only displays whether
 * the colour is selected. The adapter works on the list handed to it, not a copy. Each row's
 * ViewHolder is created once with the inflated view and reused, and every bind writes the row's
 * state again from the GoodsEditColor item.
 */
package com.bx.lfj.adapter.store.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.GoodsEditColor;

import java.util.List;

public class GoodsEditColorAdapter extends BaseAdapter {

	List<GoodsEditColor> colors;
	Context context;
	LayoutInflater layoutInflater;

	public GoodsEditColorAdapter(Context context,List<GoodsEditColor> colors){
		this.colors=colors;
		this.context=context;
		layoutInflater=LayoutInflater.from(context);
	}

	public List<GoodsEditColor> getColors() {
		return colors;
	}

	/**
	 * Replaces the backing list without calling notifyDataSetChanged, so the list view keeps the
	 * old rows until that is called.
	 */
	public void setColors(List<GoodsEditColor> colors) {
		this.colors = colors;
	}

	@Override
	public int getCount() {
		return colors.size();
	}

	@Override
	public Object getItem(int position) {
		return colors.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder viewHolder=null;
		if(convertView==null){
			convertView=layoutInflater.inflate(R.layout.item_goods_color_item, null);
			viewHolder=new ViewHolder(convertView, context, this);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}
		// Runs on both fresh and recycled rows, so a reused row never keeps the previous colour's
		// name or checked state.
		viewHolder.bindingData(colors.get(position));

		return convertView;
	}


	static class ViewHolder {
		@Bind(R.id.checkbox)
		CheckBox checkbox;
		@Bind(R.id.tvsubitemname)
		TextView subitemname;
		@Bind(R.id.llgc)
		LinearLayout llgc;
		@Bind(R.id.llchecked)
		LinearLayout llchecked;
		Context context;
		GoodsEditColorAdapter adapter;
		ViewHolder(View view,Context context,GoodsEditColorAdapter adapter){
			ButterKnife.bind(this,view);
			this.context=context;
			this.adapter=adapter;
		}
		public void bindingData(GoodsEditColor item){
			// llchecked carries the bound item as its tag, so any handler on that layout can get
			// the colour it belongs to from the clicked view.
			llchecked.setTag(item);
			subitemname.setText(item.getColorName());
			// The checkbox is reset to unchecked and disabled on every bind: a recycled row could
			// otherwise stay checked from an earlier colour, and the user cannot toggle it here.
			checkbox.setChecked(false);
			checkbox.setEnabled(false);
			if(item.isSelected()){
				checkbox.setChecked(true);
			}
		}
	}
}
