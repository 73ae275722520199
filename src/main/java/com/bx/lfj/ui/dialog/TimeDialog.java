/*
 * Two-wheel time picker: hours 00 to 23, and minutes in ten-minute steps from 00 to 50. The value
 * is held as the zero-padded strings house and minute. They start from the clock, setTime can
 * overwrite them, and wheel selections update them. getTime joins them as "HH:mm". show() reloads
 * the wheels and maps the strings back to wheel indexes; the confirm button calls okClick and then
 * the dialog closes.
 */
package com.bx.lfj.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.bx.lfj.R;
import com.bx.lfj.ui.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeDialog extends BaseDialog implements PickerView.onSelectListener{

	private PickerView pvHouse;
	private PickerView pvMinute;
	private Button btnFunction;
	
	List<String> houses;
	List<String> minutes;
	private String time;
	
	private int houseIndex;
	private int minuteIndex;
	private String house;
	private String minute;

	public TimeDialog(Context context) {
		super(context);
		layoutRid = R.layout.dialog_time;
		houses = new ArrayList<String>();
		minutes = new ArrayList<String>();
		Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        // Starts at the current time, its minute down to the ten the minute wheel shows, so getTime
        // returns it until the user or setTime changes it.
        house = String.format("%1$02d", mCalendar.get(Calendar.HOUR_OF_DAY));
        minute = String.format("%1$02d", mCalendar.get(Calendar.MINUTE) / 10 * 10);
        houseIndex = 0;
        minuteIndex = 0;
        int h = mCalendar.get(Calendar.HOUR_OF_DAY);
        int m = mCalendar.get(Calendar.MINUTE);
        // A single pass of 60 builds 24 hour labels and 6 minute labels.
        for(int i=0;i<60;i++){
        	if(i<24)
        		houses.add(String.format("%1$02d", i));
        	if(i%10==0)
        		minutes.add(String.format("%1$02d", i));
        	if(h==i)
        		houseIndex = i;
        	if(m==i)
        		minuteIndex = i;
        }
	}
	
	@Override
	public void show() {
		super.show();
		if (dialog != null) {
			Window window = dialog.getWindow();
			window.setWindowAnimations(R.style.dialog_anim2);
			WindowManager.LayoutParams params = window.getAttributes();
			WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			params.width = wm.getDefaultDisplay().getWidth();
			params.y = wm.getDefaultDisplay().getHeight() / 2;
			window.setAttributes(params);
			pvHouse = (PickerView)window.findViewById(R.id.pvhouse);
			pvMinute = (PickerView)window.findViewById(R.id.pvminute);
			btnFunction = (Button)window.findViewById(R.id.tvFunction2);
			btnFunction.setOnClickListener(this);
			pvHouse.setData(houses);
			pvMinute.setData(minutes);
			// Selections write straight into house and minute, so getTime reports the wheel
			// positions when confirm is pressed.
			PickerView.onSelectListener listener = new PickerView.onSelectListener() {
				@Override
				public void onSelect(View view, String text) {
					if(view == pvHouse){
						house = text;
					}else if(view == pvMinute){
						minute = text;
					}
				}
			};
			pvHouse.setOnSelectListener(listener);
			pvMinute.setOnSelectListener(listener);
			// cltime turns "07" into 7. The minute index is the value divided by 10, so "30"
			// selects index 3 and "35" also selects 3. A value outside 0 to 59 matches no i and
			// leaves the previous index unchanged.
			int h = cltime(house);
			int m = cltime(minute);
	        for(int i=0;i<60;i++){
	        	if(h==i)
	        		houseIndex = i;
	        	if(m==i)
	        		minuteIndex = i / 10;
	        }
			pvHouse.setSelected(houseIndex);
			pvMinute.setSelected(minuteIndex);
		}
	}
	
	/** Parses a zero-padded number such as "07"; returns 0 when all digits are zero. */
	private int cltime(String time) {
		boolean isn = false;
		String val = "";
		for (int i = 0; i < time.length(); i++) {
			if (time.charAt(i) != '0')
				isn = true;
			if (isn)
				val += time.charAt(i);
		}
		if (!"".equals(val))
			return Integer.parseInt(val);
		return 0;
	}

	public String getTime() {
		// The result is rebuilt from house and minute, not from the string passed to setTime.
		time = String.format("%s:%s", house,minute);
		return time;
	}

	/**
	 * Expects "HH:mm". Input with no colon, or with more than one, still sets time but leaves
	 * house and minute unchanged.
	 */
	public void setTime(String time) {
		this.time = time;
		String[] items = time.split(":");
		if(items.length == 2){
			house = items[0];
			minute = items[1];
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvFunction2:
			if(listener != null){
				listener.okClick(this);
			}
			break;
		}
		// Any click closes the dialog, after the listener has had a chance to read getTime.
		dialog.dismiss();
		super.onClick(v);
	}

	@Override
	public void onSelect(View view, String text) {
		if(view == pvHouse){
			house = text;
		}else if(view == pvMinute){
			minute = text;
		}
	}
}
