/*
 * Lists feedback entries for members. Each row shows an avatar, a nickname, the staff member
 * handling the entry with a count, and a time, and tapping a row opens UiVipWeiHuListActivity for
 * that entry's whId. The adapter shows no rows until addData hands it a list, and rows keep their
 * views in a ViewHolder stored as the tag.
 */
package com.bx.lfj.adapter.store.analysis;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.analysis.VipInfoFeedback;
import com.bx.lfj.ui.store.analysis.UiVipWeiHuListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息反馈表：会员头像、昵称、客服、处理数量、时间; a row opens its 会员维护列表
 */
public class VipFeedbackAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Starts empty rather than null, so getCount returns 0 before addData is called.
	 */
	private List<VipInfoFeedback> list = new ArrayList<VipInfoFeedback>();
	private BxBitmap bx;

	public VipFeedbackAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		bx = new BxBitmap();
	}

	/**
	 * Takes the caller's list itself (it is still empty when handed over), so the pages the
	 * caller appends later show after notifyDataSetChanged.
	 */
	public void addData(List<VipInfoFeedback> list) {
		this.list = list;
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
			convertView = inflater.inflate(R.layout.item_boss_huiyuanweihu, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
			FontUtils.logingViewFont(convertView);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		VipInfoFeedback item = list.get(position);
		bx.display(vh.ivHead, item.getHeadimgurlAbb());
		vh.name.setText(item.getNickname());
		// Two spaces separate the parts, as in 客服:name  处理:count.
		vh.title.setText("客服:" + item.getServiceName() + "  处理:" + item.getDealWithNum());
		vh.tvTime.setText(item.getWhtime());
		// 会员维护列表 of this task
		final int whid = item.getWhId();
		// A new listener is set on every bind because rows are reused; if a row kept its first
		// listener, it would open the whid of whatever item it showed first.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id goes into the Intent extra keyed whid, so the target activity must read
				// it as an int under that same key.
				v.getContext().startActivity(new Intent(v.getContext(), UiVipWeiHuListActivity.class).putExtra("whid", whid));
			}
		});
		return convertView;
	}

	static class ViewHolder {
		ImageView ivHead;
		TextView name;
		TextView title;
		TextView tvTime;

		ViewHolder(View v) {
			ivHead = (ImageView) v.findViewById(R.id.ivHead);
			name = (TextView) v.findViewById(R.id.name);
			title = (TextView) v.findViewById(R.id.title);
			tvTime = (TextView) v.findViewById(R.id.tvTime);
		}
	}
}
