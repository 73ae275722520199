/*
 * Shows a grid of entities to pick from, in one of four selection styles. Callers set the list and
 * style, then call show, which clears old selection flags, binds the views, widens the window to
 * the display and attaches the adapter. Each tap toggles the tapped entity's flag and keeps
 * currents in step. The listener's okClick reads the result through getCurrent or getCurrents.
 */
package com.bx.lfj.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.lfj.R;
import com.bx.lfj.adapter.base.ItemValueAdapter;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: ItemValueDialog
 * @Description: 条目选择框
 */
public class ItemValueDialog extends BaseDialog implements
		AdapterView.OnItemClickListener {

	/*
	 * 列表
	 */
	@Bind(R.id.lvSex)
	GridView gvItem;
	/*
	 * 标题
	 */
	@Bind(R.id.tv)
	TextView tv;

	@Bind(R.id.tvFunction2)
	Button tvFunction2;

	ItemValueAdapter ivadapter = null;

	private int numColumns = 2;

	/**
	 * 选择样式
	 */
	private SelectedStyle sstyle = SelectedStyle.None;

	/*
	 * 数据源
	 */
	List<? extends ServiceBaseEntity> list;
	/*
	 * 枚举元素
	 */
	public enum SelectedStyle {
		None, One, Tow, All
	}

	public ItemValueDialog(Context context) {
		super(context);
		layoutRid = R.layout.dialog_item;
		list = new ArrayList<ServiceBaseEntity>();
		title = "请选择";
		numColumns = 2;
		currents = new ArrayList<ServiceBaseEntity>();
	}

	public int getNumColumns() {
		return numColumns;
	}

	public void setNumColumns(int numColumns) {
		this.numColumns = numColumns;
	}

	@Override
	public void show() {
		super.show();
		current = null;
		// A fresh list on every show, so picks from an earlier showing never carry over; a list
		// obtained earlier from getCurrents keeps its old contents.
		currents = new ArrayList<ServiceBaseEntity>();
		if (dialog != null) {
			for (int i = 0; i < list.size(); i++) {
				list.get(i).setSelectedflage(false);

			}

			// Views are bound from this window only here, so tv, gvItem and tvFunction2 stay null
			// until show has run.
			Window window = dialog.getWindow();

			// 注入组建
			ButterKnife.bind(this, window.getDecorView());

			tv.setText(title);

			// 宽满父类
			WindowManager windowManager = ((Activity) context).getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.width = display.getWidth(); // 设置宽度
			dialog.getWindow().setAttributes(lp);

			// 设置数据适配器
			ivadapter = new ItemValueAdapter(context);
			// The adapter takes the list at this point; calling setList later does not reach it
			// until the next show.
			ivadapter.setList(list);
			gvItem.setNumColumns(numColumns);
			gvItem.setAdapter(ivadapter);
			gvItem.setOnItemClickListener(this);
			tvFunction2.setOnClickListener(this);
			// Only the multi-pick styles need a confirm button; None and One finish on the first
			// tap instead.
			switch (sstyle) {
			case None:
			case One:
				tvFunction2.setVisibility(View.GONE);
				break;
			case Tow:
			case All:
				tvFunction2.setVisibility(View.VISIBLE);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// 选择确定
		if (v.getId() == R.id.tvFunction2) {
			switch (sstyle) {
			case Tow:
				// Tow needs at least two picks: with zero or one, a message appears, the dialog
				// stays open and the base click handling is skipped as well.
				if (currents.size() <= 1) {
					MyUtil.showMessage("必须选择两个", context);
					return;
				}
				break;

			default:
				break;
			}
			// 关闭对话框
			dialog.dismiss();
			// 消息回馈
			if (listener != null) {
				listener.okClick(this);
			}
		}

		super.onClick(v);
	}

	/**
	 * 当前选择值
	 */
	private ServiceBaseEntity current;

	public ServiceBaseEntity getCurrent() {
		return current;
	}

	/**
	 * 当前选择多个值
	 */
	private List<ServiceBaseEntity> currents;

	/**
	 * 
	 * @Title: getCurrents
	 * @Description: 获取多选
	 */
	public List<ServiceBaseEntity> getCurrents() {
		return currents;
	}

	public void setCurrents(List<ServiceBaseEntity> currents) {
		this.currents = currents;
	}

	public void setCurrent(ServiceBaseEntity current) {
		this.current = current;
	}

	/**
	 * 
	 * @Title: getStyle
	 * @Description: 获取样式
	 */
	public SelectedStyle getStyle() {
		return sstyle;
	}

	public void setStyle(SelectedStyle sstyle) {
		this.sstyle = sstyle;
	}

	public List<? extends ServiceBaseEntity> getList() {
		return list;
	}

	public void setList(List<? extends ServiceBaseEntity> list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int index, long id) {
		// The entity comes from the row view's tag, not the index; a null tag changes no selection
		// but still runs the style handling below.
		current = (ServiceBaseEntity) v.getTag();
		// 改变选择状态
		if (current != null) {
			current.setSelectedflage(!current.isSelectedflage());
			if (current.isSelectedflage()) {
				currents.add(current);
			} else {
				if (currents.contains(current)) {
					currents.remove(current);
				}
			}
		}
		switch (sstyle) {
		case None:
		case One:
			// A single tap ends the dialog here, and current holds the tapped entity when the
			// listener runs.
			dialog.dismiss();
			if (listener != null) {
				listener.okClick(this);
			}

			break;
		case Tow:
			// Keeps at most two picks by dropping the entry at index 1: picking A, B then C gives
			// [A, B, C], then B is unflagged and removed, leaving [A, C].
			if (currents.size() > 2) {

				ServiceBaseEntity item = currents.get(1);
				item.setSelectedflage(false);
				currents.remove(item);
			}
			// Redraws the grid so flag changes, including one cleared above, become visible.
			ivadapter.notifyDataSetChanged();

			break;
		case All:
			ivadapter.notifyDataSetChanged();

			break;
		default:
			break;
		}
	}

}
