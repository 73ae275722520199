/*
 * Shows a store's ranking screen: a pie chart and a horizontal list of ranked entries, plus a list
 * of detail rows for the selected entry. loadingData posts the boss and store ids with the start
 * and end dates. When the reply carries the expected status, the handler draws the chart, selects
 * the first entry and calls loadingItemData, whose reply fills the detail adapter. Tapping an
 * entry moves the selection and refetches details, while confirming either date dialog stores its
 * date and reruns the ranking request. The service, riservice and currentItem fields carry each
 * reply and the selection between these steps.
 */
package com.bx.lfj.ui.store.analysis;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.analysis.DayBillAdapter;
import com.bx.lfj.adapter.store.analysis.PicColorAdapter;
import com.bx.lfj.adapter.store.analysis.StaffRankAdapter;
import com.bx.lfj.adapter.store.analysis.StaffRankItemAdapter;
import com.bx.lfj.entity.ColorEntity;
import com.bx.lfj.entity.store.analysis.StoreItemRankingClient;
import com.bx.lfj.entity.store.analysis.StoreItemRankingInfoClient;
import com.bx.lfj.entity.store.analysis.StoreItemRankingInfoService;
import com.bx.lfj.entity.store.analysis.StoreItemRankingItem;
import com.bx.lfj.entity.store.analysis.StoreItemRankingService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.DateDialog;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.util.HorizontalListView;
import com.bx.lfj.util.MyUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;

