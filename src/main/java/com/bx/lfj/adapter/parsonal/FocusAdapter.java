/*
 * Shows followed members as rows with a letter header, avatar, nickname, job, real name, store and
 * a message marker, and lets the user unfollow one. setData replaces the backing list and addData
 * appends to it. getView recycles rows through a ViewHolder tag and shows the header only on the
 * first row whose sort letters start with that row's character. Tapping the follow label opens a
 * confirmation dialog, and its positive button posts an unfollow request. A successful response
 * can remove that member from the list and refresh the adapter.
 */
package com.bx.lfj.adapter.parsonal;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.sharing.FocusSharingClient;
import com.bx.lfj.entity.sharing.FocusSharingService;
import com.bx.lfj.entity.view.GroupMemberBean;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FocusAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<GroupMemberBean> list;
	private Context context;
	/**
	 * One bitmap loader per adapter, reused by every getView call to load avatars.
	 */
	private final BxBitmap bm;

	public FocusAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		// Starting with an empty list lets getCount return 0 and lets addData append before any
		// setData call.
		list = new ArrayList<GroupMemberBean>();
		bm = new BxBitmap();
	}

	public void setData(List<GroupMemberBean> list) {
		// The caller's list itself is kept, so later addData calls and removals change that same
		// list.
		this.list = list;
		notifyDataSetInvalidated();
	}

	public void addData(List<GroupMemberBean> list) {
		this.list.addAll(list);
		notifyDataSetInvalidated();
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
		// Ids are just positions, so they shift when a row is removed.
		return position;
	}
	static class ViewHolder {
		@Bind(R.id.tvtitle)
		TextView tvtitle;
		@Bind(R.id.ivHead)
		CircleImageView ivHead;
		@Bind(R.id.rl)
		RelativeLayout rl;
		@Bind(R.id.name)
		TextView name;
		@Bind(R.id.dengji_redman)
		TextView dengjiRedman;

		@Bind(R.id.tvmsgflag)
		ImageView tvmsgflag;
		
		@Bind(R.id.tvguanzhu)
		TextView tvguanzhu;

		@Bind(R.id.tvqianming)
		TextView tvqianming;

		@Bind(R.id.tvcontent)
		TextView tvcontent;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_staff_myshoucang, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
			// Fonts are applied only on inflation, because recycled rows keep the styling they
			// already have.
			FontUtils.logingViewFont(convertView);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Example with sort letters "B", "B", "C": for position 1 the section is 'B' (66), and the
		// first match is index 0, so the header is hidden. Position 2 matches index 2, so the
		// header "C" is shown.
		int section = getSectionForPosition(position);
		if (position == getPositionForSection(section)) {
			viewHolder.tvtitle.setVisibility(View.VISIBLE);
			viewHolder.tvtitle.setText(list.get(position).getSortLetters());
		} else {
			viewHolder.tvtitle.setVisibility(View.GONE);
		}
		viewHolder.tvtitle.setTag(list.get(position));
		bm.display(viewHolder.ivHead,list.get(position).getHeadimgurl());
		viewHolder.name.setText(list.get(position).getNickname());
		viewHolder.dengjiRedman.setText(list.get(position).getJobposition());
		viewHolder.tvcontent.setText(list.get(position).getRealname());
		viewHolder.tvqianming.setText(list.get(position).getStoreName());
		// A new listener on each bind captures this call's position, so the dialog acts on
		// whatever row sits at that index when it is confirmed.
		viewHolder.tvguanzhu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog1(position);
			}
		});
		// Reset on every bind because a recycled row may still show the marker from a previous
		// member. Only a msgflag of 1 shows it.
		viewHolder.tvmsgflag.setVisibility(View.GONE);
		if(list.get(position).getMsgflag() == 1){
			viewHolder.tvmsgflag.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	public int getSectionForPosition(int position) {
		// Returns the first character's code, so "A..." gives 65. Null sort letters throw
		// NullPointerException, and empty ones throw StringIndexOutOfBoundsException.
		return list.get(position).getSortLetters().charAt(0);
	}

	@SuppressLint("DefaultLocale")
	public int getPositionForSection(int section) {
		// Linear scan on each call. It returns -1 when no row matches, and -1 never equals a real
		// position, so the header stays hidden.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@SuppressWarnings("unused")
	private String getAlpha(String str) {
		// Examples: " b" trims to "B" and is returned; "3x" gives "#".
		String sortStr = str.trim().substring(0, 1).toUpperCase();
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}
	/**
	 * Only the positive button goes on to the request; the negative button just closes the dialog.
	 */
	private void dialog1(final int position) {
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage("取消关注?");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
						deleteFenXiang(position);
					}
				});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
		android.app.AlertDialog alert = builder.create();
		alert.show();
	}
	private void deleteFenXiang(final int position) {
		FocusSharingClient fsc = new FocusSharingClient();
		// Both flags are set to 0. The request also carries the member's eid as focus id and the
		// signed-in user's id.
		fsc.setUserflag(0);
		fsc.setFlag(0);//取消关注标识
		// Removing by object rather than by index targets the same member even if rows shift
		// before the response arrives.
		final GroupMemberBean bean = list.get(position);
		fsc.setFocusId(bean.getEid());
		LfjApplication app = LfjApplication.get(context);
		fsc.setUserId(app.getMemberEntity().getUserId());
		MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do",fsc.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				// The response body is parsed into FocusSharingService through the shared Parser
				// singleton.
				FocusSharingService focusSharingService = (FocusSharingService) Parser.getSingleton().getParserServiceEntity(FocusSharingService.class, t);
				if(!"4600505".equals(focusSharingService.getStatus())){
					// Any status other than "4600505" removes the row locally. The row's bean was
					// captured when the request was sent.
					list.remove(bean);
					notifyDataSetChanged();
				}
				// Runs after the local update, whether or not the row was removed.
				super.onSuccess(t);
			}
		});
	}
}
