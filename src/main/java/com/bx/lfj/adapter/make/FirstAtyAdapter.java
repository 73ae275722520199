package com.bx.lfj.adapter.make;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 美约：聊天会话列表，每行显示对方昵称
 */
public class FirstAtyAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Conversation> list = new ArrayList<Conversation>();

	public FirstAtyAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setData(List<Conversation> list) {
		this.list = list;
	}

	public List<Conversation> getData() {
		return list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_customer_meiyue_chat, null);
			FontUtils.logingViewFont(convertView);
		}
		TextView tvname = (TextView) convertView.findViewById(R.id.tvname);
		Conversation conversation = list.get(position);
		// The nickname comes with the latest message; a conversation without one shows its
		// target id, e.g. "staff_12".
		Message message = conversation.getLatestMessage();
		if (message != null) {
			tvname.setText(((UserInfo) message.getTargetInfo()).getNickname());
		} else {
			tvname.setText(conversation.getTargetId());
		}
		return convertView;
	}
}
