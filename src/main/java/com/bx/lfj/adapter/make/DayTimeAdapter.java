/*
 * Shows the time slots of one day in a grid and turns a tap into a server request. With
 * setFromSetDaayTimeflag(true) a tap confirms and moves an appointment to that slot; otherwise the
 * item's time flag decides between opening or closing the slot and opening the appointment screen.
 * Both requests go to the same service URL with the staff id from LfjApplication's member entity
 * and the date from MonthandDay; the move also sends the makeid given to setMakeid, or -1 if none
 * was set.
 */
package com.bx.lfj.adapter.make;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.make.AppointmentDayTimeItem;
import com.bx.lfj.entity.make.AppointmentTimeSwitchClient;
import com.bx.lfj.entity.make.AppointmentTimeSwitchService;
import com.bx.lfj.entity.make.StaffUpdataTimeClient;
import com.bx.lfj.entity.make.StaffUpdataTimeService;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.make.UiTimeWatchActivity;
import com.bx.lfj.ui.make.UiYuyueManActivity;
import com.bx.lfj.util.MonthandDay;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class DayTimeAdapter extends BaseAdapter {

private boolean fromSetDaayTime;
	/**
	 * Only the value 0 matters: getView then paints every slot main_squre2 whatever its own flag;
	 * the initial -1 leaves each slot's flag in charge.
	 */
	private int flag=-1;
	
	private int makeid=-1;

	/**
	 * setData copies the given items into this list, so later changes to the caller's list do not
	 * reach the adapter.
	 */
	private List<AppointmentDayTimeItem> list = new ArrayList<AppointmentDayTimeItem>();
	private LayoutInflater inflater;
	private Context context;
	LfjApplication app;

	public DayTimeAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.context=context;
		app=LfjApplication.get(context);
	}
	
	public void setData(List<AppointmentDayTimeItem> list){
		this.list.clear();
		this.list.addAll(list);
		notifyDataSetInvalidated();
	}
	
	public void setFromSetDaayTimeflag(boolean fromSetDaayTime){
		this.fromSetDaayTime=fromSetDaayTime;
		notifyDataSetChanged();
	}
	
	
	public void setflag(int flag){
		this.flag=flag;
		notifyDataSetChanged();
	}

	public int getMakeid() {
		return makeid;
	}

	public void setMakeid(int makeid) {
		this.makeid = makeid;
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

	class ViewHolder {
		TextView tv;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder vh = null;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_staff_meiyue_daytime, null);
			convertView.setTag(vh);
			FontUtils.logingViewFont(convertView);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tv = (TextView) convertView.findViewById(R.id.tv_gv);
		int hours=list.get(position).getHours();
		int minute=list.get(position).getMinute();
		String hour="0";
		String minut="0";
		hour+=hours;
		minut+=minute;
		
		if(hours>=10){
			hour=hours+"";
		}
		
		if(minute>=10){
			minut=minute+"";
		}
		
		vh.tv.setText(list.get(position).getTitle());
		
		// Rows are recycled, so the background is set here for both open and other slots.
		if(list.get(position).getTimeFlage()!=1){
			vh.tv.setBackgroundResource(R.drawable.main_squre2);
		}else{
			vh.tv.setBackgroundResource(R.drawable.main_squre);
		}
		
		// Applied after the slot-flag background so that flag 0 overrides it, e.g. a slot with
		// time flag 1 still shows main_squre2.
		if(flag==0){
			vh.tv.setBackgroundResource(R.drawable.main_squre2);
		}
		
		

		// A new listener per call binds the current position, since a recycled row would otherwise
		// keep the position of the item it showed before.
		vh.tv.setOnClickListener(new MyClick(vh, position));
		return convertView;
	}
	
	/**
	 * Sends the open/close switch for one slot; userflag is 1 and both user and staff id are the
	 * logged-in member's staff id.
	 */
	private void setDayTime(final ViewHolder vh,final int position,final int flag){
		AppointmentTimeSwitchClient adsc=new AppointmentTimeSwitchClient();
		adsc.setUserflag(1);
		adsc.setUserId(app.getMemberEntity().getBossStraffId());
		adsc.setStaffId(app.getMemberEntity().getBossStraffId());
		adsc.setMonth(MonthandDay.getMonth());
		adsc.setDay(MonthandDay.getDay());
		adsc.setYear(MonthandDay.getYear());
		adsc.setHours(list.get(position).getHours());
		adsc.setMinute(list.get(position).getMinute());
		adsc.setCloseflag(flag);
		MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", adsc.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				AppointmentTimeSwitchService adss=(AppointmentTimeSwitchService) Parser.getSingleton().getParserServiceEntity(AppointmentTimeSwitchService.class, t);
				String status=adss.getStatus();
				Log.v("TAG", "status"+status);
				
				// For any status other than 4601004 the row and stored flag follow the sent value:
				// 0 marks the item 2 with main_squre2, 1 marks it 1 with main_squre, so the next
				// tap sends the opposite value.
				if(!"4601004".equals(status)){
					switch (flag) {
					case 0:
						vh.tv.setBackgroundResource(R.drawable.main_squre2);
						list.get(position).setTimeFlage(2);
						break;
					case 1:
						vh.tv.setBackgroundResource(R.drawable.main_squre);
						list.get(position).setTimeFlage(1);
					default:
						break;
					}
				}
				
			}
		});
		
		// This refresh runs right after the request is posted, before any reply; the reply updates
		// the row directly through vh and the item's flag.
		notifyDataSetChanged();
	}
	
	/**
	 * Only the positive button leads to updataDayTime; the negative one just closes the dialog.
	 */
	private void dialog1(final int position){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage("是否更改到该时间?");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				updataDayTime(position);
			}
		});
		
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		builder.create().show();
		
	}
	
	/**
	 * Moves appointment makeid to the tapped slot on the MonthandDay date, showing
	 * UiTimeWatchActivity's static loading dialog, when it exists, until the reply arrives.
	 */
	private void updataDayTime(int position){
		if(UiTimeWatchActivity.loadingDialog!=null){
			UiTimeWatchActivity.loadingDialog.show();
		}
		StaffUpdataTimeClient sutc=new StaffUpdataTimeClient();
		sutc.setUserflag(1);
		sutc.setUserid(app.getMemberEntity().getBossStraffId());
		AppointmentDayTimeItem appointmentDayTimeItem= this.list.get(position);
		sutc.setStraffid(app.getMemberEntity().getBossStraffId());
		sutc.setCloseYear(MonthandDay.getYear());
		sutc.setCloseMonth(MonthandDay.getMonth());
		sutc.setCloseDay(MonthandDay.getDay());
		sutc.setCloseHours(appointmentDayTimeItem.getHours());
		sutc.setCloseMinute(appointmentDayTimeItem.getMinute());
		sutc.setMakeId(makeid);
		MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", sutc.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				StaffUpdataTimeService suts=(StaffUpdataTimeService) Parser.getSingleton().getParserServiceEntity(StaffUpdataTimeService.class, t);
				String status=suts.getStatus();
				if(UiTimeWatchActivity.loadingDialog!=null){
					UiTimeWatchActivity.loadingDialog.dismiss();
				}
				// Status 2601013 alone counts as success; the context is then cast to
				// UiTimeWatchActivity and finished, so this path needs the adapter built with that
				// activity, or the cast throws ClassCastException.
				if("2601013".equals(status)){
					Toast.makeText(context, "时间修改成功", Toast.LENGTH_SHORT).show();
					UiTimeWatchActivity uitw=(UiTimeWatchActivity) context;
					uitw.finish();
				}else{
					Toast.makeText(context, "时间修改失败", Toast.LENGTH_SHORT).show();
				}
				super.onSuccess(t);
			}
		});	
	}

	class MyClick implements View.OnClickListener {
		private int position;
		private ViewHolder vh;

		public MyClick(ViewHolder vh, int position) {
			this.position = position;
			this.vh = vh;
		}

		@Override
		public void onClick(View v) {
			
			if(fromSetDaayTime){
				dialog1(position);
			}else{
				// Time flag 1 sends close flag 0 and time flag 2 sends 1; time flag 3 opens
				// UiYuyueManActivity with the slot's vip id, appointment id and make flag; other
				// values do nothing.
				switch (list.get(position).getTimeFlage()) {
				case 1:
					setDayTime(vh, position, 0);
					break;
				case 2:
					setDayTime(vh, position, 1);
					break;
	             case 3:
	            	Intent intent=new Intent(context,UiYuyueManActivity.class);
		 			intent.putExtra("vipId", list.get(position).getVipId());
		 		 	intent.putExtra("makeId", list.get(position).getYuyueId());
		 		 	intent.putExtra("makeflag", list.get(position).getMakeflag());
		 			context.startActivity(intent);
				default:
					break;
				}
				
			}
			

		}
	}

}
