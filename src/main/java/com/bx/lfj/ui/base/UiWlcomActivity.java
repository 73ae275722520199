/*
 * Welcome screen with four images that lets the user jump to the main screen by tapping tv. The
 * pager, radio group, image list and tv are handed to MyWelcomPage, and initMyBanner is then
 * called on it.
 */
package com.bx.lfj.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.util.MyWelcomPage;

import java.util.ArrayList;
import java.util.List;

public class UiWlcomActivity extends UiBaseActivity{

	@Bind(R.id.vp)
	ViewPager vp;
	@Bind(R.id.tv)
	TextView tv;
	@Bind(R.id.rg)
	RadioGroup rg;

	@Override
	public void setRootView() {
		setContentView(R.layout.welcom);
		super.setRootView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void initWidget() {
		if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		// The four images are passed in this order, we1 to we4.
		List<Integer> list=new ArrayList<Integer>();
		list.add(R.mipmap.we1);
		list.add(R.mipmap.we2);
		list.add(R.mipmap.we3);
		list.add(R.mipmap.we4);
		// Tapping tv opens UiMainActivity through skipActivity, the same call the splash screen
		// uses on later launches.
		tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                skipActivity(aty,UiMainActivity.class);
            }
        });
		MyWelcomPage p = new MyWelcomPage(vp, rg, list, this, tv);
		p.initMyBanner();
		super.initWidget();
	}



}
