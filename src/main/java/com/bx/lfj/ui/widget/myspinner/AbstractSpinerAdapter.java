/*
 * Holds the choices and the index of the highlighted one for a list of options. refreshData
 * replaces both and tells the list to redraw. getView reuses row views, setting each row's text
 * and highlight from its position.
 */
package com.bx.lfj.ui.widget.myspinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉列表适配器基类：每行显示条目的 toString()。SpinerPopWindow 用它列出选项，并通过
 * IOnItemSelectListener 回报点中的位置
 */
public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {

	public static interface IOnItemSelectListener {
		public void onItemClick(int pos);
	}

	protected LayoutInflater inflater;
	protected List<T> objects = new ArrayList<T>();
	/**
	 * -1 matches no position, so no row starts highlighted.
	 */
	protected int selectItem = -1;

	public AbstractSpinerAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void refreshData(List<T> objects, int selIndex) {
		// The caller's list is held by reference.
		this.objects = objects;
		this.selectItem = selIndex;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return objects.size();
	}

	@Override
	public Object getItem(int pos) {
		return objects.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.spiner_item_layout, null);
			// Fonts are applied only when a row is first inflated; reused rows already have them.
			FontUtils.logingViewFont(convertView);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.textView);
		textView.setText(objects.get(pos).toString());
		// Set on every bind, so a reused row drops a highlight it had at another position.
		textView.setSelected(pos == selectItem);
		return convertView;
	}
}
