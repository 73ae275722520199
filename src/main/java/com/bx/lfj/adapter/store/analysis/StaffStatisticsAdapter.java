/*
 * Builds a horizontal staff picker in which each cell shows a StraffModel's avatar and nickname,
 * and the nickname turns systemcolor when getSelectflag is 1. One BxBitmap is made with the
 * adapter and used for the avatar of every cell. setStaffs only swaps the list reference, so the
 * caller triggers the redraw.
 */
package com.bx.lfj.adapter.store.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.straff.StraffModel;

import java.util.List;

/**
 * 员工横向选择条：头像和昵称，selectflag 为 1 的员工高亮
 */
public class StaffStatisticsAdapter extends BaseAdapter {

	Context context;
	List<StraffModel> staffs;
	LayoutInflater layoutInflater;
	BxBitmap bb;

	public StaffStatisticsAdapter(List<StraffModel> staffs, Context c) {
		context = c;
		this.staffs = staffs;
		layoutInflater = LayoutInflater.from(context);
		bb = new BxBitmap();
	}

	public void setStaffs(List<StraffModel> staffs) {
		this.staffs = staffs;
	}

	@Override
	public int getCount() {
		return staffs.size();
	}

	@Override
	public Object getItem(int position) {
		return staffs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_staff_statistics, null);
			FontUtils.logingViewFont(convertView);
		}
		ImageView ivHead = (ImageView) convertView.findViewById(R.id.ivHead);
		TextView tvname = (TextView) convertView.findViewById(R.id.tvname);
		StraffModel item = staffs.get(position);
		// The avatar is bound again on every call, including for a reused cell, so a recycled cell
		// is given the current staff member's image URL instead of the old one.
		bb.display(ivHead, item.getHeadimgurlAbb());
		tvname.setText(item.getNickname());
		// A colour is set for every flag value, so a reused cell loses any old highlight.
		tvname.setTextColor(context.getResources().getColor(
				item.getSelectflag() == 1 ? R.color.systemcolor : R.color.text_blank));
		return convertView;
	}
}
