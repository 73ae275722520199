/*
 * Shows a list of StoreEmployeeList entries as rows of three, where row n holds entries 3n, 3n+1
 * and 3n+2. getCount rounds the entry count up to whole rows. getView always fills the first slot
 * and fills the second and third only when those entries exist, hiding them otherwise. Clicking a
 * slot starts one of two activities, chosen by flag, and passes the employee's staff id. setData
 * appends to the list and refreshes the rows.
 */
package com.bx.lfj.adapter.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.view.StoreEmployeeList;
import com.bx.lfj.ui.personal.UiBangYangOtherActivity;
import com.bx.lfj.ui.view.UiStaffViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 魅约  3个一组排列
 * 我的员工adapter
 */
public class MyStaffAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Holds every entry added so far; it starts empty and is only ever appended to.
	 */
	private List<StoreEmployeeList> list;
	/**
	 * Loads the head images from the abbreviated head image URLs into the circle views.
	 */
	private BxBitmap bm;
	// 0: 魅约  3个一组排列 1: 帮演
	private int flag;

	public MyStaffAdapter(Context context,int flag) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		list = new ArrayList<StoreEmployeeList>();
		this.bm = new BxBitmap();
		this.flag = flag;
	}

	/**
	 * Appends rather than replaces, so two calls show both batches one after the other.
	 */
	public void setData(List<StoreEmployeeList> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Rounds up to whole rows: 7 entries give 7/3 + 1 = 3 rows, 6 entries give 2, and 0
		// entries give 0.
		return list.size() % 3 == 0 ? list.size() / 3 : list.size() / 3 + 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns only the first entry of the row, not all three.
		return list.get(position * 3);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			
			// A new row is inflated only when there is no view to reuse; the holder is stored as
			// the tag so reused rows skip the id lookups.
			convertView = inflater.inflate(R.layout.item_staff_meiyue_mystaff,null);
			 holder = new ViewHolder(convertView);
			 convertView.setTag(holder);
			 
			 // The font is applied once per inflated row, and reused rows keep it.
			 FontUtils.logingViewFont(convertView);
			
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The first slot is always present, because a row exists only when index position*3 is
		// below the list size.
		bm.display(holder.ivHead1, list.get(position * 3).getHeadimgurlAbb());
		holder.tvname1MeiyueMystaff.setText(list.get(position * 3).getNickname());
		
		// The listener stores the absolute list index, not the row position.
		holder.ll1MeiyueMystaff.setOnClickListener(new myClick(position * 3));
		
		// Example: with 7 entries, row 2 starts at index 6; 7 > 7 is false, so slot two and slot
		// three are set INVISIBLE, which keeps their space so slot one stays in place.
		if (list.size() > position * 3 + 1) {
			holder.ll2MeiyueMystaff.setVisibility(View.VISIBLE);
			bm.display(holder.ivHead2,list.get(position * 3 + 1).getHeadimgurlAbb());
			holder.tvname2MeiyueMystaff.setText(list.get(position * 3 + 1).getNickname());
			holder.ll2MeiyueMystaff.setOnClickListener(new myClick(position * 3 + 1));
		} else {
			// The slot is reset on every bind, so a reused row that showed three entries does not
			// keep showing old data.
			holder.ll2MeiyueMystaff.setVisibility(View.INVISIBLE);
		}
		if (list.size() > position * 3 + 2) {
			holder.ll3MeiyueMystaff.setVisibility(View.VISIBLE);
			bm.display(holder.ivHead3,list.get(position * 3 + 2).getHeadimgurlAbb());
			holder.tvname3MeiyueMystaff.setText(list.get(position * 3 + 2).getNickname());
			holder.ll3MeiyueMystaff.setOnClickListener(new myClick(position * 3 + 2));
		} else {
			holder.ll3MeiyueMystaff.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
	
	/**
	 * Opens the detail screen for the entry at the stored list index.
	 */
	class myClick implements View.OnClickListener {
		private int position;
		public myClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Any flag other than 0 or 1 makes the click do nothing.
			if (flag == 0) {
				// 魅约 跳到服务的 员工的个人信息
				Intent intent = new Intent(context, UiStaffViewActivity.class);
				// Passes the absolute list index along with the staff id.
				intent.putExtra("position", position);
				intent.putExtra("staffid", list.get(position).getStraffId());
				context.startActivity(intent);
			}else if (flag ==1) {
				// 帮演 跳到服务的 员工的个人信息
				Intent intent1 = new Intent(context, UiBangYangOtherActivity.class);
				intent1.putExtra("staffid", list.get(position).getStraffId());
				context.startActivity(intent1);
			}
			
		}
	}
	
	/**
	 * 缓存
	 */
	static class ViewHolder {
		@Bind(R.id.ivHead1)
		CircleImageView ivHead1;
		@Bind(R.id.tvname1_meiyue_mystaff)
		TextView tvname1MeiyueMystaff;
		@Bind(R.id.ll1_meiyue_mystaff)
		LinearLayout ll1MeiyueMystaff;
		@Bind(R.id.ivHead2)
		CircleImageView ivHead2;
		@Bind(R.id.tvname2_meiyue_mystaff)
		TextView tvname2MeiyueMystaff;
		@Bind(R.id.ll2_meiyue_mystaff)
		LinearLayout ll2MeiyueMystaff;
		@Bind(R.id.ivHead3)
		CircleImageView ivHead3;
		@Bind(R.id.tvname3_meiyue_mystaff)
		TextView tvname3MeiyueMystaff;
		@Bind(R.id.ll3_meiyue_mystaff)
		LinearLayout ll3MeiyueMystaff;

		/**
		 * Fills the annotated fields from the row view through the matching ViewBinder.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
