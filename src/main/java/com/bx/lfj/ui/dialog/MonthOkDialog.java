/*
 * Year-and-month picker with two exit buttons. Show fills and preselects both wheels with the
 * current year and month, and picks update year and month. Each button records which one was
 * pressed in btnflag before calling the listener, whose okClick can read getBtnflag and getDate.
 */
package com.bx.lfj.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bx.lfj.R;
import com.bx.lfj.ui.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 
 * @ClassName: MonthOkDialog
 * @Description: 选择是时间弹出框
 */
public class MonthOkDialog extends BaseDialog {

	private TextView btnall;

	private TextView btnyes;

	/**
	 * Captured at construction, so the defaults come from that moment, not from each show.
	 */
	Calendar calendar = Calendar.getInstance();

	private String year;

	private String month;

	private String day;
	
	/**
	 * 按钮点击标记 1为btnall 2为btnyes
	 */
	private int btnflag ;

	PickerView wvmonth = null;

	PickerView wvyear = null;

	public MonthOkDialog(Context context) {
		super(context);
		layoutRid = R.layout.dialog_month2;
		
		//初始为2
		btnflag = 2;
	}

	
	public int getBtnflag() {
		return btnflag;
	}


	public void setBtnflag(int btnflag) {
		this.btnflag = btnflag;
	}


	@Override
	public void show() {
		super.show();
		if (dialog != null) {
			Window window = dialog.getWindow();
			window.setWindowAnimations(R.style.dialog_anim2);
			// 宽满父类
			WindowManager windowManager = ((Activity) context).getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.width = display.getWidth(); // 设置宽度
			dialog.getWindow().setAttributes(lp);

			// 数据
			btnall = (TextView) window.findViewById(R.id.btnall);
			btnall.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					if (listener != null) {
						// Set only when a listener exists, and before okClick so the listener sees
						// 1; with no listener the flag keeps its previous value.
						btnflag = 1;
						listener.okClick(MonthOkDialog.this);
					}
					dialog.dismiss();
				}
			});
			
			btnyes = (TextView) window.findViewById(R.id.btnyes);
			
			btnyes.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					if (listener != null) {
						// Same pattern with 2; the flag persists across shows, so a later show
						// starts with whatever the last press set.
						btnflag = 2;
						listener.okClick(MonthOkDialog.this);
					}
					dialog.dismiss();
				}
			});

			// 选择事件
			PickerView.onSelectListener listener = new PickerView.onSelectListener() {

				@Override
				public void onSelect(View view, String text) {
					if (view == wvyear) {
						year = text;
					} else if (view == wvmonth) {
						month = text;
					}

				}
			};

			wvmonth = (PickerView) window.findViewById(R.id.wvmonth);
			wvyear = (PickerView) window.findViewById(R.id.wvyear);

			// 处理 年
			int curYear = calendar.get(Calendar.YEAR);
			year = "" + curYear;
			List<String> years = new ArrayList<String>(11);
			// Ten years back through nine ahead, twenty strings in all; the current year is at
			// index 10.
			for (int i = -10; i < 10; i++) {
				years.add("" + (curYear + i));
			}
			wvyear.setData(years);
			wvyear.setSelected(year);
			wvyear.setOnSelectListener(listener);

			// 处理 月
			int curMonth = calendar.get(Calendar.MONTH);

			// Zero-based Calendar month plus one, padded to two digits so it matches an entry such
			// as 09.
			month = String.format("%1$02d", curMonth + 1);

			List<String> montsh = new ArrayList<String>(12);
			montsh.add("01");
			montsh.add("02");
			montsh.add("03");
			montsh.add("04");
			montsh.add("05");
			montsh.add("06");
			montsh.add("07");
			montsh.add("08");
			montsh.add("09");
			montsh.add("10");
			montsh.add("11");
			montsh.add("12");

			wvmonth.setData(montsh);
			wvmonth.setSelected(month);
			wvmonth.setOnSelectListener(listener);
		}
	}

	/**
	 * Year, dash, two-digit month; null-null if read before show.
	 */
	public String getDate() {
		return String.format("%s-%s", year, month);
	}

}
