/*
 * Bottom-anchored dialog that lets the user pick one of three options, stored as its row position
 * 0 to 2. show() stretches the window to the display width, refills the list and scrolls to the
 * current value. A tap stores the tapped position, closes the dialog and then calls the listener,
 * which can read getSex() or getSexString().
 */
package com.bx.lfj.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.R;

import java.util.ArrayList;
import java.util.List;

public class SexDialog extends BaseDialog implements AdapterView.OnItemClickListener{
	
	private ListView lvSex;
	List<String> list;
	private int sex = 0;// 0 保密 1 男 2 女

	public SexDialog(Context context) {
		super(context);
		layoutRid = R.layout.dialog_sex;
		list = new ArrayList<String>();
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
			// Moves the window down by half the display height from where its gravity places it.
			params.y = wm.getDefaultDisplay().getHeight() / 2;
			window.setAttributes(params);
			lvSex = (ListView)dialog.findViewById(R.id.lvSex);
			lvSex.setOnItemClickListener(this);
			// The list is cleared before it is refilled, so calling show() again does not add
			// duplicate rows.
			list.clear();
			list.add("保密");
			list.add("男");
			list.add("女");
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.item_sex, list);
			lvSex.setAdapter(adapter);
			TextView tv = (TextView)adapter.getView(sex, null, null);
			if(tv != null){
				tv.setSelected(true);
			}
			// sex must be 0 to 2 here, because getView above indexes the three-item adapter with
			// it.
			lvSex.setSelection(sex);
		}
	}

	public int getSex() {
		return sex;
	}

	/**
	 * A code outside 0 to 2 matches no case and returns an empty string.
	 */
	public String getSexString(){
		String s = "";
		switch (sex) {
		case 0:
			s = "保密";
			break;
		case 1:
			s = "男";
			break;
		case 2:
			s = "女";
			break;
		}
		return s;
	}
	
	public void setSex(int sex) {
		this.sex = sex;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TextView tv = (TextView)view;
		if(tv != null){
			tv.setSelected(true);
		}
		// Rows are added in code order, so the position is the code: tapping the third row stores
		// 2.
		sex = position;
		// The dialog closes before okClick runs, so the listener already sees the new value.
		dialog.dismiss();
		if(listener != null){
			listener.okClick(this);
		}
	}
}
