/*
 * Detail screen that shows one message's title, time and content, taken from the intent that
 * launched it, and styles them by the message's read flag.
 */
package com.bx.lfj.ui.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity;

/**
 * 消息详情
 *
 */
public class UiMyMessageMoreActivity extends UiHeadBaseActivity {
	@Bind(R.id.rlMake)
	RelativeLayout rlMake;
	@Bind(R.id.view11)
	View view11;
	@Bind(R.id.message_time)
	TextView messageTime;
	@Bind(R.id.diandian)
	TextView diandian;
	@Bind(R.id.message_title)
	TextView messageTitle;
	@Bind(R.id.llt)
	LinearLayout llt;
	@Bind(R.id.diandian1)
	TextView diandian1;
	@Bind(R.id.message_content)
	TextView messageContent;
	@Bind(R.id.llt1)
	LinearLayout llt1;
	@Bind(R.id.view)
	View view;

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_staff_mine_mymessagemore);
	}

	@Override
	public void initWidget() {
		setTitle("消息详情");
		super.initWidget();
	}

	@Override
	public void initData() {
		super.initData();
		Intent intent = getIntent();

		String msgTitle = intent.getStringExtra("msgTitle");
		String content = intent.getStringExtra("content");
		String time = intent.getStringExtra("time");
		// A missing viewflag counts as 0. With 0 the dot view is made visible; any other value
		// greys the title and time and swaps the dot's background instead.
		int viewflag = intent.getIntExtra("viewflag", 0);
		if (viewflag == 0) {
			diandian.setVisibility(View.VISIBLE);
		} else {
			messageTitle.setTextColor(Color.GRAY);
			messageTime.setTextColor(Color.GRAY);
			diandian.setBackgroundResource(R.drawable.blank_yuan_null);
		}

		messageContent.setSingleLine();
		messageContent.setText(content);
		messageTitle.setText(msgTitle);
		messageTime.setText(time);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the ivFunction view closes the screen; every click, including this one, is still
		// passed on to the base handler.
		case R.id.ivFunction:
			finish();
			break;
		default:
			break;
		}
		super.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}
