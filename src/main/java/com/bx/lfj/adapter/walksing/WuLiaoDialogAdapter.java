/*
 * Shows a list of strings as single-TextView rows and highlights them according to a selection
 * level held in type (1, 2 or 3). setData or setSelectedItems store the click records, the current
 * click indices and the level, then call notifyDataSetChanged. On the redraw that follows, getView
 * reads that shared state for each row. A row whose position matches a stored record at the
 * current level gets larger text in the system color. At levels 1 and 2, the row at the current
 * clicked index also gets a green background.
 */
package com.bx.lfj.adapter.walksing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.walksing.MyClickNum;

import java.util.ArrayList;
import java.util.List;

public class WuLiaoDialogAdapter extends BaseAdapter {
	protected List<String> items;
	protected List<MyClickNum> list;
	protected List<MyClickNum> list2;
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * type picks the matching rule in getView: 1, 2 or 3. Any other value leaves every row in the
	 * default white style.
	 */
	private int type, clickone, clicktwo, clickthree;
	
	public WuLiaoDialogAdapter(Context context, List<String> data) {
		this.items = data;
		this.context = context;
		mInflater = LayoutInflater.from(context);
		list = new ArrayList<MyClickNum>();
		list2 = new ArrayList<MyClickNum>();
	}

	/**
	 * Unlike setSelectedItems, this also replaces the row strings. Both methods end with
	 * notifyDataSetChanged, so the list redraws with the new state.
	 */
	public void setData(List<String> data, List<MyClickNum> list, int clickone, int clicktwo, int clickthree,int type) {
		this.clickone = clickone;
		this.clicktwo = clicktwo;
		this.clickthree = clickthree;
		this.type = type;
		this.items = data;
		this.list = list;

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null item list yields zero rows, so getView is never asked for a position.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int i) {
		return items == null ? null : items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View v, ViewGroup parent) {
		String item = this.items.get(i);
		TextView tv;
		// The TextView is kept as the row's tag, so a recycled row reuses it without another
		// findViewById.
		if (v == null) {
			v = View.inflate(context,
					R.layout.ui_province_item, null);
			tv = (TextView) v.findViewById(R.id.tvProvinceItem);
			v.setTag(tv);
			FontUtils.logingViewFont(v);
		} else {
			tv = (TextView) v.getTag();
		}
		// Size, color and background are reset on every call because a recycled row still carries
		// the highlight of the position it showed before.
		tv.setText(item);
		tv.setTextSize(16.0F);
		tv.setTextColor(context.getResources().getColor(R.color.text_blank));
		tv.setBackgroundResource(R.color.whilt);
		if (type == 1) {
			// Level 1 matches a row against each record's first index. For example, a record with
			// getClickone() 2 enlarges and recolors row 2; the loop stops at the first match.
			for (int y = 0; y < list.size(); y++) {
				if (i == list.get(y).getClickone()) {
					tv.setTextSize(18.0F);
					tv.setTextColor(context.getResources().getColor(
							R.color.systemcolor));
					break;
				}
			}
			
			if (clickone ==i ) {
				tv.setBackgroundResource(R.color.green);
			}
			return v;
		} else if (type == 2) {
			// Level 2 needs the record's first index to equal the current clickone and its second
			// index to equal the row. For example, with clickone 3 and a record (3, 5), row 5 is
			// highlighted.
			for (int y = 0; y < list.size(); y++) {
				if (clickone == list.get(y).getClickone()
						&& i == list.get(y).getClicktwo()) {
					tv.setTextSize(18.0F);
					tv.setTextColor(context.getResources().getColor(
							R.color.systemcolor));
					break;
				}
			}
			
			if (clicktwo == i) {
				tv.setBackgroundResource(R.color.green);
			}

			return v;
		} else if (type == 3) {
			// Level 3 needs all three indices to match. It changes only the text, with no green
			// background for the current click.
			for (int y = 0; y < list.size(); y++) {
				if (clickone == list.get(y).getClickone()
						&& clicktwo == list.get(y).getClicktwo()
						&& i == list.get(y).getClickthree()) {
					v.setBackgroundColor(context.getResources().getColor(
							R.color.whilt));
					tv.setTextSize(18.0F);
					tv.setTextColor(context.getResources().getColor(
							R.color.systemcolor));
					return v;
				}
			}
			return v;
		}
		return v;
	}

	/**
	 * Keeps the current row strings and replaces only the records, indices and level before the
	 * redraw.
	 */
	public void setSelectedItems(List<MyClickNum> list,int clickone,int clicktwo,int clickthree,int type) {
		this.list = list;
		this.type = type;
		this.clickone = clickone;
		this.clicktwo = clicktwo;
		this.clickthree = clickthree;
		notifyDataSetChanged();
	}
}
