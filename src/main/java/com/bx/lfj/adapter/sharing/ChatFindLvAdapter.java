/*
 * Shows a list of shared posts, one row per SharingListItem, and lets the user follow the author,
 * collect the post, like it or open it. getView reuses a recycled row through its tagged
 * ViewHolder, resets every flag-driven widget to its default, and then applies the item's flags,
 * text, head image and image grid. Clicks go to a myClick built with the row's position and
 * holder. A row click starts the detail activity; a follow, collect or like click posts a toggle
 * request. On a success response whose status is not the listed error code, the callback flips the
 * flag on the list item and updates the captured holder's views, so the list and the visible row
 * stay in step without a full refresh.
 */
package com.bx.lfj.adapter.sharing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bx.lfj.entity.sharing.SharingCollectClient;
import com.bx.lfj.entity.sharing.SharingCollectService;
import com.bx.lfj.entity.sharing.SharingLevelThumbsClient;
import com.bx.lfj.entity.sharing.SharingLevelThumbsService;
import com.bx.lfj.entity.sharing.SharingListItem;
import com.bx.lfj.entity.sharing.SharingListItemImage;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.sharing.UiSharingMoreActivity;
import com.bx.lfj.ui.widget.PicGairdView;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatFindLvAdapter extends BaseAdapter {
	/**
	 * Supplies the logged-in member whose user id goes into every follow, collect and like
	 * request.
	 */
	LfjApplication app;
	private Context context;
	private List<SharingListItem> listItems;
	private LayoutInflater inflater;
	private BxBitmap bb;
	/**
	 * Adapter-wide scratch value for the new like count. Every myClick's like callback writes it
	 * just before storing it on the item and showing it.
	 */
	private int thums;

	public ChatFindLvAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		listItems = new ArrayList<SharingListItem>();
		this.context = context;
		app = LfjApplication.get(context);
		bb = new BxBitmap();
	}

	/**
	 * Keeps the caller's list object rather than a copy, so a later addData appends into that same
	 * list.
	 */
	public void setData(List<SharingListItem> listItems) {
		this.listItems = listItems;
		notifyDataSetChanged();
	}

	/**
	 * Appends after the current items. A position already held by a pending click callback still
	 * points at the same item, because nothing before it moves.
	 */
	public void addData(List<SharingListItem> listItems) {
		this.listItems.addAll(listItems);
		notifyDataSetChanged();
	}

	public List<SharingListItem> getData() {
		return this.listItems;
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public Object getItem(int position) {
		return listItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids are not stable across setData or reordering.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// Fonts are applied only on fresh inflation; a recycled view already carries them from its
		// first pass.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_boos_commuit_bbs, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
			FontUtils.logingViewFont(convertView);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final SharingListItem sharingListItem = listItems.get(position);

		viewHolder.tvNikeName.setText(sharingListItem.getNickname());
		viewHolder.tvLocation.setText(sharingListItem.getCity());
		viewHolder.tvSign.setText(sharingListItem.getPartname());

		viewHolder.tvTitle.setText(sharingListItem.getTheme());

		// Resets to the default label before checking the flag, so a recycled row never keeps the
		// previous item's followed state. Focusflag 1 gives the followed label; any other value
		// leaves the default.
		viewHolder.tvGuanzhu.setText("+关注");
		if (listItems.get(position).getFocusflag() == 1) {
			viewHolder.tvGuanzhu.setText("已关注");
		}
		viewHolder.tvGuanzhu.setOnClickListener(new myClick(position, viewHolder));

		// Same reset-then-apply pattern for the collect icon. The count beside it is shown in
		// brackets, for example 4 becomes "(4)".
		viewHolder.ivShoucang.setImageResource(R.mipmap.shoucang);
		viewHolder.tvshoucang2.setText("(" + listItems.get(position).getCollectNum() + ")");
		if (listItems.get(position).getCollectflag() == 1) {
			viewHolder.ivShoucang.setImageResource(R.mipmap.shoucangorange);

		}
		viewHolder.ivShoucang.setOnClickListener(new myClick(position, viewHolder));
		viewHolder.tvshoucang2.setOnClickListener(new myClick(position, viewHolder));

		viewHolder.dianzan.setImageResource(R.mipmap.zangray);
		if (listItems.get(position).getThumsfalg() == 1) {
			viewHolder.dianzan.setImageResource(R.mipmap.zanorange);
		}
		viewHolder.dianzan.setOnClickListener(new myClick(position, viewHolder));
		viewHolder.tvContent.setText(sharingListItem.getContent());
		// The hint is hidden first and may be shown only after layout, because getLineCount is
		// meaningful only once the text has been measured at the row's width.
		viewHolder.tvtextmore.setVisibility(View.GONE);
		final ViewHolder holder = viewHolder;
		// once laid out, show the "more" hint when the content exceeds three lines
		viewHolder.tvContent.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						ViewTreeObserver obs = holder.tvContent.getViewTreeObserver();
						// The listener removes itself on its first callback, so each bind adds one
						// listener that runs once rather than piling up on the reused view.
						obs.removeGlobalOnLayoutListener(this);

						// For example, content wrapping to 5 lines shows the hint, while 3 lines
						// leaves it hidden.
						if (holder.tvContent.getLineCount() > 3) {

							holder.tvtextmore.setVisibility(View.VISIBLE);

						}
					}
				});
		viewHolder.tvThumNum2.setText("("+listItems.get(position).getThums()+")");
		bb.display(viewHolder.ivHead, sharingListItem.getHeadimgurl());
		final List<SharingListItemImage> images = sharingListItem.getImages();

		// Hidden first so a recycled row with null images does not keep the previous post's grid.
		viewHolder.glPic.setVisibility(View.GONE);
		viewHolder.tvimgnums.setVisibility(View.GONE);

		// A null list leaves both views hidden by the reset above; an empty list hides them
		// explicitly.
		if (images != null) {

			if (images.size() == 0) {
				viewHolder.glPic.setVisibility(View.GONE);
				viewHolder.tvimgnums.setVisibility(View.GONE);
			} else {
				viewHolder.glPic.setVisibility(View.VISIBLE);

				List<String> list = new ArrayList<>();

				List<String> abblist = new ArrayList<>();

				// Builds two parallel lists in image order, the getImg values and the getAbbimg
				// values, so index i in each refers to the same image.
				for (int i = 0; i < images.size(); i++) {

					list.add(images.get(i).getImg());

					abblist.add(images.get(i).getAbbimg());

				}

				ChatFindGlvAdapter adapter = new ChatFindGlvAdapter(context, abblist, list, 0, false);

				viewHolder.glPic.setAdapter(adapter);

				// The count label appears only for 3 or more images. For example, 2 images show
				// the grid with no label, and 5 show "共5张".
				if (images.size() >= 3) {

					viewHolder.tvimgnums.setVisibility(View.VISIBLE);
					viewHolder.tvimgnums.setText("共" + images.size() + "张");
				}

			}

		}

		viewHolder.rl.setOnClickListener(new myClick(position, viewHolder));

		return convertView;
	}

	/**
	 * Holds one row's views so getView does not look them up on every bind. The constructor's
	 * ButterKnife.bind fills each annotated field and fails if the layout lacks any of the ids.
	 */
	static class ViewHolder {

		@Bind(R.id.btnSendMessage)
		Button btnSendMessage;
		@Bind(R.id.dianzan)
		ImageView dianzan;
		@Bind(R.id.tvGuanzhu)
		TextView tvGuanzhu;
		@Bind(R.id.ivShoucang)
		ImageView ivShoucang;
		@Bind(R.id.tvshoucang2)
		TextView tvshoucang2;
		@Bind(R.id.ll_shoucang)
		LinearLayout llShoucang;
		@Bind(R.id.tvThumNum1)
		TextView tvThumNum1;
		@Bind(R.id.tvThumNum2)
		TextView tvThumNum2;
		@Bind(R.id.ll_zan)
		LinearLayout llZan;
		@Bind(R.id.rl3)
		RelativeLayout rl3;
		@Bind(R.id.tvMyComment)
		TextView tvMyComment;
		@Bind(R.id.view2)
		View view2;
		@Bind(R.id.rl4)
		RelativeLayout rl4;
		@Bind(R.id.view1)
		View view1;
		@Bind(R.id.ivHead)
		CircleImageView ivHead;
		@Bind(R.id.tvNikeName)
		TextView tvNikeName;
		@Bind(R.id.tvGard)
		TextView tvGard;
		@Bind(R.id.ll1)
		LinearLayout ll1;
		@Bind(R.id.tvLocation)
		TextView tvLocation;
		@Bind(R.id.ll2)
		LinearLayout ll2;
		@Bind(R.id.tvSign)
		TextView tvSign;
		@Bind(R.id.tvTitle)
		TextView tvTitle;
		@Bind(R.id.rl1)
		RelativeLayout rl1;
		@Bind(R.id.rl2)
		RelativeLayout rl2;
		@Bind(R.id.tvContent)
		TextView tvContent;
		@Bind(R.id.tvtextmore)
		TextView tvtextmore;
		@Bind(R.id.glPic)
		PicGairdView glPic;
		@Bind(R.id.tvimgnums)
		TextView tvimgnums;
		@Bind(R.id.fl)
		FrameLayout fl;
		@Bind(R.id.tvshoucang1)
		TextView tvshoucang1;
		@Bind(R.id.rl)
		RelativeLayout rl;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);

		}

	}

	/**
	 * One instance is created per clickable view on each bind. It captures the position and holder
	 * current at that bind, and its network callbacks later read and write listItems at that
	 * position.
	 */
	class myClick implements View.OnClickListener {

		/**
		 * Receives the new collect count computed in the collect callback before it is shown and
		 * stored.
		 */
		private int colectnum;
		private int position;
		private ViewHolder viewHolder;
	

		public myClick(final int position, final ViewHolder viewHolder) {
			this.position = position;
			this.viewHolder = viewHolder;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rl:
			case R.id.glPic:
				// The whole item goes into the "sharing" extra, so SharingListItem must be
				// Serializable or this cast fails.
				Intent intent = new Intent(context, UiSharingMoreActivity.class);
				intent.putExtra("sharing", (Serializable) listItems.get(position));
				context.startActivity(intent);
				break;
			case R.id.tvGuanzhu:
				// Requests the opposite of the current state: focusflag 0 sends flag 1, and any
				// other value sends 0.
				FocusSharingClient fsc = new FocusSharingClient();
				fsc.setUserflag(0);
				if (listItems.get(position).getFocusflag() == 0) {
					fsc.setFlag(1);
				} else {
					fsc.setFlag(0);
				}
				fsc.setFocusId(listItems.get(position).getEid());
				fsc.setUserId(app.getMemberEntity().getUserId());
				MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", fsc.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						FocusSharingService fss = (FocusSharingService) Parser.getSingleton().getParserServiceEntity(
								FocusSharingService.class, t);
						// Any status other than this code counts as success. The local flag and
						// label flip to match the request; otherwise nothing changes.
						if (!"4600505".equals(fss.getStatus())) {
							if (listItems.get(position).getFocusflag() == 1) {
								viewHolder.tvGuanzhu.setText("+关注");
								listItems.get(position).setFocusflag(0);
							} else {
								viewHolder.tvGuanzhu.setText("已关注");
								listItems.get(position).setFocusflag(1);
							}
						}

						super.onSuccess(t);
					}

				});
				break;
			case R.id.tvshoucang:
			case R.id.ivShoucang:
				SharingCollectClient scc = new SharingCollectClient();
				scc.setUserId(app.getMemberEntity().getUserId());
				scc.setUserflag(0);
				scc.setBbsId(listItems.get(position).getBid());
				// Sends collectflag 0 when the item is collected and 1 otherwise, the inverse of
				// its current state.
				if (listItems.get(position).getCollectflag() == 1) {
					scc.setCollectflag(0);
				} else {
					scc.setCollectflag(1);
				}
				MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", scc.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						SharingCollectService scs = (SharingCollectService) Parser.getSingleton().getParserServiceEntity(
								SharingCollectService.class, t);
						// On success the icon, flag and count move together. For example, a
						// collected item with a count of 7 becomes uncollected with "(6)"; an
						// uncollected item with 7 becomes collected with "(8)".
						if (!"4600511".equals(scs.getStatus())) {
							if (listItems.get(position).getCollectflag() == 1) {
								viewHolder.ivShoucang.setImageResource(R.mipmap.shoucang);
								listItems.get(position).setCollectflag(0);
								colectnum = listItems.get(position).getCollectNum() - 1;
							} else {
								viewHolder.ivShoucang.setImageResource(R.mipmap.shoucangorange);
								listItems.get(position).setCollectflag(1);
								colectnum = listItems.get(position).getCollectNum() + 1;
							}
							viewHolder.tvshoucang2.setText("(" + colectnum + ")");
							// Writing the count back to the item keeps the next getView for this
							// position showing the same number.
							listItems.get(position).setCollectNum(colectnum);
						}

						super.onSuccess(t);
					}

				});
			

				break;
			case R.id.dianzan:
				SharingLevelThumbsClient sltc = new SharingLevelThumbsClient();
				sltc.setUserId(app.getMemberEntity().getUserId());
				sltc.setUserflag(0);
				sltc.setBbsId(listItems.get(position).getBid());
				// Sends thumbflag 0 when the item is already liked and 1 otherwise.
				if (listItems.get(position).getThumsfalg() == 1) {
					sltc.setThumbflag(0);
				} else {
					sltc.setThumbflag(1);
				}
				MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", sltc.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						SharingLevelThumbsService slts = (SharingLevelThumbsService) Parser.getSingleton().getParserServiceEntity(
								SharingLevelThumbsService.class, t);
						if (!"4600510".equals(slts.getStatus())) {
							// For example, a liked item with 10 likes turns gray with "(9)"; an
							// unliked one turns orange with "(11)". The new count is stored on the
							// item just below.
							if (listItems.get(position).getThumsfalg() == 1) {
								viewHolder.dianzan.setImageResource(R.mipmap.zangray);
								thums = listItems.get(position).getThums() - 1;
								viewHolder.tvThumNum2.setText("("+thums+")");
								listItems.get(position).setThumsfalg(0);
							} else {
								listItems.get(position).setThumsfalg(1);
								thums = listItems.get(position).getThums() + 1;
								viewHolder.tvThumNum2.setText("("+thums+")");
								viewHolder.dianzan.setImageResource(R.mipmap.zanorange);
							}
							listItems.get(position).setThums(thums);
						}
					
						super.onSuccess(t);
					}

				});

				break;
			}
		}

	}

}