public class UiStoreStaffRankActivity extends UiHeadBaseActivity implements
		OnClickDialogListener,AdapterView.OnItemClickListener {

	/**
	 * Both dates start empty and stay so until a dialog's OK, so the first request sends empty
	 * start and end times even though the labels show the dialogs' default dates.
	 */
	String sdate="";
	String edate="";
	
	private DateDialog sDialog;
	private DateDialog eDialog;
	LoadingDialog loadingDialog;
	
	DayBillAdapter adapter;
	StaffRankAdapter sradapter;
	StaffRankItemAdapter sriadapter;
	
	/**
	 * Latest parsed ranking reply; the handler, getZcData and onItemClick all index into its
	 * results, so it must be non-null by the time they run.
	 */
	private StoreItemRankingService service;
	StoreItemRankingInfoService riservice;
	
	@Bind(R.id.lvLegend)
	ListView lvLegend;
	
	@Bind(R.id.pczcitem)
	PieChart  pczcitem;
	
	@Bind(R.id.hlvcategory)
	HorizontalListView hlvcategory;
	
	
	@Bind(R.id.rldate) RelativeLayout rldate;
	@Bind(R.id.rl11) RelativeLayout rl11;
	@Bind(R.id.tvDate) TextView tvDate;
	@Bind(R.id.lldate) LinearLayout lldate;
	@Bind(R.id.view) View view;
	@Bind(R.id.tvsedate) TextView tvsedate;
	@Bind(R.id.tvstartDate) TextView tvstartDate;
	@Bind(R.id.llstartdate) LinearLayout llstartdate;

	@Bind(R.id.lvvipInfo) ListView lvvipInfo;
	@Bind(R.id.rlMake) RelativeLayout rlMake;
	 
	
	@Bind(R.id.rl12) RelativeLayout rl12;
	

	@Override
	public void setRootView() {
		// The layout is set before the base setup, so that setup runs with the content view
		// already in place.
		setContentView(R.layout.ui_boos_managerstore_rank);
		super.setRootView();
	}

	@Override
	public void initWidget() {

		this.setTitle("排行榜");
		
	    // Runs before the date dialogs and adapters below are built; its reply is handled later
	    // through the handler.
	    loadingData();
		
		
		sDialog = new DateDialog(this);
		sDialog.setOnClickDialogListener(this);
		tvstartDate.setText(sDialog.getDate());
		
		eDialog = new DateDialog(this);
		eDialog.setOnClickDialogListener(this);
		tvDate.setText(eDialog.getDate());
	
		llstartdate.setOnClickListener(this);
		lldate.setOnClickListener(this);
		
		adapter = new DayBillAdapter(new ArrayList<>(), this);
		lvvipInfo.setAdapter(adapter);
		
		sradapter = new StaffRankAdapter(new ArrayList<>(), this);
		hlvcategory.setAdapter(sradapter);
		hlvcategory.setOnItemClickListener(this);
		
		sriadapter=new StaffRankItemAdapter(new ArrayList<>(), this);
		// This second setAdapter replaces the DayBillAdapter, so lvvipInfo shows the detail rows
		// from sriadapter.
		lvvipInfo.setAdapter(sriadapter);
		
		
		
		
		
		super.initWidget();
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding here fills the @Bind fields that the other methods use.
		ButterKnife.bind(this);
	}
	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
             case R.id.lldate:
                
            	 eDialog.show();
            	 
				break;
             case R.id.llstartdate:
            	 sDialog.show();
            	 
				break;
			default:
				break;
			}
		super.widgetClick(v);
	}
	
 /**
  * Created without a looper argument, it uses the looper of the thread that builds the activity,
  * so chart and adapter updates from the HTTP replies run there; arg1 tells which reply arrived.
  */
 Handler handler = new Handler() {

        @Override
              public void handleMessage(Message msg) {
                  switch (msg.arg1) {
                  case 1000:
                 	    
                	     initPieChart(pczcitem,  "", "排行榜");
                 	     pczcitem.setData(getZcData());

                 	     // With no results, no entry is selected and no detail request is made,
                 	     // but the adapter still gets the empty list.
                 	     if(service.getResults().size()>0){
                 	    	currentItem=service.getResults().get(0);
                 	    	currentItem.setSelectfalg(1);
                 	    	loadingItemData();
                 	    	
                 	    
                 	     }
            	         sradapter.setRankings(service.getResults());
            	   	     sradapter.notifyDataSetChanged();
            	   	     
                 	break;
                 	
                
                  case 1200:
                	  
                	  sriadapter.setRanks(riservice.getResults());
                	  sriadapter.notifyDataSetChanged();
            
                	  
                 	break;
                  }
                  super.handleMessage(msg);
              }
          };
	 
    public void loadingData() {
   	    
   	    //得到排行榜里面的数据
    	loadingDialog = new LoadingDialog(this, "请稍等...");
		loadingDialog.show();

		StoreItemRankingClient client = new StoreItemRankingClient();
		client.setBossId(app.getMemberEntity().getUserId());
		client.setStoreId(app.getMemberEntity().getStoreId());
		client.setStartTime(sdate);
		client.setEndTime(edate);

		MyUtil.getMyHttp().post("http://app-server.example/bossAction/iosService.do", client.getHttpParams(),
				new HttpCallBack() {

					@Override
					public void onFinish() {
						super.onFinish();
						// Each call replaces this field with a new dialog, and the field's current
						// dialog is dismissed when the request ends.
						loadingDialog.dismiss();
					}
					
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						
						service=(StoreItemRankingService)Parser.getSingleton()
								   .getParserServiceEntity(StoreItemRankingService.class, t);
						 
						// Only a reply with this status posts message 1000; any other reply, or a
						// failed parse, leaves the chart and list as they were.
						if(service!=null && service.getStatus().equals("2000608")){
							
							Message message = new Message();
							message.arg1 = 1000;
							handler.sendMessage(message);                				
							
						} 
								
						
					}
				});
	
    }
    
    public void loadingItemData() {
   	    
   	    //得到排行榜里面的数据
    	loadingDialog = new LoadingDialog(this, "请稍等...");
		loadingDialog.show();

		StoreItemRankingInfoClient client = new StoreItemRankingInfoClient();
		client.setBossId(app.getMemberEntity().getUserId());
		client.setStoreId(app.getMemberEntity().getStoreId());
		client.setStartTime(sdate);
		client.setEndTime(edate);
		// currentItem must already be set; both callers assign it before calling this.
		client.setItemId(currentItem.getItemId());

		MyUtil.getMyHttp().post("http://app-server.example/bossAction/iosService.do", client.getHttpParams(),
				new HttpCallBack() {

					@Override
					public void onFinish() {
						super.onFinish();
						loadingDialog.dismiss();
					}
					
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						
						riservice=(StoreItemRankingInfoService)Parser.getSingleton()
								   .getParserServiceEntity(StoreItemRankingInfoService.class, t);
						 
						// Same pattern as the ranking reply: only this status posts message 1200.
						if(riservice!=null && riservice.getStatus().equals("2000609")){
							
							Message message = new Message();
							message.arg1 = 1200;
							handler.sendMessage(message);                				
							
						} 
								
						
					}
				});
	
    }
    
    
         /**
          * 返回饼状图数据
         * @return
         */
        private PieData getZcData() {

        	ArrayList<String> xValues = new ArrayList<String>();
    	    ArrayList<Entry> yValues = new ArrayList<Entry>();
    	    ArrayList<ColorEntity> items=new ArrayList<ColorEntity>();
    	    
    		for(int i = 0; i < service.getResults().size(); i ++) {
    		     xValues.add(service.getResults().get(i).getItemName());
    		     // Each entry's x index matches its label position. Example: totals 30 and 10 give
    		     // labels A and B with entries (30, 0) and (10, 1), drawn as 75% and 25% because
    		     // percent values are on.
    		     yValues.add(new Entry((float)service.getResults().get(i).getTotal(), i));
    		     items.add(new ColorEntity(service.getResults().get(i).getItemName(), service.getResults().get(i).getTotal()));
    		}
    		// The chart's own legend is disabled in initPieChart, so this list shows each name and
    		// total instead.
    		lvLegend.setAdapter(new PicColorAdapter(items, UiStoreStaffRankActivity.this));
    		PieDataSet pieDataSet = new PieDataSet(yValues, "排行榜");
    		pieDataSet.setSliceSpace(0f);
    		pieDataSet.setColors(MyUtil.colors);
    		// Converts 5 dp to pixels: at 480 dpi this is 5 × 3 = 15 px of outward shift for a
    		// tapped slice.
    		final float px = 5f * (getResources().getDisplayMetrics().densityDpi / 160f);
    		pieDataSet.setSelectionShift(px); // 选中态多出的长度
    		PieData pieData = new PieData(xValues, pieDataSet);
    		return pieData;

        }
        
        
         
    	/**
    	 * 初始化总的图形
    	 * @param mCharts
    	 * @param description
    	 * @param month
    	 */
    	private void initPieChart(PieChart mCharts,String description,String month) {
    		
    		mCharts.setHoleColorTransparent(true);
    		mCharts.setHoleRadius(70f);
    		mCharts.setTransparentCircleRadius(64f);
    		mCharts.setDescription(description);
    		mCharts.setDrawCenterText(true);
    		mCharts.setDrawHoleEnabled(true);
    		mCharts.setRotationAngle(90);
    		// 触摸旋转
    		mCharts.setRotationEnabled(true);
    		mCharts.setUsePercentValues(true);
    		mCharts.setCenterText(month);
    	
    	
    		Legend mLegend = mCharts.getLegend();
    		mLegend.setEnabled(false);
    		mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
    		mCharts.setScrollContainer(true);
    		mLegend.setXEntrySpace(5f);
    		mLegend.setYEntrySpace(5f);

    		// Each new ranking reply replays a 1000 ms animation on both axes.
    		mCharts.animateXY(1000, 1000);
   
    	}

    
    
    

	@Override
	public void okClick(BaseDialog dialog) {
		 
		 
		 // The identity comparison picks which date the OK belongs to; in either case the label,
		 // the stored date and a fresh ranking request are updated together.
		 if(dialog==sDialog){
			        tvstartDate.setText(sDialog.getDate());
			        sdate=sDialog.getDate();
					loadingData();

		 }
		 else if(dialog==eDialog){
			        tvDate.setText(eDialog.getDate());
			        edate=eDialog.getDate();
					loadingData();

		 }

		}

	@Override
	public void cancleClick(BaseDialog dialog) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		//点击排行榜中的item 查询出该item下面的列表
		StoreItemRankingItem item=service.getResults().get(position);
		// A null entry leaves the current selection untouched.
		if(item==null) return;
		// Clearing the old flag first keeps at most one entry in the list flagged as selected.
		if(currentItem!=null){
			
			currentItem.setSelectfalg(0);
		}
		currentItem=item;
		currentItem.setSelectfalg(1);
		// Redraws the horizontal list so the flag change shows before the detail reply arrives.
		sradapter.notifyDataSetChanged();
		loadingItemData();
		
	}
	/**
	 * Selected ranking entry; loadingItemData sends its item id, and its flag is 1 while it is
	 * selected and 0 after another entry is tapped.
	 */
	StoreItemRankingItem currentItem;
	
	
}
