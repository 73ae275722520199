/*
 * Shows design images in an adapter, where the flag chosen at construction selects one of two row
 * layouts. Items of type 0 show a drawable resource. Items of type 1 show a scaled bitmap from a
 * file and, when flag is positive, a delete button that removes that item. Rows reuse a holder
 * kept in the view tag.
 */
package com.bx.lfj.adapter.design;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.design.MyDesign;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class DesignGlvAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private int flag;
	private BxBitmap bb;
	private Context context;

	public DesignGlvAdapter(Context context, int flag) {
		this.inflater = LayoutInflater.from(context);
		bb = new BxBitmap();
		this.flag = flag;
		this.context = context;
	}

	private List<MyDesign> list = new ArrayList<MyDesign>();

	public void setData(List<MyDesign> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * When index is 0 the last element is dropped before appending, so the held list must not be
	 * empty then. For example, [a, b, c] with new [d] gives [a, b, d].
	 */
	public void addData(List<MyDesign> list, int index) {
		if (index == 0) {
			this.list.remove(this.list.size() - 1);
		}
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * Same rule as addData for a single item: addOne(x, 0) on [a, b, c] gives [a, b, x], while any
	 * other index gives [a, b, c, x].
	 */
	public void addOne(MyDesign my, int index) {
		if (index == 0) {
			list.remove(list.size() - 1);
		}
		list.add(my);
		notifyDataSetChanged();
	}

	/**
	 * Returns the held list itself, and changes made through it do not call notifyDataSetChanged.
	 */
	public List<MyDesign> getData() {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null) {
			if (flag == 0)
				convertView = inflater.inflate(R.layout.item_image, null);
			else
				convertView = inflater.inflate(R.layout.item_image2, null);
			vh = new ViewHolder(convertView, flag);
			FontUtils.logingViewFont(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// With a positive flag, the delete button is hidden for type 0 and shown for type 1,
		// because a recycled row may have shown it for an earlier item.
		if (list.get(position).getType() == 0) {
			vh.itemimg.setImageResource(list.get(position).getImgID());
			if(flag>0){
				vh.ivdel.setVisibility(View.GONE);
			}
		}
		final MyDesign item = list.get(position);
		if (item.getType() == 1) {
			Bitmap bm = MyUtil.BitmapScale2(list.get(position).getFile());
			vh.itemimg.setImageBitmap(bm);
			if (flag > 0) {
				vh.ivdel.setVisibility(View.VISIBLE);
				vh.ivdel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// List.remove(Object) removes the first element equal to the captured item
						// rather than the one at position, so it still targets this item after
						// earlier removals shift positions.
						list.remove(item);
						notifyDataSetChanged();
					}
				});
			}
		}

		return convertView;
	}

	static class ViewHolder {
		ImageView ivdel;
		ImageView itemimg;

		/**
		 * The delete view is looked up only when flag is non-zero, matching the second layout.
		 * With flag 0, ivdel stays null and getView never touches it.
		 */
		ViewHolder(View v, int flag) {
			itemimg = (ImageView) v.findViewById(R.id.itemimg);
			if (flag != 0)
				ivdel = (ImageView) v.findViewById(R.id.ivdel);
		}
	}
}
