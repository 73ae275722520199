package com.bx.lfj.adapter.headchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.hairstyle.ChangedHairStyle;

import java.util.List;

/**
 * 换发型：发型缩略图网格。每格的 tag 是它的 ChangedHairStyle
 */
public class PicViewAdapter extends BaseAdapter {

	private List<ChangedHairStyle> list;
	private LayoutInflater inflater;
	private BxBitmap bb;

	public PicViewAdapter(List<ChangedHairStyle> list, Context context) {
		this.list = list;
		inflater = LayoutInflater.from(context);
		bb = new BxBitmap();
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_uiheadchange, null);
			FontUtils.logingViewFont(convertView);
		}
		ImageView itemimg = (ImageView) convertView.findViewById(R.id.itemimg);
		ChangedHairStyle item = list.get(position);
		// logoadd is the thumbnail; logo is the full image used later for the try-on.
		bb.display(itemimg, item.getLogoadd());
		// The tag is read back on item click to open the face-type dialog.
		convertView.setTag(item);
		return convertView;
	}
}
