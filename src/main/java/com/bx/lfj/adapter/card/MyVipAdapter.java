/*
 * Shows MyVip entries as a mix of summary rows (type 0) and member rows (type 1). Both come from
 * one layout whose two parts are switched by visibility. The list starts empty; addData and
 * addOneData append and refresh, while setList swaps the list without refreshing. getView inflates
 * a row only when no recycled view is given, applies the font setup once to each new view, and
 * hands the entry to its ViewHolder to fill.
 */
package com.bx.lfj.adapter.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.card.MyVip;
import com.bx.lfj.util.MyUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MyVipAdapter extends BaseAdapter {
	private List<MyVip> list;
	private Context context;
	private LayoutInflater inflater;
	private BxBitmap bx;

	public MyVipAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		list = new ArrayList<MyVip>();
		bx = new BxBitmap();
	}

	public void addData(List<MyVip> data) {
		// Appends rather than replaces, so earlier entries stay; for example, 10 rows followed by
		// addData of 5 gives 15 rows.
		this.list.addAll(data);
		notifyDataSetChanged();
	}

	public List<MyVip> getList() {
		return list;
	}

	public void setList(List<MyVip> list) {
		this.list = list;
	}

	public void addOneData(MyVip data) {
		list.add(data);
		notifyDataSetChanged();
	}

	public List<MyVip> getData() {
		return list;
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
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_vip_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
			// The font is applied only when the view is first inflated, because recycled views
			// already carry it.
			FontUtils.logingViewFont(convertView);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.bindingData(list.get(position));
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		// The widget keeps a separate pool of recycled views for each type, so getType must return
		// only 0 or 1. A row of one kind then normally reuses a view last used for the same kind.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return list.get(position).getType();
	}

	static class ViewHolder {
		@Bind(R.id.view2)
		View view2;
		@Bind(R.id.img)
		ImageView img;
		@Bind(R.id.tvtype_myvip)
		TextView tvtypeMyvip;
		@Bind(R.id.tvnum_myvip)
		TextView tvnumMyvip;
		@Bind(R.id.tvbalance)
		TextView tvbalance;
		@Bind(R.id.tvmoney_myvip)
		TextView tvmoneyMyvip;
		@Bind(R.id.llviptitle)
		LinearLayout llviptitle;
		@Bind(R.id.ivHead)
		RoundedImageView ivHead;
		@Bind(R.id.name)
		TextView name;
		@Bind(R.id.title)
		TextView title;
		@Bind(R.id.days)
		TextView days;
		@Bind(R.id.rlvipinfo)
		RelativeLayout rlvipinfo;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		public void bindingData(MyVip myVip) {
			// Each branch sets the visibility of both parts and the title tag, because the same
			// layout serves both kinds and a view may have shown the other kind before.
			if (myVip.getType() == 0) {
				title.setTag(null);
				llviptitle.setVisibility(View.VISIBLE);
				rlvipinfo.setVisibility(View.GONE);
				tvtypeMyvip.setText(myVip.getName());
				// For example, renNum 12 shows "12人", and average 30 shows "平均单价: 30".
				tvnumMyvip.setText(myVip.getRenNum() + "人");
				tvmoneyMyvip.setText("平均单价: " + myVip.getAverage());
				tvbalance.setText("余额:" + myVip.getTotal());
			} else {
				// On member rows the title view carries the MyVip entry as its tag, and on summary
				// rows it carries null, so the tag tells the two kinds apart.
				title.setTag(myVip);
				llviptitle.setVisibility(View.GONE);
				rlvipinfo.setVisibility(View.VISIBLE);
				MyUtil.loadingImage(ivHead, myVip.getHeadimg(), R.mipmap.s01);
				name.setText(myVip.getNickname());
				// For example, average 30 shows "平均单价30元", and an endDay of 3 below shows "3天前".
				title.setText("平均单价" + myVip.getAverage() + "元");
				days.setText(myVip.getEndDay() + "天前");
			}
		}

	}
}
