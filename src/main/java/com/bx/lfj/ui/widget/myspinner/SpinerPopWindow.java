/*
 * A full-width popup holding a title over a list, backed by a string adapter. Callers fill it with
 * refreshData, set a listener with setItemListener and then call show. A row tap runs onItemClick,
 * which closes the popup and then reports the position.
 */
package com.bx.lfj.ui.widget.myspinner;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bx.lfj.R;

import java.util.List;

/**
 * A titled list of choices shown in the middle of the activity. Tapping a row closes it and
 * reports the row's position.
 */
public class SpinerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {
	/**
	 * Kept for show, which casts it to Activity to reach the decor view, so the popup must be
	 * built with an Activity.
	 */
	private Context context;
	private TextView tvTitle;
	private AbstractSpinerAdapter<String> adapter;
	private AbstractSpinerAdapter.IOnItemSelectListener itemListener;

	public SpinerPopWindow(Context context) {
		super(context);
		this.context = context;
		View view = LayoutInflater.from(context).inflate(R.layout.spiner_window_layout, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// A transparent drawable, so the layout's own background sets the look.
		setBackgroundDrawable(new ColorDrawable(0));
		tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		ListView listView = (ListView) view.findViewById(R.id.listView);
		// The base class declares no abstract methods, so an empty anonymous subclass is enough.
		adapter = new AbstractSpinerAdapter<String>(context) {
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	/**
	 * The title and the rows can be changed between shows of the same popup.
	 */
	public void refreshData(List<String> list, int selIndex, String title) {
		tvTitle.setText(title);
		adapter.refreshData(list, selIndex);
	}

	public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener itemListener) {
		this.itemListener = itemListener;
	}

	public void show() {
		showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Closes before reporting, so the listener is free to open another popup or screen.
		dismiss();
		if (itemListener != null) {
			itemListener.onItemClick(position);
		}
	}
}
