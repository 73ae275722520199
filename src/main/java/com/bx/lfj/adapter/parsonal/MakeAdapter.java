package com.bx.lfj.adapter.parsonal;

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
import com.bx.lfj.entity.parsonal.StraffMakeItem;

import java.util.List;

/**
 * 我的预约列表。makeflag 0 为进行中，1 为已完成
 */
public class MakeAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<StraffMakeItem> list;
	private int makeflag;
	private BxBitmap bb;

	public MakeAdapter(Context context, int makeflag) {
		inflater = LayoutInflater.from(context);
		this.makeflag = makeflag;
		bb = new BxBitmap();
	}

	/**
	 * Keeps the caller's list, so rows the caller adds later show after notifyDataSetChanged.
	 */
	public void setData(List<StraffMakeItem> list) {
		this.list = list;
	}

	public void setMakeflag(int makeflag) {
		this.makeflag = makeflag;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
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
		ViewHolder vh;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_boos_meiyue_one, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
			FontUtils.logingViewFont(convertView);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		StraffMakeItem item = list.get(position);
		bb.display(vh.ivHead, item.getVipHeadimgabb());
		vh.tvname.setText(item.getVipNickname());
		// For example 2016, 3, 8 and "剪发" give "2016-03-08 剪发".
		vh.tvTime.setText(String.format("%d-%02d-%02d ", item.getYear(), item.getMonth(), item.getDay())
				+ item.getMakeItem());
		vh.tvmakflag.setText(makeflag == 0 ? "进行中" : "已完成");
		return convertView;
	}

	static class ViewHolder {
		ImageView ivHead;
		TextView tvname;
		TextView tvTime;
		TextView tvmakflag;

		ViewHolder(View v) {
			ivHead = (ImageView) v.findViewById(R.id.ivHead);
			tvname = (TextView) v.findViewById(R.id.tvname);
			tvTime = (TextView) v.findViewById(R.id.tvTime);
			tvmakflag = (TextView) v.findViewById(R.id.tvmakflag);
		}
	}
}
