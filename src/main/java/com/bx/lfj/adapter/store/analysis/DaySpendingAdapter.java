/*
 * Lists daily spending entries with category, billing time, amount and an optional note. The
 * adapter keeps the list passed to its constructor and has no setter. Rows are recycled through a
 * ViewHolder kept in each view's tag.
 */
package com.bx.lfj.adapter.store.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.store.analysis.DaySpending;

import java.util.List;

public class DaySpendingAdapter extends BaseAdapter{

	Context context ;
	List<DaySpending> categorys;
	LayoutInflater layoutInflater;
	
	public DaySpendingAdapter(List<DaySpending> categorys,Context c){
		context = c;
		this.categorys = categorys;
		layoutInflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return categorys.size();
	}

	@Override
	public Object getItem(int position) {
		return categorys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.item_spean_data, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.bindingDataToString(categorys.get(position));
		return convertView;
	}
	static class ViewHolder{
		@Bind(R.id.tvCategory)
		TextView tvCategory;
		@Bind(R.id.tvspdate)
		TextView tvspdate;
		@Bind(R.id.tvprice)
		TextView tvprice;
		@Bind(R.id.tvspnote)
		TextView tvspnote;
		
		ViewHolder(View view){
			ButterKnife.bind(this,view);
		}
		public void bindingDataToString(DaySpending item){
			if(item!=null){
				// pad short category names with spaces
				String name = item.getCategory();
				// Names of one, two or three characters get twelve, eight or four trailing spaces.
				// For example, a two-character name becomes ten characters long. Empty names and
				// names of four or more characters are left as they are.
				if(name.length() == 2){
					name +="        ";
				}else if(name.length() ==3){
					name +="    ";
				}else  if(name.length() ==1){
					name +="            ";
				}
				tvCategory.setText(name);
				tvCategory.setTag(item);
				tvspdate.setText(item.getBillingtime());
				// The currency sign follows the amount, so 12.5 shows as 12.5￥.
				tvprice.setText(item.getMoney()+"￥");
				// The note view is hidden when the note is blank after trimming, so whitespace
				// alone also hides it. Otherwise the untrimmed note is shown.
				if(!TextUtils.isEmpty(item.getNote().trim())){
					tvspnote.setVisibility(View.VISIBLE);
					tvspnote.setText(item.getNote());
				}else{
					tvspnote.setVisibility(View.GONE);
				}
				
			}
		}
	}
}
