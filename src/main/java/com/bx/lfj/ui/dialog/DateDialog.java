/*
 * A date picker with year, month and day wheels that returns the chosen date as a year-month-day
 * string joined by dashes. The constructor seeds year, month and day with today's values as
 * zero-padded strings. show fills each PickerView and preselects those strings. It routes every
 * wheel change to one listener that writes the matching field. The confirm button calls the
 * listener's okClick and then dismisses, and getDate caps the day to the length of the chosen
 * month.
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
import com.bx.lfj.ui.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//个人资料
//生日编辑
public class DateDialog extends BaseDialog {

    /**
     * Captured once at construction; both the constructor's defaults and the year range in show
     * read it.
     */
    Calendar calendar = Calendar.getInstance();
    private Button tvFunction2;

    @Override
    public void show() {
        super.show();
        if (dialog != null) {
            Window dwindow = dialog.getWindow();
            dwindow.setWindowAnimations(R.style.dialog_anim2);
            WindowManager wm = ((WindowManager) context.getApplicationContext()
                    .getSystemService("window"));
            WindowManager m = ((Activity) context).getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();  //宽度设置为屏幕
            dialog.getWindow().setAttributes(p);

            tvFunction2 = (Button) dwindow.findViewById(R.id.tvFunction2);
            tvFunction2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.okClick(DateDialog.this);
                    }
                    dialog.dismiss();
                }
            });
            PickerView.onSelectListener listener = new PickerView.onSelectListener() {
                @Override
                public void onSelect(View view, String selected) {
                    // Wheels are told apart by identity, so a change on one wheel updates only its
                    // own field.
                    if (view == wvyear) {
                        year = selected;
                    } else if (view == wvmonth) {
                        month = selected;
                    } else if (view == wvday) {
                        day = selected;
                    }
                }
            };
            wvmonth = (PickerView) dwindow.findViewById(R.id.wvmonth);
            wvyear = (PickerView) dwindow.findViewById(R.id.wvyear);
            wvday = (PickerView) dwindow.findViewById(R.id.wvday);
            // For a current year Y the year wheel runs from Y-20 through Y+49, 70 entries in all.
            int cyear = calendar.get(Calendar.YEAR);

            List<String> list5 = new ArrayList<String>(11);
            for (int i = -20; i < 50; i++) {
                list5.add((cyear + i) + "");
            }
            wvyear.setData(list5);
            // setSelected gets the stored string, which has to equal an entry exactly; month and
            // day are zero-padded so they match the list entries.
            wvyear.setSelected(year);
            wvyear.setOnSelectListener(listener);


            List<String> list2 = new ArrayList<String>(12);
            list2.add("01");
            list2.add("02");
            list2.add("03");
            list2.add("04");
            list2.add("05");
            list2.add("06");
            list2.add("07");
            list2.add("08");
            list2.add("09");
            list2.add("10");
            list2.add("11");
            list2.add("12");
            wvmonth.setData(list2);
            wvmonth.setSelected(month);
            wvmonth.setOnSelectListener(listener);

            List<String> list1 = new ArrayList<String>();
            // Always offers 01–31 whatever the month; getDate caps the day at the length of the
            // chosen month, so 02-31 becomes 02-28 or 02-29.
            for (int i = 1; i < 32; i++) {
                list1.add(String.format("%1$02d", i));
            }
            wvday.setData(list1);
            wvday.setOnSelectListener(listener);
            wvday.setSelected(day);

        }
    }

    public DateDialog(Context context) {
        super(context);
        layoutRid = R.layout.dialog_date;
        int cyear = calendar.get(Calendar.YEAR);
        year = cyear + "";
        int cmonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so 1 is added: January, 0, becomes "01".
        month = String.format("%1$02d", cmonth + 1);
        int tmepmonth = -5566;
        System.out.println(String.format("%2$08d", -3123, tmepmonth));
        int cday = calendar.get(Calendar.DAY_OF_MONTH);
        // %1$02d pads to two digits, so day 7 becomes "07".
        day = String.format("%1$02d", cday);
    }

    private String year;

    private String month;

    private String day;

    PickerView wvmonth = null;
    PickerView wvyear = null;
    PickerView wvday = null;

    /**
     * Clamps the day wheel to the month length. The year wheel's index is added to the current
     * year as an offset, and the month index is used as a zero-based month. The day index drops to
     * maxDays - 1 when it runs past the end, e.g. index 30 in a 30-day month becomes 29.
     */
    void updateDays(WheelView year, WheelView month, WheelView day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int curr = Math.min(maxDays, day.getCurrentItem() + 1);
        day.setCurrentItem(curr - 1, true);
    }

    public String getDate() {
        Calendar c = Calendar.getInstance();
        // clear drops today's day and time, so setting MONTH cannot roll over: with a day of 31
        // still set, choosing February would move the date into March.
        c.clear();
        c.set(Calendar.YEAR, Integer.parseInt(year));
        c.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        int maxDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day is compared as a number and replaced by the padded maximum when too large: month
        // "02" with day "31" in a non-leap year gives maxDays 28 and day "28".
        String d = Integer.parseInt(day) > maxDays ? String.format("%1$02d", maxDays) : day;
        return String.format("%s-%s-%s", year, month, d);
    }
}
