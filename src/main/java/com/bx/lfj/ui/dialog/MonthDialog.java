/*
 * Year-and-month picker: show fills two picker wheels, preselects the current year and month, and
 * the wheels' select callback updates the year and month strings. The confirm button reports to
 * the listener, which can read getDate, and then closes the dialog.
 */
package com.bx.lfj.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.bx.lfj.R;
import com.bx.lfj.ui.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 
 * @ClassName: MonthDialog
 * @Description: 选择月弹出框
 */
public class MonthDialog extends BaseDialog {

	private Button tvFunction2;

	/**
	 * Captured when the dialog is built, so the defaults reflect construction time, not each show.
	 */
	Calendar calendar = Calendar.getInstance();

	private String year;

	private String month;

	private String day;

	PickerView wvmonth = null;

	PickerView wvyear = null;

	public MonthDialog(Context context) {
		super(context);
		layoutRid = R.layout.dialog_month;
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
			tvFunction2 = (Button) window.findViewById(R.id.tvFunction2);
			// Calls back before dismissing; listener here is the dialog's field, because the
			// same-named local below is declared later and is not in scope.
			tvFunction2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					if (listener != null) {
						listener.okClick(MonthDialog.this);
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
			// Twenty entries, from ten years before the current year through nine after, so the
			// current year sits at index 10.
			for (int i = -10; i < 10; i++) {
				years.add("" + (curYear + i));
			}
			wvyear.setData(years);
			wvyear.setSelected(year);
			wvyear.setOnSelectListener(listener);

			// 处理 月
			int curMonth = calendar.get(Calendar.MONTH);

			// Calendar months run 0 to 11, so add one and zero-pad to match the list: month index
			// 2 becomes 03.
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
	 * Year text, a dash, then the two-digit month; read before any show, both are null and the
	 * result is null-null.
	 */
	public String getDate() {
		return String.format("%s-%s", year, month);
	}

}
