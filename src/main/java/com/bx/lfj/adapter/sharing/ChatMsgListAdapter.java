/*
 * Drives a chat message list with four row kinds. getItemViewType reads each item's msgflag,
 * getView picks a layout and holder class for that value, and a matching bindData method fills the
 * holder's views from the item. Flags 0 and 1 map to the sent text and sent image layouts, and 2
 * and 3 to the received text and received image layouts. Holders live in each row's tag, so a
 * recycled row is cast back to the holder class of its own type. setData and addData take batches
 * in reverse order, while addData2 and addOneMsg keep the order given.
 */
package com.bx.lfj.adapter.sharing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.gossip.MyMsgListItem;
import com.bx.lfj.ui.android.view.BubbleImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgListAdapter extends BaseAdapter {

	private List<MyMsgListItem> list;
	private Context context;
	private LayoutInflater inflater;
	private final BxBitmap bm;

	public ChatMsgListAdapter(Context context) {
		list = new ArrayList<MyMsgListItem>();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		bm = new BxBitmap();
	}

	/**
	 * Replaces the contents with newlist reversed: [A,B,C] is held as [C,B,A], so the batch's last
	 * element shows at the top.
	 */
	public void setData(List<MyMsgListItem> newlist) {
		list.clear();
		for (int i = newlist.size() - 1; i >= 0; i--) {
			list.add(newlist.get(i));
		}
		notifyDataSetChanged();
	}

	/**
	 * Appends list2 reversed after what is already held: with [X] held and [A,B] passed, the list
	 * becomes [X,B,A].
	 */
	public void addData(List<MyMsgListItem> list2) {
		for (int i = list2.size() - 1; i >= 0; i--) {
			list.add(list2.get(i));
		}
		notifyDataSetChanged();
	}

	/**
	 * Prepends list2 in its own order: with [X] held and [A,B] passed, the list becomes [A,B,X].
	 */
	public void addData2(List<MyMsgListItem> list2) {
		list.addAll(0, list2);
		notifyDataSetChanged();
	}

	/**
	 * Adds the item as the last row.
	 */
	public void addOneMsg(MyMsgListItem item) {
		list.add(item);
		notifyDataSetChanged();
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
		MyMsgListItem item = list.get(position);

		ViewHolder1 holder1 = null;
		ViewHolder2 holder2 = null;
		ViewHolder3 holder3 = null;
		ViewHolder4 holder4 = null;

		// The type decides both the layout and the holder class. ListView only passes back a
		// convertView made for the same type, which is why each getTag cast below uses the
		// matching holder.
		switch (getItemViewType(position)) {
		case 0:
			if (convertView == null) {
				FontUtils.logingViewFont(convertView);
				convertView = inflater.inflate(
						R.layout.chat_item_send_text, null);
				holder1 = new ViewHolder1(convertView);
				convertView.setTag(holder1);

				FontUtils.logingViewFont(convertView);
			} else {
				holder1 = (ViewHolder1) convertView.getTag();
			}
			bindData1(holder1, position);
			break;
		case 1:
			if (convertView == null) {
				FontUtils.logingViewFont(convertView);
				convertView = inflater.inflate(
						R.layout.chat_item_send_image, null);
				holder3 = new ViewHolder3(convertView);
				convertView.setTag(holder3);

				FontUtils.logingViewFont(convertView);
			} else {
				holder3 = (ViewHolder3) convertView.getTag();
			}
			bindData3(holder3, position);
			break;
		case 2:
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.chat_item_receive_text, null);
				holder2 = new ViewHolder2(convertView);

				FontUtils.logingViewFont(convertView);

				convertView.setTag(holder2);

				FontUtils.logingViewFont(convertView);
			} else {
				holder2 = (ViewHolder2) convertView.getTag();
			}
			bindData2(holder2, position);
			break;
		case 3:
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.chat_item_receive_image, null);
				holder4 = new ViewHolder4(convertView);

				FontUtils.logingViewFont(convertView);

				convertView.setTag(holder4);

				FontUtils.logingViewFont(convertView);
			} else {
				holder4 = (ViewHolder4) convertView.getTag();
			}
			bindData4(holder4, position);
			break;
		}
		return convertView;
	}

	static class ViewHolder4 {
		@Bind(R.id.send_time_txt)
		TextView sendTimeTxt;
		@Bind(R.id.avatar_iv)
		CircleImageView avatarIv;
		@Bind(R.id.display_name_tv)
		TextView displayNameTv;
		@Bind(R.id.picture_iv)
		BubbleImageView pictureIv;
		@Bind(R.id.msg_content)
		FrameLayout msgContent;

		ViewHolder4(View view) {
			ButterKnife.bind(this, view);
		}

	}

	static class ViewHolder3 {
		@Bind(R.id.send_time_txt)
		TextView sendTimeTxt;
		@Bind(R.id.avatar_iv)
		CircleImageView avatarIv;
		@Bind(R.id.picture_iv)
		BubbleImageView pictureIv;
		@Bind(R.id.progress_tv)
		TextView progressTv;
		@Bind(R.id.msg_fl)
		FrameLayout msgFl;
		@Bind(R.id.sending_iv)
		ImageView sendingIv;
		@Bind(R.id.fail_resend_ib)
		ImageButton failResendIb;

		ViewHolder3(View view) {
			ButterKnife.bind(this, view);
		}
	}

	static class ViewHolder2 {
		@Bind(R.id.send_time_txt)
		TextView sendTimeTxt;
		@Bind(R.id.avatar_iv)
		CircleImageView avatarIv;
		@Bind(R.id.display_name_tv)
		TextView displayNameTv;
		@Bind(R.id.msg_content)
		TextView msgContent;

		ViewHolder2(View view) {
			ButterKnife.bind(this, view);
		}

	}

	static class ViewHolder1 {
		@Bind(R.id.send_time_txt)
		TextView sendTimeTxt;
		@Bind(R.id.fail_resend_ib)
		ImageButton failResendIb;
		@Bind(R.id.sending_iv)
		ImageView sendingIv;
		@Bind(R.id.msg_content)
		TextView msgContent;
		@Bind(R.id.avatar_iv)
		CircleImageView avatarIv;

		ViewHolder1(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Fills a received-image row. The getMsg value goes to bm.display for the picture instead of
	 * being set as text, and the avatar gets getUserHeadImg.
	 */
	private void bindData4(ViewHolder4 holder2, int position) {
		bm.display(holder2.avatarIv, list.get(position).getUserHeadImg());
		bm.display(holder2.pictureIv, list.get(position).getMsg());
		holder2.sendTimeTxt.setText(list.get(position).getMsgtime());
		holder2.pictureIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * Same steps as bindData4 for a sent-image row. progressTv, msgFl, sendingIv and failResendIb
	 * are bound on the holder but not set here.
	 */
	private void bindData3(ViewHolder3 viewHolder, int position) {
		bm.display(viewHolder.avatarIv, list.get(position).getUserHeadImg());
		bm.display(viewHolder.pictureIv, list.get(position).getMsg());
		viewHolder.sendTimeTxt.setText(list.get(position).getMsgtime());
		viewHolder.pictureIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * Fills a sent-text row. Appending to a string turns the getMsgtime value into text, so
	 * setText gets a String whatever that getter returns.
	 */
	private void bindData1(ViewHolder1 viewHolder, int position) {
		bm.display(viewHolder.avatarIv, list.get(position).getUserHeadImg());
		viewHolder.msgContent.setText(list.get(position).getMsg());
		viewHolder.sendTimeTxt.setText(list.get(position).getMsgtime() + "");
	}

	/**
	 * Fills a received-text row, which unlike the sent one also shows getUsername in
	 * displayNameTv.
	 */
	private void bindData2(ViewHolder2 viewHolder, int position) {
		bm.display(viewHolder.avatarIv, list.get(position).getUserHeadImg());
		viewHolder.msgContent.setText(list.get(position).getMsg());
		viewHolder.displayNameTv.setText(list.get(position).getUsername());
		viewHolder.sendTimeTxt.setText(list.get(position).getMsgtime() + "");
	}

	/**
	 * msgflag is used directly as the view type, so every item must carry 0, 1, 2 or 3 to stay
	 * within getViewTypeCount and the cases in getView.
	 */
	@Override
	public int getItemViewType(int position) {
		return list.get(position).getMsgflag();
	}

	/**
	 * Four matches the four cases in getView, and ListView keeps a separate recycle pool for each
	 * type.
	 */
	@Override
	public int getViewTypeCount() {
		return 4;
	}

}
