/*
 * Shows design entries, one item__design row each, for two kinds of ServiceBaseEntity:
 * MyDesignItem and OnLineDesingItem. setData swaps in a new list and refreshes, and getView reuses
 * rows through a ViewHolder kept in the row tag, which fills the row by the item's type and
 * needflag. For online items the holder also shows the distance from the device's current
 * location. It also sets a click handler on design1 that restyles the button, sets the item's
 * needflag to 1 and posts a request carrying the design id.
 */
package com.bx.lfj.adapter.parsonal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.design.OnLineDesingItem;
import com.bx.lfj.entity.design.ReceiveDesingClient;
import com.bx.lfj.entity.design.ReceiveDesingService;
import com.bx.lfj.entity.parsonal.MyDesignItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.util.MyUser;
import com.bx.lfj.util.MyUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyDesignAdapter extends BaseAdapter {
	private Context context;
	private List<? extends ServiceBaseEntity> list;
	
	private LayoutInflater inflater;
	


	public MyDesignAdapter(Context context) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// Starts with an empty list so getCount returns 0 before setData is called.
		list = new ArrayList<ServiceBaseEntity>();
	}
	

	/**
	 * The passed list is kept by reference and must not be null, since getCount calls size on it.
	 */
	public void setData(List<? extends ServiceBaseEntity> list) {
		this.list = list;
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
		ViewHolder viewHolder = null;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item__design, null);
			viewHolder = new ViewHolder(convertView,context);
			convertView.setTag(viewHolder);
			
			// Fonts are applied only when a row is first inflated; recycled rows keep them.
			FontUtils.logingViewFont(convertView); //修改字体
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		ServiceBaseEntity item = list.get(position);
		// A null item, or one of neither handled type, leaves the row showing whatever the
		// recycled view last displayed.
		viewHolder.bindingDataToView(item);

		return convertView;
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
		
		Context context;
		ViewHolder(View view , Context context) {
			ButterKnife.bind(this, view);
			this.context = context;
		}
		
		
		public void bindingDataToView(ServiceBaseEntity itemt){
			if(itemt != null){
				demandTextLoved1.setTag(itemt);
				if(itemt instanceof MyDesignItem){ // 我的设计
					MyDesignItem item = (MyDesignItem)itemt;
					// Clears any listener left on this recycled row by an online item, so tapping
					// design1 does nothing for this kind of item.
					design1.setOnClickListener(null);
					MyUtil.loadingImage(ivHead1, item.getHeadimg());
					tvname1.setText(item.getNickname());
					tvcity1.setText(item.getLocalCity());
					demandTextLoved1.setText(""+item.getViews());
					
					ivHead1.setImageResource(R.mipmap.s01);
					MyUtil.loadingImage(ivHead1, item.getHeadimg());
					tvname1.setText(item.getNickname());
					demandTextLoved1.setText(""+item.getViews());
					
					demandImageHead1.setImageResource(R.mipmap.s02);
					demandImageHead1.setBackgroundResource(R.mipmap.s02);
					MyUtil.loadingImage(demandImageHead1, item.getNeedsimgurl());
					
					// The button is first set to the default style and text, then overridden for
					// needflag 0, 3, 4 or 5. Any other value, such as 1 or 2, keeps the default.
					// Setting the default first stops a recycled row from keeping an earlier
					// label.
					design1.setBackgroundResource(R.drawable.main_squre2);
					design1.setText("设计已满");
					
					if(item.getNeedflag() == 3){ // 提交设计
						design1.setBackgroundResource(R.drawable.main_squre);
						design1.setText("提交设计");
					}
					if(item.getNeedflag() == 4){ // 我已设计
						design1.setBackgroundResource(R.drawable.main_squre2);
						design1.setText("我已设计");
					}
					if(item.getNeedflag() == 5){ // 已取消
						design1.setBackgroundResource(R.drawable.main_squre2);
						design1.setText("已  取  消");
					}
					if(item.getNeedflag() == 0){ // 领取设计
						design1.setBackgroundResource(R.drawable.main_squre);
						design1.setText("领取设计");
					}
					
					fl1Zpzslvitem.setVisibility(View.VISIBLE);
					
					
				}else if(itemt instanceof OnLineDesingItem){ // 在线设计
					OnLineDesingItem item = (OnLineDesingItem) itemt;
					ivHead1.setImageResource(R.mipmap.s01);
					MyUtil.loadingImage(ivHead1, item.getHeadimg());
					tvname1.setText(item.getNickname());
					// The text is getMi's string plus "Km", e.g. "1.53Km", or "0Km" when no
					// current location is known.
					tvcity1.setText(getMi (Double.valueOf(item.getLatitude()), Double.valueOf(item.getLongitude())) + "Km");
					demandTextLoved1.setText(""+item.getViews());
					demandImageHead1.setImageResource(R.mipmap.s02);
					demandImageHead1.setBackgroundResource(R.mipmap.s02);
					MyUtil.loadingImage(demandImageHead1, item.getNeedsimgurlAbb());
					
					design1.setBackgroundResource(R.drawable.main_squre2);
					design1.setText("设计已满");
					
					if(item.getNeedflag() == 3){ // 提交设计
						design1.setBackgroundResource(R.drawable.main_squre);
						design1.setText("提交设计");
					}
					if(item.getNeedflag() == 4){ // 我已设计
						design1.setBackgroundResource(R.drawable.main_squre2);
						design1.setText("我已设计");
					}
					if(item.getNeedflag() == 5){ // 已取消
						design1.setBackgroundResource(R.drawable.main_squre2);
						design1.setText("已  取  消");
					}
					if(item.getNeedflag() == 0){ // 领取设计
						design1.setBackgroundResource(R.drawable.main_squre);
						design1.setText("领取设计");
					}
					
					fl1Zpzslvitem.setVisibility(View.VISIBLE);
					// A new listener holding this item and holder is built on each bind, so a
					// recycled row acts on the item it shows now.
					design1.setOnClickListener(new myClick(item, this));
					
				}
			}
		}
		
		/**
		 * Returns the straight-line distance in kilometres from the location service's current
		 * position to the given point, rounded half-up to two decimals; e.g. 1534.6 m becomes
		 * 1.5346, then 1.53. It returns "0" unless both the current latitude and longitude are
		 * above zero. Values of 1000 km or more are cut to their first two characters plus "..",
		 * so 1234.57 becomes "12..".
		 */
		public String getMi(Double latitude , Double longitude){
			String distances = "0";
			LfjApplication application = LfjApplication.get(context);
			
			if(application.getLocationService().getLatitude() > 0 && application.getLocationService().getLongitude() > 0 ){
				
				LatLng startLatlng =new LatLng(application.getLocationService().getLatitude(),application.getLocationService().getLongitude());
				LatLng endLatlng =new LatLng(latitude, longitude);
				
				float xxx = AMapUtils.calculateLineDistance(startLatlng, endLatlng);
				xxx = xxx/1000;
				BigDecimal bd=new BigDecimal(xxx);     
				bd=bd.setScale(2,BigDecimal.ROUND_HALF_UP); 
				xxx =bd.floatValue();    
				if (xxx<1000){  distances=""+xxx;   
				}else{
					distances = ""+ xxx;
					if(distances.length()> 2){
						distances = distances.substring(0, 2) + "..";
					}else{
						distances = ""+ xxx;
					}
				}
			}
			
			return distances;
			
		}
		
		
		class myClick implements View.OnClickListener {

			private ViewHolder viewHolder;

			private int position;
			ServiceBaseEntity item;
			public myClick(ServiceBaseEntity item,ViewHolder viewHolder) {
				this.item = item;
				this.viewHolder = viewHolder;
			}

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.fl1_zpzslvitem:
					if(item instanceof OnLineDesingItem){
						OnLineDesingItem oitem = (OnLineDesingItem)item;
						
					}
					break;
				case R.id.design1:
					if(item instanceof OnLineDesingItem){
						OnLineDesingItem oitem = (OnLineDesingItem)item;
						
						// The button changes and needflag is set to 1 before the request is sent,
						// so the row updates at once. A later rebind of this item keeps the
						// default label, since 1 is not one of the overridden values.
						viewHolder.design1.setBackgroundResource(R.drawable.main_squre2);
						viewHolder.design1.setText("设计已满");
						oitem.setNeedflag(1);
						
						getDesign(oitem.getDesingId(), context);
					}
					
					break;
				}

			}

		}
		
		/**
		 * Builds a ReceiveDesingClient with userflag 1, the current member's BossStraffId and the
		 * design id, and posts its parameters through MyUtil's HTTP client. On success the reply
		 * is parsed into a ReceiveDesingService: for the one status code checked here the server's
		 * message is shown, and any other status adds one to MyUser's design count.
		 */
		public static void getDesign(int designId , Context context){
			ReceiveDesingClient rdc = new ReceiveDesingClient();
			LfjApplication application = LfjApplication.get(context) ;
			rdc.setUserflag(1);
			rdc.setUserId(application.getMemberEntity().getBossStraffId()); // BOSS ID
			rdc.setDesingId(designId); // 抢单id
			
			MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", rdc.getHttpParams(), new HttpCallBack(){
				@Override
				public void onSuccess(String t) {
					ReceiveDesingService rds = (ReceiveDesingService) Parser.getSingleton().getParserServiceEntity(ReceiveDesingService.class, t);
					if("4600702".equals(rds.getStatus())){ // 错误
						MyUtil.showMessage(rds.getMessage(), context);
					}else{
						MyUser.setDesignNum(MyUser.getDesignNum() + 1);
					}
					super.onSuccess(t);
				}
			});
			
			
		}

	}
}
