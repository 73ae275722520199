/*
 * Supplies rows for a list of SharingLevelListItem entries. Each row is inflated once, and its
 * views are reached through a ButterKnife-bound holder kept in the view's tag, which recycled rows
 * reuse. setData appends entries at the end and addData inserts them at the front. Both then call
 * notifyDataSetChanged so the list redraws.
 */
package com.bx.lfj.adapter.sharing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.sharing.SharingLevelListItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatListmoreLvAdapter extends BaseAdapter {
	private Context context;
	private List<SharingLevelListItem> list;
	private LayoutInflater inflater;
	private final BxBitmap bm;

	public ChatListmoreLvAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		list = new ArrayList<SharingLevelListItem>();
		bm = new BxBitmap();
	}

	/**
	 * Adds to the entries already held rather than replacing them, so passing the same list twice
	 * shows each entry twice.
	 */
	public void setData(List<SharingLevelListItem> _list) {
		this.list.addAll(_list);
		notifyDataSetChanged();
	}

	/**
	 * Inserts the whole batch ahead of the current entries in the batch's own order: with [C] held
	 * and [A,B] passed, the list becomes [A,B,C].
	 */
	public void addData(List<SharingLevelListItem> _list) {
		this.list.addAll(0, _list);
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
		// The id is the position, so an item's id shifts when addData puts entries in front of it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.item_staff_chat_listmore_lv, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);

			FontUtils.logingViewFont(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// When the head-image value is null the avatar is not touched, so a recycled row keeps
		// whatever image its view last had.
		if (list.get(position).getHeadimgurl() != null) {
			bm.display(holder.ivHead, list.get(position).getHeadimgurl());
		}
		holder.tvdate.setText(list.get(position).getTime());
		holder.tvname.setText(list.get(position).getNickname());
		holder.tvcontent.setText(list.get(position).getContent());

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.ivHead)
		CircleImageView ivHead;
		@Bind(R.id.tvname)
		TextView tvname;
		@Bind(R.id.tvdate)
		TextView tvdate;
		@Bind(R.id.tvdianzan)
		TextView tvdianzan;
		@Bind(R.id.tvcontent)
		TextView tvcontent;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
