/*
 * Lists online design items as rows and lets a row tap open a detail screen. getView inflates a
 * row once, keeps a holder in its tag and reuses it on recycled rows; bindData2 then fills text,
 * images and a status label from the item at that position. A per-row click listener carries the
 * position into an intent for UiDesignMoreActivity. getDesign posts a request with a design id and
 * the current member's staff id, and it shows the server message when the reply status matches one
 * code.
 */
package com.bx.lfj.adapter.design;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.design.OnLineDesingItem;
import com.bx.lfj.entity.design.ReceiveDesingClient;
import com.bx.lfj.entity.design.ReceiveDesingService;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.design.UiDesignMoreActivity;
import com.bx.lfj.util.MyUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row of this adapter shows one item of the flat list, so the row count equals the item
 * count.
 */
public class DesignAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Starts as an empty list from the constructor. setData replaces the reference, and addData
	 * appends to whichever list is held at that time.
	 */
	List<OnLineDesingItem> list;
	private Context context;

	public void setData(List<OnLineDesingItem> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * Appends in place to the held list, so after setData this also changes the list the caller
	 * passed in.
	 */
	public void addData(List<OnLineDesingItem> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	public DesignAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.list=new ArrayList<OnLineDesingItem>();
		this.context=context;
	}

	/**
	 * For example, 5 items give 5 rows, and 0 items give 0 rows.
	 */
	@Override
	public int getCount() {
		// One row per item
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A null convertView means there is no row to recycle. The row is inflated, its holder and
		// fonts are set up once, and the holder is kept in the tag so later recycles skip the id
		// lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item__design, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
			FontUtils.logingViewFont(convertView);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Runs on fresh and recycled rows alike, so every view must be set here or it keeps the
		// previous item's values.
		bindData2(convertView, viewHolder, position);
		return convertView;
	}

	private void bindData2(View convertView, final ViewHolder viewHolder,
			final int position) {

		MyUtil.loadingImage(viewHolder.ivHead1,
				list.get(position).getHeadimgabb());
		viewHolder.tvname1.setText(list.get(position).getNickname());
		// getMi returns 0, so this text reads "0.0Km" for every item.
		viewHolder.tvcity1
				.setText(getMi(Double.valueOf(list.get(position).getLatitude()),
						Double.valueOf(list.get(position).getLongitude())) + "Km");
		// Appending an empty string turns the value into text before it reaches setText.
		viewHolder.demandTextLoved1.setText(list.get(position).getViews() + "");
		MyUtil.loadingImage(viewHolder.demandImageHead1,
				list.get(position).getNeedsimgurlAbb());
		// The default label and background are set first because the holder may be recycled. Flags
		// 3 and 0 switch to the other background, and flag 5 keeps the default background with its
		// own label. Any other flag, such as 1, keeps the default.
		viewHolder.design1.setBackgroundResource(R.drawable.main_squre2);
		viewHolder.design1.setText("设计已满");
		if (list.get(position).getNeedflag() == 3) {
			viewHolder.design1.setBackgroundResource(R.drawable.main_squre);
			viewHolder.design1.setText("提交设计");
		}
		if (list.get(position).getNeedflag() == 5) {
			viewHolder.design1.setBackgroundResource(R.drawable.main_squre2);
			viewHolder.design1.setText("已  取  消");
		}
		if (list.get(position).getNeedflag() == 0) {
			viewHolder.design1.setBackgroundResource(R.drawable.main_squre);
			viewHolder.design1.setText("领取设计");
		}
		// A new listener per bind captures the current position, so a recycled row opens the item
		// it now shows rather than an earlier one.
		viewHolder.fl1Zpzslvitem.setOnClickListener(new myClick(position,
				viewHolder));
	}

	static class ViewHolder {
		@Bind(R.id.demand_imageHead1)
		RoundedImageView demandImageHead1;
		@Bind(R.id.demand_text_loved1)
		TextView demandTextLoved1;
		@Bind(R.id.ivHead1)
		CircleImageView ivHead1;
		@Bind(R.id.tvname1)
		TextView tvname1;
		@Bind(R.id.tvcity1)
		TextView tvcity1;
		@Bind(R.id.design1)
		TextView design1;
		@Bind(R.id.fl1_zpzslvitem)
		FrameLayout fl1Zpzslvitem;
		@Bind(R.id.ll_11)
		LinearLayout ll11;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	/**
	 * Reads the list at click time, not at bind time, so it uses whatever item sits at the stored
	 * position when tapped.
	 */
	class myClick implements View.OnClickListener {
		private int position;
		private ViewHolder viewHolder;

		public myClick(int position, ViewHolder viewHolder) {
			this.position = position;
			this.viewHolder = viewHolder;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.fl1_zpzslvitem:
				// Passes three values of the item as intent extras; the key strings must match
				// what the receiving activity looks up.
				Intent intent=new Intent(context,UiDesignMoreActivity.class);
				intent.putExtra("designid", list.get(position).getDesingId());
				intent.putExtra("needflag", list.get(position).getNeedflag());
				intent.putExtra("vipId", list.get(position).getVipId());
				context.startActivity(intent);
				break;
			// Sets the label and the item's flag to 1 locally before the request is sent, so the
			// row shows the default label without waiting for a reply.
			case R.id.design1:
				viewHolder.design1.setBackgroundResource(R.drawable.main_squre2);
				viewHolder.design1.setText("设计已满");
				list.get(position).setNeedflag(1);
				getDesign(list.get(position).getDesingId(),context);
				break;

			default:
				break;
			}
		}
	}
	// Distance is not computed; always 0
	public static float getMi(Double d1,Double d2)
	{
		return 0;
	}
	/**
	 * Builds the request with user flag 1, the logged-in member's staff id taken from the
	 * application object, and the given design id. The reply is handled only inside the callback.
	 */
	public static void getDesign(int designId,final Context context){
		ReceiveDesingClient rdc=new ReceiveDesingClient();
		LfjApplication app=LfjApplication.get(context);
		rdc.setUserflag(1);
		rdc.setUserId(app.getMemberEntity().getBossStraffId());
		rdc.setDesingId(designId);
		MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", rdc.getHttpParams(), new HttpCallBack(){
			@Override
			public void onSuccess(String result) {
				ReceiveDesingService rds=(ReceiveDesingService) Parser.getSingleton()
						.getParserServiceEntity(ReceiveDesingService.class, result);
				// Only a status equal to this one code shows the returned message. Calling equals
				// on the literal means a null status simply fails the test.
				if("4600702".equals(rds.getStatus())){
					MyUtil.showMessage(rds.getMessage(), context);
				}
				// The parent callback still runs after the check for every parsed reply.
				super.onSuccess(result);
			}
		});
	}

}
