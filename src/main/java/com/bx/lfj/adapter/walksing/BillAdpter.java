/*
 * Shows outstanding orders, one row per OutstandingOrderItem, and lets the user cancel an order or
 * open it in the walk-in cashier screen. getView inflates a row only when none is recycled, stores
 * a ViewHolder in the row's tag, and on every call rebinds that holder with the item at the
 * position and the adapter's current orderflag. orderflag decides whether the button strip is
 * shown and which views receive click listeners. A confirmed cancel posts a request to the server,
 * and on success delItem removes the order and refreshes the list.
 */
package com.bx.lfj.adapter.walksing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.card.CancleOrderClient;
import com.bx.lfj.entity.card.CancleOrderService;
import com.bx.lfj.entity.walksing.OutstandingOrderItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.card.UiWalksinglecashierActivity;
import com.bx.lfj.ui.dialog.RemaindDialog;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BillAdpter extends BaseAdapter {
	private List<OutstandingOrderItem> items;
	private Context context;
	LayoutInflater layoutInflater;
	/**
	 * With 1, the three buttons get listeners. With 2, llFunction is hidden. Any value other than
	 * 1 puts the listener on rl1 instead of the buttons.
	 */
	private int orderflag = 1;
	public BillAdpter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
	}

	public List<OutstandingOrderItem> getItems() {
		return items;
	}

	/**
	 * Keeps the caller's list itself and does not refresh, so the caller must trigger a redraw
	 * after replacing the list.
	 */
	public void setItems(List<OutstandingOrderItem> items) {
		this.items = items;
	}

	public int getOrderflag() {
		return orderflag;
	}

	public void setOrderflag(int orderflag) {
		this.orderflag = orderflag;
	}
	
	@Override
	public int getCount() {
		// Requires setItems to have been called first, because items starts out null.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	/**
	 * Removes the item from the shared list using equals and then redraws, so the caller's list
	 * also loses the item.
	 */
	public void delItem(OutstandingOrderItem oc){
		items.remove(oc);
		notifyDataSetChanged();
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_boss_bill, null);
			viewHolder = new ViewHolder(convertView,this);
			convertView.setTag(viewHolder);
			// Runs only for a newly inflated row; a recycled row already has the font applied.
			FontUtils.logingViewFont(convertView);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (viewHolder != null) {
			viewHolder.bindingData(items.get(position),orderflag);
		}
		return convertView;
	}

	/**
	 * Holds the row widgets that ButterKnife binds, plus the adapter, whose context is used for
	 * dialogs, toasts and starting the cashier screen.
	 */
	static class ViewHolder {
		@Bind(R.id.time)
		TextView time;
		@Bind(R.id.ivHead2)
		de.hdodenhof.circleimageview.CircleImageView ivHead2;
		@Bind(R.id.tvmfs)
		TextView tvmfs;
		@Bind(R.id.tvNickName)
		TextView tvNickName;
		@Bind(R.id.LL)
		LinearLayout LL;
		@Bind(R.id.tvsgtn)
		TextView tvsgtn;
		@Bind(R.id.tvdesign)
		TextView tvdesign;
		@Bind(R.id.tvservice)
		TextView tvservice;
		@Bind(R.id.tvwuliao)
		TextView tvwuliao;
		@Bind(R.id.tvoldmoney)
		TextView tvoldmoney;
		@Bind(R.id.rl5)
		RelativeLayout rl5;
		@Bind(R.id.ivHead)
		de.hdodenhof.circleimageview.CircleImageView ivHead;
		@Bind(R.id.tvguke)
		TextView tvguke;
		@Bind(R.id.rl2)
		LinearLayout rl2;
		@Bind(R.id.tvmoney)
		TextView tvmoney;
		@Bind(R.id.imageView4)
		ImageView imageView4;
		@Bind(R.id.VIEW)
		View VIEW;
		@Bind(R.id.rl1)
		RelativeLayout rl1;
		@Bind(R.id.btn1)
		Button btn1;
		@Bind(R.id.btn2)
		Button btn2;
		@Bind(R.id.btn3)
		Button btn3;
		@Bind(R.id.llFunction)
		LinearLayout llFunction;
		BillAdpter adpter;
		/**
		 * 初始化View
		 * 
		 * @param view
		 */
		ViewHolder(View view,BillAdpter adpter) {
			ButterKnife.bind(this, view);
			this.adpter = adpter;
		}
		
		/**
		 * 刷新数据
		 * @param item
		 */
		public void bindingData(final OutstandingOrderItem item,int orderflage) {
			// Example: with flag 2, the strip is hidden and rl1 is wired. With flag 1, the strip
			// is shown and the buttons are wired. With flag 3, the strip is shown but only rl1 is
			// wired.
			if (orderflage == 2){
				llFunction.setVisibility(View.GONE);
			}else{
				llFunction.setVisibility(View.VISIBLE);
			}
			time.setText("下单时间："+item.getOredertime());
			tvdesign.setText(item.getDStraffName());
			tvservice.setText(item.getServiccItem());
			tvwuliao.setText(item.getWuliao());
			tvNickName.setText(item.getStraffnickname());
			tvmoney.setText(""+item.getTotalPrice());
			// Only an empty VIP name shows the 游客 placeholder; a null name is passed on to setText
			// unchanged.
			if(!("").equals(item.getVipname())){
				tvguke.setText(item.getVipname());
			}else{
				tvguke.setText("游客");
			}
			if(item.getFreeflag() == 0){
				imageView4.setVisibility(View.GONE);
			}else{
				imageView4.setVisibility(View.VISIBLE);
			}
			tvmfs.setText(item.getJobposition());
			// %d requires the three counts to be integer types, or format throws at bind time.
			tvsgtn.setText(String.format("服务：%d  商品：%d  次卡：%d",item.getServiceNum(),item.getGoodsNum(),item.getTicketNum()));
			MyUtil.loadingImage(ivHead, item.getVipHeadimg(), R.mipmap.s01);
			MyUtil.loadingImage(ivHead2, item.getHeadimgurlAbb(), R.mipmap.s01);		
			tvoldmoney.setText(""+item.getOriginalPrice());
			if (orderflage == 1){
				// Each bind installs new listeners that replace the old ones on a recycled row, so
				// a click always acts on the item currently shown.
				btn1.setOnClickListener(new onMyclick(item,adpter, adpter.context));
				btn2.setOnClickListener(new onMyclick(item,adpter, adpter.context));
				btn3.setOnClickListener(new onMyclick(item,adpter, adpter.context));
			}else{
				rl1.setOnClickListener(new onMyclick(item,adpter, adpter.context));
			}
		}
		/**
		 * A single listener type that branches on the clicked view's id. The constructor builds a
		 * RemaindDialog for every listener, even one attached where btn1 never uses it.
		 */
		class onMyclick implements View.OnClickListener{
			BillAdpter adpter;
			private final OutstandingOrderItem item;
			LfjApplication app;
			RemaindDialog remaindDialog ;
			public onMyclick(OutstandingOrderItem item,BillAdpter adpter,Context c) {
				this.item = item;
				this.adpter = adpter;	
				app = LfjApplication.get(c);
				remaindDialog = new RemaindDialog(c);
			}

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn1:
					remaindDialog.show();		
					remaindDialog.getText().setText("确认要消单吗？");
					remaindDialog.getBtnNo().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							remaindDialog.dismiss();	
						}
					});
					// Yes closes the dialog and then cancels the order as the logged-in member.
					remaindDialog.getBtnYes().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							remaindDialog.dismiss();	
							setNo(item.getOrderId(),adpter,item,app.getMemberEntity().getUserId());
						}
					});
					break;
				case R.id.btn2:
				// Both buttons open the cashier screen with the same order id and phone extras; the
				// card opens it read-only.
				case R.id.btn3:
				// The "old" extra is true only when rl1 was clicked; btn2 and btn3 pass false.
				case R.id.rl1:
					Intent intent  = new Intent(adpter.context,UiWalksinglecashierActivity.class);
					intent.putExtra("orderid", item.getOrderId());
					intent.putExtra("phone", item.getViptel());
					intent.putExtra("old", v.getId() == R.id.rl1);
					adpter.context.startActivity(intent);
					break;
				}
			}
		}
		/**
		 * Builds a cancel request with userflag 0 and posts it. The reply is parsed into
		 * CancleOrderService, and its status decides whether the row stays or is removed.
		 */
		public void setNo(int orderId,final BillAdpter adpter,final OutstandingOrderItem item,int userid){
			CancleOrderClient coc = new CancleOrderClient();
			coc.setUserId(userid);
			coc.setUserflag(0);
			coc.setOrderId(orderId);
			MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do",coc.getHttpParams(),new HttpCallBack() {
				@Override
				public void onSuccess(String result) {
					CancleOrderService cos =(CancleOrderService) Parser.getSingleton().getParserServiceEntity(CancleOrderService.class, result);
					String status = cos.getStatus();
					// Only status 4601124 counts as failure. Any other status is reported as
					// success and removes the item from the list.
					if("4601124".equals(status)){
						MyUtil.showMessage("消单失败",adpter.context);
					}else{
						MyUtil.showMessage("消单成功",adpter.context);
						adpter.delItem(item);
					}
					super.onSuccess(result);
				}
			});
		}
	}
}
