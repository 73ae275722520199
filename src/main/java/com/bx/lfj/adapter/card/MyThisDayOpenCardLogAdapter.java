/*
 * Lists either opened-card records or top-up records, picked once by the type passed to the
 * constructor. Type 1 reads OClist, and every other value reads TUlist. Both kinds of row use one
 * layout that shows a head image, loaded through BxBitmap, and a real name. Each setter replaces
 * its list and refreshes the widget, so data given to the list that is not selected is stored but
 * never shown.
 */
package com.bx.lfj.adapter.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.lfj.R;
import com.bx.lfj.entity.card.OpenCardList;
import com.bx.lfj.entity.card.TopUpList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyThisDayOpenCardLogAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Both lists start empty, so getCount returns 0 before any setter is called.
	 */
	private List<OpenCardList> OClist = new ArrayList<OpenCardList>();
	private List<TopUpList> TUlist = new ArrayList<TopUpList>();

	private BxBitmap bm;
	/**
	 * Set only in the constructor. getCount, getItem and getView all branch on it, so every call
	 * reads the same list.
	 */
	private int flag;

	public MyThisDayOpenCardLogAdapter(Context context, int type) {
		this.context = context;
		this.flag = type;
		bm = new BxBitmap();
	}

	public void setOCData(List<OpenCardList> data) {
		this.OClist = data;
		notifyDataSetChanged();
	}

	public void setTopUpData(List<TopUpList> data) {
		this.TUlist = data;
		notifyDataSetChanged();
	}

	public List<OpenCardList> getOCData() {
		return OClist;
	}

	public List<TopUpList> getTUData() {
		return TUlist;
	}


	@Override
	public int getCount() {
		return flag == 1 ? OClist.size() : TUlist.size();
	}

	@Override
	public Object getItem(int position) {
		return flag == 1 ? (ServiceBaseEntity) OClist.get(position) : (ServiceBaseEntity) TUlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_mythisdayworks, null);
			viewHolder = new ViewHolder(convertView);
			// The tag holds the ViewHolder, so recycled views skip the id lookups and take their
			// holder from the tag; the row's tag must not be reused for anything else.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (flag == 1) {
			OpenCardList ocl = OClist.get(position);
			bm.display(viewHolder.ivHead, ocl.getCardheadimgabb());
			viewHolder.tvName.setText(ocl.getRealname());
		} else {
			TopUpList topUpList = TUlist.get(position);
			bm.display(viewHolder.ivHead, topUpList.getCardheadimgabb());
			viewHolder.tvName.setText(topUpList.getRealname());
		}
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.ivHead)
		CircleImageView ivHead;
		@Bind(R.id.tvName)
		TextView tvName;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
