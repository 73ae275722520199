/*
 * Shows the staff list of the signed-in boss's store, fetched with one HTTP POST carrying boss id,
 * store id and a keyword. A successful reply is parsed, and a message to the handler then copies
 * its results into the list shown by the adapter. Pull-to-refresh and every resume clear the list
 * and fetch again. Tapping a row opens the editor for that staff member, and the add icon opens
 * the editor with no extras.
 */
package com.bx.lfj.ui.store.staff;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.widget.MyswipeRefreshLayout;
import com.bx.lfj.R;
import com.bx.lfj.adapter.storemanager.StraffAdapter;
import com.bx.lfj.entity.straff.GetStraffListClient;
import com.bx.lfj.entity.straff.GetStraffListService;
import com.bx.lfj.entity.straff.StraffModel;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class UiStaffManagerActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{	@Bind(R.id.listView)
	ListView listView;
	@Bind(R.id.rlMake)
	RelativeLayout rlMake;
	@Bind(R.id.rl2)
	RelativeLayout rl2;
	@Bind(R.id.rllvdata)MyswipeRefreshLayout rllvdata;
	List<StraffModel> results;
	StraffAdapter straffAdapter;
	GetStraffListClient getStraffListClientModel;
	GetStraffListService getStraffListServiceModel;

	/**
	 * Reset to 1 on refresh and resume, and raised by one when a reply holds 10 or more results.
	 */
	int page=0;
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boos_data_staffmanagement);
		super.setRootView();
	}

	@Override
	public void initData() {
		results=new ArrayList<StraffModel>();
		straffAdapter=new StraffAdapter(results,this);
		listView.setAdapter(straffAdapter);
		listView.setOnItemClickListener(this);
		getStraffList("");
		super.initData();
	}

	@Override
	public void initWidget() {
		setTitle("员工管理");
		setRightFunction("");
		setRightFunctionImage(R.mipmap.add);
		rllvdata.setColorSchemeColors(getResources()
				.getColor(R.color.system_color));
		// The spinner stays on until the first request's onFinish turns it off.
		rllvdata.setRefreshing(true);
		rllvdata.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				page=1;
				// The list is emptied and redrawn before the new request, so stale rows vanish
				// while it loads.
				results.clear();
				straffAdapter.notifyDataSetChanged();
				getStraffList("");
			}
		});
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()){
			case R.id.tvFunction2:
				startActivity(new Intent(this,UiAddOrEditorStaffActivity.class));
				break;
		}
		super.widgetClick(v);
	}
	public void getStraffList( String word){
		getStraffListClientModel=new GetStraffListClient();
		getStraffListClientModel.setBossId(app.getMemberEntity().getUserId());
		getStraffListClientModel.setStoreId(app.getMemberEntity().getStoreId());
		getStraffListClientModel.setKeyWord(word);
		MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do",
				getStraffListClientModel.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				getStraffListServiceModel= (GetStraffListService) Parser.getSingleton().getParserServiceEntity(GetStraffListService.class, t);
				// Only status "2000502" counts as success; any other status or a failed parse
				// leaves the list as it was, though onFinish still stops the spinner.
				if (getStraffListServiceModel!=null&&getStraffListServiceModel.getStatus().equals("2000502")){
					Message m=new Message();
					m.arg1=1000;
					// The list is updated through the handler rather than inside this callback.
					handler.sendMessage(m);

					// For example, 12 results with page at 1 leave page at 2, while 9 results
					// leave it at 1.
					if (getStraffListServiceModel.getResults().size()>=10){
						page++;
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				rllvdata.setRefreshing(false);
			}
		});
	}
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.arg1){
				case  1000:
					initView();
					break;
			}
			super.handleMessage(msg);
		}
	};
	public void initView(){
		results.clear();
		// The adapter keeps the same list object, so refilling it and notifying is enough to
		// redraw.
		results.addAll(getStraffListServiceModel.getResults());
		if (straffAdapter==null){
			straffAdapter=new StraffAdapter(results,this);
			listView.setAdapter(straffAdapter);
		}else{
			straffAdapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextView tv_nike_name = (TextView) view.findViewById(R.id.nickName);
		// Relies on the row's nickName view holding its StraffModel as the tag.
		StraffModel straffModel= (StraffModel) tv_nike_name.getTag();
		Intent intent=new Intent(this,UiAddOrEditorStaffActivity.class);
		// Flag 2 tells the editor to change an existing staff member.
		intent.putExtra("flag",2);//修改已有人员
		intent.putExtra("staffId",straffModel.getStaffId());
		startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading here shows edits made in the editor once this screen returns.
		if (app!=null){
			page=1;
			results.clear();
			straffAdapter.notifyDataSetChanged();
			getStraffList("");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Bind view fields from the current layout.
		ButterKnife.bind(this);
	}
}
