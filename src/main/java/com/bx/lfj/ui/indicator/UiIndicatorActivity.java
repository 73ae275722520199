/*
 * Shows a paged grid of hairstyle works fetched from a server and filtered by city, length, style
 * and face shape. Clicking the four text views opens a city picker activity or one of three option
 * dialogs. Each confirmed choice reaches okClick, which stores the entry, resets paging and
 * reloads. loadingData posts the filters and page number; the HTTP callback keeps the parsed
 * response in the service field and posts messages to the handler. The handler appends results on
 * the UI thread and moves to the next page only after a full page has arrived.
 */
package com.bx.lfj.ui.indicator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.indicator.IndicatorAdapter;
import com.bx.lfj.entity.base.TicketToEntity;
import com.bx.lfj.entity.indicator.HairstyleVaneClient;
import com.bx.lfj.entity.indicator.HairstyleVaneService;
import com.bx.lfj.entity.indicator.HairstyleVaneWorksItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.citylist.CityListActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.view.UiWorksDetailActivity;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

public class UiIndicatorActivity extends UiHeadBaseActivity implements
		OnClickDialogListener,AdapterView.OnItemClickListener {
	@Bind(R.id.rlMake)
	RelativeLayout rlMake;
	@Bind(R.id.VIEW)
	View VIEW;
	@Bind(R.id.rl2)
	LinearLayout rl2;
	@Bind(R.id.VIEW2)
	View VIEW2;
	@Bind(R.id.plvSpendDatas)
	PullToRefreshGridView plvSpendDatas;
	@Bind(R.id.tvcity)
	TextView tvcity;
	@Bind(R.id.tvlength)
	TextView tvlength;
	@Bind(R.id.tvtype)
	TextView tvtype;
	@Bind(R.id.tvfast)
	TextView tvfast;
	/**
	 * The three dialogs share this activity as listener; okClick tells them apart by reference.
	 */
	ItemValueDialog lengthDialog,typeDialog,fastDialog;
	/**
	 * These hold the confirmed entries. They stay null until the user confirms a dialog, and null
	 * or the "全部" entry both leave that filter out of the request.
	 */
	private TicketToEntity lengthCurrent=null,typeCurrent=null,fastCurrent=null;;
	private List<TicketToEntity> list1,list2,list3;
	private ArrayList<TicketToEntity> zaoxign,nanshi,qita,qunabu;
	private IndicatorAdapter adapter;
	private String cityCurrent="";
	List<HairstyleVaneWorksItem> works;
	LoadingDialog loadingDialog;
	/**
	 * page is the next page to request and oldpage the last one requested; a load only starts
	 * while they differ.
	 */
	private int page = 1, oldpage = 0;
	private HairstyleVaneService service;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boss_indicator);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		setTitle("发型风向标");
		tvcity.setOnClickListener(this);
		tvlength.setOnClickListener(this);
		tvtype.setOnClickListener(this);
		tvfast.setOnClickListener(this);
		lengthDialog=new ItemValueDialog(this);
		lengthDialog.setOnClickDialogListener(this);
		typeDialog=new ItemValueDialog(this);
		typeDialog.setOnClickDialogListener(this);
		fastDialog=new ItemValueDialog(this);
		fastDialog.setOnClickDialogListener(this);
		// Length options; ids 7 and 8 decide which style list the type dialog shows, see okClick.
		list1=new ArrayList<TicketToEntity>();
		list1.add(new TicketToEntity(1,"长发卷"));
		list1.add(new TicketToEntity(2,"短发卷"));
		list1.add(new TicketToEntity(3,"中长卷"));
		list1.add(new TicketToEntity(4,"长发直"));
		list1.add(new TicketToEntity(5,"短发直"));
		list1.add(new TicketToEntity(6,"中长直"));
		list1.add(new TicketToEntity(7,"造型"));
		list1.add(new TicketToEntity(8,"男士"));
		list1.add(new TicketToEntity(9,"全部"));
		lengthDialog.setTitle("请选择");
		lengthDialog.setList(list1);
		lengthDialog.setNumColumns(3);
		list2=new ArrayList<TicketToEntity>();
		list2.add(new TicketToEntity(1,"时尚"));
		list2.add(new TicketToEntity(2,"简约"));
		list2.add(new TicketToEntity(3,"干练"));
		list2.add(new TicketToEntity(4,"柔美"));
		list2.add(new TicketToEntity(5,"前卫"));
		list2.add(new TicketToEntity(6,"复古"));
		list2.add(new TicketToEntity(7,"高贵"));
		list2.add(new TicketToEntity(8,"淑女"));
		list2.add(new TicketToEntity(9,"唯美"));
		list2.add(new TicketToEntity(10,"优雅"));
		list2.add(new TicketToEntity(11,"帅气"));
		list2.add(new TicketToEntity(12,"前卫"));
		list2.add(new TicketToEntity(13,"阳光"));
		list2.add(new TicketToEntity(14,"型男"));
		list2.add(new TicketToEntity(15,"英伦"));
		list2.add(new TicketToEntity(16,"全部"));
		// Only the names of these entries are read later, so their ids play no part in the request
		// or the detail extras.
		list3=new ArrayList<TicketToEntity>();
		list3.add(new TicketToEntity(4,"瓜子脸"));
		list3.add(new TicketToEntity(3,"圆形脸"));
		list3.add(new TicketToEntity(2,"方形脸"));
		list3.add(new TicketToEntity(5,"椭圆脸"));
		list3.add(new TicketToEntity(1,"全部"));
		fastDialog.setList(list3);
		fastDialog.setTitle("请选择");
		fastDialog.setNumColumns(3);
		zaoxign=new ArrayList<>();
		zaoxign.add(new TicketToEntity(1,"复古"));
		zaoxign.add(new TicketToEntity(2,"高贵"));
		zaoxign.add(new TicketToEntity(3,"淑女"));
		zaoxign.add(new TicketToEntity(4,"唯美"));
		zaoxign.add(new TicketToEntity(5,"优雅"));
		zaoxign.add(new TicketToEntity(6,"全部"));
		nanshi=new ArrayList<>();
		nanshi.add(new TicketToEntity(1,"帅气"));
		nanshi.add(new TicketToEntity(2,"前卫"));
		nanshi.add(new TicketToEntity(3,"阳光"));
		nanshi.add(new TicketToEntity(4,"型男"));
		nanshi.add(new TicketToEntity(5,"英伦"));
		nanshi.add(new TicketToEntity(6,"全部"));
		qita=new ArrayList<>();
		qita.add(new TicketToEntity(1,"时尚"));
		qita.add(new TicketToEntity(2,"简约"));
		qita.add(new TicketToEntity(3,"干练"));
		qita.add(new TicketToEntity(4,"柔美"));
		qita.add(new TicketToEntity(5,"前卫"));
		qita.add(new TicketToEntity(6,"全部"));
		// The type dialog starts with the qita list, the same list okClick picks for any length
		// other than 7 or 8.
		typeDialog.setList(qita);
		typeDialog.setTitle("请选择");
		typeDialog.setNumColumns(3);

		adapter = new IndicatorAdapter(this);
		works = new ArrayList<HairstyleVaneWorksItem>();
		adapter.setData(works);
		plvSpendDatas.setAdapter(adapter);
		plvSpendDatas.setOnItemClickListener(this);
		plvSpendDatas.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {

				// Example: page 1 returned 10 items, so page became 2 while oldpage is 1, and
				// reaching the end loads page 2. If page 2 returns 4 items, page stays 2 and
				// equals oldpage, so later scrolls only clear the refresh indicator.
				if (oldpage != page) {
					loadingData();
				} else
					plvSpendDatas.onRefreshComplete();
			}
		});
		// Loading is driven by the last-item callback in this pull-up mode, and the first page is
		// requested right away.
		plvSpendDatas.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
		loadingData();
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
			case R.id.tvcity:
				Intent intent = new Intent(this, CityListActivity.class);
				startActivityForResult(intent, 1000);
				break;
			case R.id.tvlength:
				lengthDialog.show();
				break;
			case R.id.tvtype:
				typeDialog.show();
				break;
			case R.id.tvfast:
				fastDialog.show();
				break;
		}
		super.widgetClick(v);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1000 is the request code used when starting the city list; the city is applied only when
		// that screen returns result code 2.
		if(requestCode==1000&&resultCode==2){
			tvcity.setText(data.getStringExtra("city"));
			cityCurrent = data.getStringExtra("city");
			okClick(null); // like any other filter: reload from page 1
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
	@Override
	public void okClick(BaseDialog dialog) {
		// When okClick is called with null from onActivityResult, no branch matches, so only the
		// reset and reload below run.
		if(lengthDialog==dialog){
			lengthCurrent=(TicketToEntity) lengthDialog.getCurrent();
			// Length id 8 swaps in the nanshi list and id 7 the zaoxign list; the previously
			// chosen type entry is kept either way.
			if(lengthCurrent.getId()==8){
				typeDialog.setList(nanshi);
			}else if(lengthCurrent.getId()==7){
				typeDialog.setList(zaoxign);
			}else{
				typeDialog.setList(qita);
			}
			tvlength.setText(lengthCurrent.getName());
		}else if(dialog==typeDialog){
			typeCurrent=(TicketToEntity) typeDialog.getCurrent();
			tvtype.setText(typeCurrent.getName());
		}else if(dialog==fastDialog){
			fastCurrent=(TicketToEntity) fastDialog.getCurrent();
			tvfast.setText(fastCurrent.getName());
		}
		// Setting oldpage to 0 and page to 1 makes them differ, so the guard in loadingData lets
		// the reload through. The grid is cleared first so new results don't append to the old
		// ones.
		oldpage=0;
		page=1;
		works.clear();
		adapter.notifyDataSetChanged();
		loadingData();
	}

	@Override
	public void cancleClick(BaseDialog dialog) {

	}

	public void loadingData() {
		if (page != oldpage) {

			// Recording oldpage before the request makes a second call for the same page return at
			// once, for example another last-item event while the request is still running.
			oldpage = page;

			loadingDialog = new LoadingDialog(this, "请稍等...");
			loadingDialog.show();
			HairstyleVaneClient businessClient = new HairstyleVaneClient();
			businessClient.setUserId(app.getMemberEntity().getUserId());
			// Each filter is added only when it is set and not "全部"; the page number is always
			// sent.
			if(!TextUtils.isEmpty(cityCurrent)&&!cityCurrent.equals("全部"))
			{
				businessClient.setCity(cityCurrent);
			}
			if(lengthCurrent!=null&&!lengthCurrent.getName().equals("全部"))
			{
				businessClient.setLength(lengthCurrent.getName());
			}
			if(typeCurrent!=null&&!typeCurrent.getName().equals("全部"))
			{
				businessClient.setType(typeCurrent.getName());
			}
			if(fastCurrent!=null&&!fastCurrent.getName().equals("全部"))
			{
				businessClient.setFeature(fastCurrent.getName());
			}
			businessClient.setPages(page);
			MyUtil.getMyHttp().post("http://app.example/commonAction/iosService.do", businessClient.getHttpParams(),
					new HttpCallBack() {

				@Override
				public void onFinish() {
					// Posts 4000, which has no case in the handler and only ends the refresh
					// state.
					super.onFinish();
					loadingDialog.dismiss();
					handler.sendEmptyMessage(4000);

				}

				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					// The parsed response is kept in a field because the handler reads the results
					// from it later, on the UI thread.
					service = (HairstyleVaneService) Parser.getSingleton()
						.getParserServiceEntity(
							HairstyleVaneService.class, t);
					if (service != null) {
						// Results are appended only when the status equals this code; any other
						// status or a null parse leaves the list unchanged.
						if (service.getStatus().equals("2600601")) {
							handler.sendEmptyMessage(1000);
						}
					}
					handler.sendEmptyMessage(4000);
					loadingDialog.dismiss();

				}
			});
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// works backs the adapter, so the position indexes the same list shown in the grid.
		HairstyleVaneWorksItem entity=works.get(position);
		if(entity!=null){

			Intent intent=new Intent(this,UiWorksDetailActivity.class);
			intent.putExtra("worksid", entity.getWorkId());
			intent.putExtra("staffid", entity.getStraffId());
			intent.putExtra("staffname", entity.getNickname());
			intent.putExtra("storename", entity.getStoreName());
			intent.putExtra("viewflag", 1);
			// worksNum is the 1-based position. The extras below pass the current filters, with an
			// empty string when a filter is unset or "全部".
			intent.putExtra("worksNum", position+1);

			if(!TextUtils.isEmpty(cityCurrent)&&!cityCurrent.equals("全部"))
			{
				intent.putExtra("city", cityCurrent);
			}else{
				intent.putExtra("city", "");
			}
			if(lengthCurrent!=null&&!lengthCurrent.getName().equals("全部"))
			{
				intent.putExtra("length", lengthCurrent.getName());
			}else{
				intent.putExtra("length", "");
			}
			if(typeCurrent!=null&&!typeCurrent.getName().equals("全部"))
			{
				intent.putExtra("type", typeCurrent.getName());
			}else{
				intent.putExtra("type", "");
			}
			if(fastCurrent!=null&&!fastCurrent.getName().equals("全部"))
			{
				intent.putExtra("fast", fastCurrent.getName());
			}else{
				intent.putExtra("fast", "");
			}
			startActivity(intent);
		}
	}
	/**
	 * Created with the default constructor while the activity is being built, so handleMessage
	 * runs on that thread's looper and can touch the adapter and grid.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1000:
				// Reads the page that onSuccess stored in service just before it posted this
				// message.
				works.addAll(service.getResults());
				adapter.notifyDataSetChanged();
				// a full page means more results may follow
				if (service.getResults().size() >= 10) {
					page += 1;
				}
				break;
			}
			// Runs for every message, so both 1000 and 4000 end the pull-to-refresh state.
			plvSpendDatas.onRefreshComplete();
			super.handleMessage(msg);
		};
	};
}
