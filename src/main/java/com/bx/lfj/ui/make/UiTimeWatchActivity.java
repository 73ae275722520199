/*
 * Shows a staff member's appointment schedule: a horizontal strip of days, three grids of time
 * slots for the selected day, and a switch that opens or closes that day. Loading is a chain of
 * posts to one endpoint: staff info first, then on its success the day list, then the slots for
 * the first day. Tapping a day marks it selected, stores its date in MonthandDay and reloads its
 * slots. Toggling the switch posts the day's new close flag. The selected index lives in the
 * position field, which onItemClick, setCheck and the switch handler all read.
 */
package com.bx.lfj.ui.make;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.widget.HorizontaiListView;
import com.bx.lfj.R;
import com.bx.lfj.adapter.make.DayAdapter;
import com.bx.lfj.adapter.make.DayTimeAdapter;
import com.bx.lfj.entity.MouthEntity;
import com.bx.lfj.entity.make.AppointmentDayClient;
import com.bx.lfj.entity.make.AppointmentDayItem;
import com.bx.lfj.entity.make.AppointmentDayService;
import com.bx.lfj.entity.make.AppointmentDaySwitchClient;
import com.bx.lfj.entity.make.AppointmentDaySwitchService;
import com.bx.lfj.entity.make.AppointmentDayTimeClient;
import com.bx.lfj.entity.make.AppointmentDayTimeItem;
import com.bx.lfj.entity.make.AppointmentDayTimeService;
import com.bx.lfj.entity.make.MyDay;
import com.bx.lfj.entity.view.EmployeeViewWorkBaseInfoClient;
import com.bx.lfj.entity.view.EmployeeViewWorkBaseInfoService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.widget.PicGairdView;
import com.bx.lfj.util.MonthandDay;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UiTimeWatchActivity extends UiBaseActivity implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener{
	@Bind(R.id.ivFunction)
	ImageView ivFunction;
	@Bind(R.id.ivHead)
	CircleImageView ivHead;
	@Bind(R.id.fm)
	FrameLayout fm;
	@Bind(R.id.tvname)
	TextView tvname;
	@Bind(R.id.switchAll)
	CheckBox switchAll;
	@Bind(R.id.rl)
	RelativeLayout rl;
	@Bind(R.id.day)
	HorizontaiListView day;
	@Bind(R.id.gv1)
	PicGairdView gv1;
	@Bind(R.id.gv2)
	PicGairdView gv2;
	@Bind(R.id.gv3)
	PicGairdView gv3;
	@Bind(R.id.connums)
	TextView connums;
	@Bind(R.id.tvnotime)
	TextView tvnotime;
	/**
	 * adapter drives the day strip; adapter1 to adapter3 feed gv1 to gv3.
	 */
	private DayAdapter adapter;
	private DayTimeAdapter adapter1;
	private DayTimeAdapter adapter2;
	private DayTimeAdapter adapter3;
	List<MouthEntity> list;
	private List<AppointmentDayItem> daylist;
	private List<MyDay> myDayList;
	private List<AppointmentDayTimeItem> daytimelist1;
	private List<AppointmentDayTimeItem> daytimelist2;
	private List<AppointmentDayTimeItem> daytimelist3;
	/**
	 * Read from the intent extra; when true the switch is hidden and the slot adapters get the
	 * set-day-time flag instead of the day's close flag.
	 */
	private boolean fromSetDayTime;//设置的数据
	
	/**
	 * Stays -1 when the intent has no makeid extra; it is copied into all three slot adapters.
	 */
	private int makeid=-1;
	/**
	 * Static, so it is shared across instances; it is replaced each time initData runs and
	 * dismissed in the staff-info callback.
	 */
	public static LoadingDialog loadingDialog;


	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boos_meiyue_three);
	}

	@Override
	public void initWidget() {
		
		// Build.VERSION.SDK is a string, so it is parsed before comparing. From API 19 the status
		// bar is made translucent; below that, rl is shifted up by a negative 23 px top padding.
		if (Integer.parseInt(Build.VERSION.SDK) >= 19){
			   getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			  }else{
			   rl.setPadding(0,-23,0, 0);
			  }

		ivFunction.setOnClickListener(this);
		switchAll.setOnClickListener(this);
		super.initWidget();
	}

	@Override
	public void initData() {
		adapter=new DayAdapter(this);
		day.setAdapter(adapter);
		day.setOnItemClickListener(this);
		
		// These lists are only cleared and refilled later, so the same three list objects go to
		// the adapters on every reload.
		daytimelist1=new ArrayList<AppointmentDayTimeItem>();
		daytimelist2=new ArrayList<AppointmentDayTimeItem>();
		daytimelist3=new ArrayList<AppointmentDayTimeItem>();

		adapter1=new DayTimeAdapter(this);
		adapter2=new DayTimeAdapter(this);
		adapter3=new DayTimeAdapter(this);
		
		// Starts the request chain: staff info, then the day list, then the slots for the first
		// day.
		loadingEmployeeInfo();
		
		loadingDialog=new LoadingDialog(UiTimeWatchActivity.this, "处理中");
		
		fromSetDayTime=this.getIntent().getBooleanExtra("fromSetDayTime", false);
		
		makeid=this.getIntent().getIntExtra("makeid", makeid);
		
		adapter1.setMakeid(makeid);
		adapter2.setMakeid(makeid);
		adapter3.setMakeid(makeid);
		
		//来源于快速设置过来的查看
		if(fromSetDayTime){
			switchAll.setVisibility(View.GONE);
		}
		
		super.initData();
	}

	/**
	 * Posts the user id and boss staff id. getData is called only from this success callback, so
	 * the day list is requested only after staff info arrives.
	 */
	public void loadingEmployeeInfo() {
		EmployeeViewWorkBaseInfoClient clientViewWorkBaseInfo = new EmployeeViewWorkBaseInfoClient();
		clientViewWorkBaseInfo.setUserId(app.getMemberEntity().getUserId());
		clientViewWorkBaseInfo.setStaffId(app.getMemberEntity().getBossStraffId());
		MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", clientViewWorkBaseInfo.getHttpParams(),
				new HttpCallBack() {
					@Override
					public void onFinish() {
						super.onFinish();
					}

					@Override
					public void onSuccess(String object) {
						super.onSuccess(object);
						loadingDialog.dismiss();
						EmployeeViewWorkBaseInfoService viewworkservice = Parser
								.getSingleton()
								.getParserServiceEntity(
										EmployeeViewWorkBaseInfoService.class,
										object);
						getData();
						
						connums.setText(viewworkservice.getResults().getFollowNum()+"");
						
						tvname.setText(viewworkservice.getResults().getRealname());
						MyUtil.loadingImage(ivHead, viewworkservice.getResults().getHeadimgurlAbb(), R.mipmap.s01);
						
						// Rest-day codes 1 to 7 map to Monday through Sunday; any other value,
						// such as 0, also shows the Sunday note.
						switch (viewworkservice.getResults().getResttime()) {
						case 1:
							tvnotime.setText("注："+"每周一休息");
							break;
						case 2:
							tvnotime.setText("注："+"每周二休息");
							break;
						case 3:
							tvnotime.setText("注："+"每周三休息");
							break;
						case 4:
							tvnotime.setText("注："+"每周四休息");
							break;
						case 5:
							tvnotime.setText("注："+"每周五休息");
							break;
						case 6:
							tvnotime.setText("注："+"每周六休息");
							break;
						case 7:
							tvnotime.setText("注："+"每周日休息");
							break;
						default:
							tvnotime.setText("注："+"每周日休息");
							break;
						}
					}
				});
	}
	/**
	 * Each returned item becomes a MyDay with flag 0. The first is then flagged 1 as selected, and
	 * the switch is checked only when its close flag is 1. For example, a first day with close
	 * flag 0 leaves the switch unchecked, and that day's slots are then loaded.
	 */
	private void getData() {
		AppointmentDayClient adc=new AppointmentDayClient();
		adc.setUserId(app.getMemberEntity().getUserId());
		adc.setUserflag(0);
		adc.setStaffId(app.getMemberEntity().getBossStraffId());
		
		MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", adc.getHttpParams(), new HttpCallBack() {

			@Override
			public void onSuccess(String object) {
				AppointmentDayService ads = Parser.getSingleton().getParserServiceEntity(
						AppointmentDayService.class, object);
				// A null result leaves the day strip and slot grids untouched; an empty list sets
				// an empty strip and loads no slots.
				daylist = ads.getResults();
				if(daylist!=null){
					myDayList =new ArrayList<MyDay>();
					for(int i=0;i<daylist.size();i++){
						AppointmentDayItem dayitem = daylist.get(i);
					
						myDayList.add(new MyDay(dayitem.getYear(), dayitem.getMonth(),dayitem.getDay(),dayitem.getCloseFlag(),0));
					}
					
					//默认进来的时候，自己选中第一个数据
					if(myDayList.size()>0){
						myDayList.get(0).setFlag(1);
						if(myDayList.get(0).getCloseFlag()==1){
							switchAll.setChecked(true);
						}else{
							switchAll.setChecked(false);
						}
					}
				
					adapter.setData(myDayList);
					if(myDayList.size()>0){
						getDayTime(myDayList,0);
					}
				}
				super.onSuccess(object);
			}
			
		});
	}
	
	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.ivFunction:
			finish();
			break;
		case R.id.switchAll:
			// With no days loaded there is no day to switch, so the click's toggle is undone and
			// nothing is posted.
			if(myDayList==null||myDayList.isEmpty()){
				switchAll.setChecked(!switchAll.isChecked());
				break;
			}
			// CheckBox toggles before its click listener runs, so checked here means the day was
			// just closed: setCheck(false) posts close flag 1, then the day's slots are fetched
			// again.
			if(switchAll.isChecked()){
				setCheck(false);
				//重新请求当前选中的天
				getDayTime(myDayList, position);
				
			}else{
				// Opening the day posts close flag 0, sets timeFlage 4 on every slot locally and
				// redraws the grids without a new slot request.
				setCheck(true);
				for(int i=0;i<daytimelist1.size();i++){
					daytimelist1.get(i).setTimeFlage(4);
				}
				for(int i=0;i<daytimelist2.size();i++){
					daytimelist2.get(i).setTimeFlage(4);
				}
				for(int i=0;i<daytimelist3.size();i++){
					daytimelist3.get(i).setTimeFlage(4);
				}
				adapter1.setData(daytimelist1);
				adapter2.setData(daytimelist2);
				adapter3.setData(daytimelist3);
			}
			break;

		default:
			break;
		}
		super.widgetClick(v);
	}
	/*
	 * 天的点击事件
	 * */
	int position;
	/**
	 * this.position still holds the previous selection, so its flag is cleared before the tapped
	 * index is flagged. The field starts at 0, which matches the day getData selects first.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		List<MyDay> list = adapter.getData();
		list.get(this.position).setFlag(0);
		list.get(position).setFlag(1);

		if(list.get(position).getCloseFlag()==1){
			switchAll.setChecked(true);
		}else{
			switchAll.setChecked(false);
		}
		
		// Passing an empty list first hands the adapter a different object before the updated
		// list.
		adapter.setData(new ArrayList<MyDay>());
		adapter.setData(list);
		// 设置日期工具的时间
		MonthandDay.setMonth(list.get(position).getMonth());
		MonthandDay.setDay(list.get(position).getDay());
		MonthandDay.setYear(list.get(position).getYear());
		this.position=position;
		// Empties the three grids so the previous day's slots do not stay shown while the new
		// request is pending.
		adapter1.setData(new ArrayList<AppointmentDayTimeItem>());
		adapter2.setData(new ArrayList<AppointmentDayTimeItem>());
		adapter3.setData(new ArrayList<AppointmentDayTimeItem>());
		getDayTime(list,position);
	}
	
	/*
	 * 获得时间表查看
	 * */
	private void getDayTime(final List<MyDay> list,final int position) {
		// Posts the chosen day's year, month and day with userflag 0.
		AppointmentDayTimeClient atsc=new AppointmentDayTimeClient();
		atsc.setYear(list.get(position).getYear());
		atsc.setUserflag(0);
		atsc.setUserId(app.getMemberEntity().getUserId());
		atsc.setStaffId(app.getMemberEntity().getBossStraffId());
		atsc.setMonth(list.get(position).getMonth());
		atsc.setDay(list.get(position).getDay());
		
		MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do",atsc.getHttpParams(), new HttpCallBack(){
			@Override
			public void onSuccess(String object) {
			AppointmentDayTimeService adts = Parser
					.getSingleton().getParserServiceEntity(
							AppointmentDayTimeService.class, object);
			List<AppointmentDayTimeItem> DayTimelist = adts.getResults();

			daytimelist1.clear();
			daytimelist2.clear();
			daytimelist3.clear();
			// Slots are split by time type: 1 goes to gv1, 2 to gv2, and any other value, such as
			// 3 or 0, to gv3.
			for (int i = 0; i < DayTimelist.size(); i++) {
				if (DayTimelist.get(i).getTimeType() == 1) {
					daytimelist1.add(DayTimelist.get(i));
				} else if(DayTimelist.get(i).getTimeType() == 2){
					daytimelist2.add(DayTimelist.get(i));
				}else{
					daytimelist3.add(DayTimelist.get(i));
				}
			}
			// In set-day-time mode the adapters get only the set-day-time flag. Otherwise each
			// adapter gets the selected day's close flag from myDayList at this request's
			// position.
			if(fromSetDayTime){
				adapter1.setData(daytimelist1);
				adapter1.setFromSetDaayTimeflag(true);
				gv1.setAdapter(adapter1);
				
				adapter2.setData(daytimelist2);
				adapter2.setFromSetDaayTimeflag(true);
				gv2.setAdapter(adapter2);
				adapter3.setData(daytimelist3);
				adapter3.setFromSetDaayTimeflag(true);
				gv3.setAdapter(adapter3);
			}else{
			adapter1.setData(daytimelist1);
			adapter1.setflag(myDayList.get(position).getCloseFlag());
			gv1.setAdapter(adapter1);
			adapter2.setflag(myDayList.get(position).getCloseFlag());
			adapter2.setData(daytimelist2);
			gv2.setAdapter(adapter2);
			adapter3.setflag(myDayList.get(position).getCloseFlag());
			adapter3.setData(daytimelist3);
			gv3.setAdapter(adapter3);
			}
				super.onSuccess(object);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}
	
	
	/*
	 * 设置是否营业
	 * */
		private void setCheck(final boolean check) {
			// The day is taken from myDayList at the position field; check false sends close flag
			// 1, and true sends 0.
			AppointmentDaySwitchClient adsc=new AppointmentDaySwitchClient();
			adsc.setYear(myDayList.get(position).getYear());
			adsc.setUserflag(0);
			adsc.setUserId(app.getMemberEntity().getUserId());
			adsc.setStaffId(app.getMemberEntity().getBossStraffId());
			adsc.setMonth(myDayList.get(position).getMonth());
			adsc.setDay(myDayList.get(position).getDay());
			if(!check){
				adsc.setCloseflag(1);
			}else{
				adsc.setCloseflag(0);
			}
			MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do",adsc.getHttpParams(), new HttpCallBack(){

				@Override
				public void onSuccess(String object) {
					AppointmentDaySwitchService adss = Parser
							.getSingleton().getParserServiceEntity(
									AppointmentDaySwitchService.class, object);
					// Any status other than 4601003 copies the sent flag into the local day, so
					// its close flag matches what was posted; that one status leaves the local
					// flag unchanged.
					String status=adss.getStatus();
					Log.v("TAG", status);
					if(!"4601003".equals(status)){
						if(check){
							myDayList.get(position).setCloseFlag(0);
						}else{
							myDayList.get(position).setCloseFlag(1);
						}
						
					}
					super.onSuccess(object);
				}
			});
			
			}
}
