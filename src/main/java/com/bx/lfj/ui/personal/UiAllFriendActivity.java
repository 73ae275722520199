/*
 * Shows contacts as a grouped list of header rows and member rows, fetched from the server and
 * filtered locally. initWidget wires up the list, the date dialog and the search box, then starts
 * the first fetch. loadingData posts the user, store, staff id and finddate; on success it stores
 * the groups in results and renders them through searchName. Typing only re-filters results
 * without a request, while the right title button and a confirmed dialog both refetch with the
 * staff id implied by the right label.
 */
package com.bx.lfj.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.card.MyVipAdapter;
import com.bx.lfj.entity.card.MyVip;
import com.bx.lfj.entity.parsonal.AllContactClient;
import com.bx.lfj.entity.parsonal.AllContactItem;
import com.bx.lfj.entity.parsonal.AllContactService;
import com.bx.lfj.entity.parsonal.ContactMemberItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.MonthOkDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.view.UiVipViewActivity;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: UiAllFriendActivity
 * @Description 所有联系人
 */
public class UiAllFriendActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener,OnClickDialogListener{
	@Bind(R.id.rlMake)
	RelativeLayout rlMake;
	/** 搜索 */
	@Bind(R.id.etv_commuit)
	EditText etvCommuit;
	/** 搜索 */
	@Bind(R.id.sousuo_commuit)
	LinearLayout sousuoCommuit;
	/** 时间 */
	@Bind(R.id.etv_commuit2)
	TextView etvCommuit2;
	/** 搜索 */
	@Bind(R.id.sousuo_commuit3)
	LinearLayout sousuoCommuit3;
	/** 时间 */
	@Bind(R.id.sousuo_commuit2)
	LinearLayout sousuoCommuit2;
	@Bind(R.id.lvfl_meiyue_myfend)
	ListView lvflMeiyueMyfend;

	MyVipAdapter adapter;

	@Bind(R.id.tvnum)
	TextView tvnum;
	
	@Bind(R.id.tvmoney)
	TextView tvmoney;
	
	@Bind(R.id.ll)
	RelativeLayout ll;

	MonthOkDialog mDialog;
	
	/**
	 * Date sent with every request: it starts empty, is set by the dialog's option 2 and is
	 * emptied by option 1.
	 */
	String finddate = "";
	
	/**
	 * Groups from the latest successful response; null until the first one arrives, and searchName
	 * returns early while it is.
	 */
	List<AllContactItem>results;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boos_mine_allfrends);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		setTitle("所有联系人");
		setRightFunction("自己");
		adapter = new MyVipAdapter(this);
		lvflMeiyueMyfend.setAdapter(adapter);
		lvflMeiyueMyfend.setOnItemClickListener(this);
		etvCommuit2.setOnClickListener(this);
		mDialog = new MonthOkDialog(this);
		mDialog.setOnClickDialogListener(this);
		
		etvCommuit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				searchName(s.toString());
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		// The first load uses staff id -1, which matches the initial right label 自己 set above.
		loadingData(-1);
		super.initWidget();
	}
	
	@Override
	public void widgetClick(View view) {
		switch (view.getId()) {
		case R.id.tvFunction2:
			// The label tracks the loaded staff id: 店铺 while the boss staff id is in use, 自己 while
			// -1 is. Each click flips both and refetches.
			if("自己".equals(tvFunction2.getText())){
				setRightFunction("店铺");
				loadingData(app.getMemberEntity().getBossStraffId());
			}else if("店铺".equals(tvFunction2.getText())){
				setRightFunction("自己");
				loadingData(-1);
			}
			break;
		case R.id.etv_commuit2:
			mDialog.show();
			break;

		default:
			break;
		}
		super.widgetClick(view);
	}

	/**
	 * Flattens results into adapter rows: each group becomes a header row (type 0) followed by its
	 * matching member rows (type 1).
	 */
	private void searchName(String name){
		if(results==null)return;
		List<MyVip>datas = new ArrayList<MyVip>();
		for (int i = 0; i < results.size(); i++) {
			MyVip myHuiYuan = new MyVip(results.get(i).getName(), 
					results.get(i).getRenNum(), results.get(i).getTotal(), results.get(i).getAverage(), 0);
			datas.add(myHuiYuan);
			List<ContactMemberItem> data = results.get(i).getMembers();
			int num = 0;
			for (int j = 0; j < data.size(); j++) {
				ContactMemberItem cs = data.get(j);
				// A member is skipped only if the text is non-empty and found in neither the
				// nickname nor the phone. For example, "138" keeps a member whose phone contains
				// 138 even if the nickname lacks it, and "" keeps every member.
				if(!cs.getNickname().contains(name)&&!"".equals(name)&&!cs.getVipphone().contains(name))continue;
				datas.add(new MyVip(cs.getMid(), cs.getNickname(), 
						cs.getHeadimg(), cs.getHeadimgabb(), cs.getEndDay(), 1,cs.getVipphone()));
				datas.get(datas.size() - 1).setAverage(cs.getAverage());
				num++;
			}
			// drop the group header when none of its members match
			if(num==0){
				// Even with an empty search, this drops the header of a group whose member list is
				// empty.
				datas.remove(myHuiYuan);
			}
		}
		adapter.setList(datas);
		// Totals cover every group and member, not just the matches: group averages 100 and 50
		// give 75, and the count adds up all member lists.
		double averge = 0;
		int totalnum = 0;
		for (int i = 0; i < results.size(); i++) {
			averge += results.get(i).getAverage();
			totalnum += results.get(i).getMembers().size();
		}
		// When the summed average is not positive, the money label keeps its previous text.
		if(averge>0){
			tvmoney.setText("总平均单价："+averge/results.size());
		}
		tvnum.setText("总人数："+totalnum);
	}
	
	
	
	private void loadingData(int staffid) {
		AllContactClient acc = new AllContactClient();
		acc.setUserflag(0);
		acc.setUid(app.getMemberEntity().getUserId());
		acc.setStoreid(app.getMemberEntity().getStoreId());
		acc.setStaffid(staffid);
		acc.setFinddate(finddate);
		MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", acc.getHttpParams(), new HttpCallBack() {

			@Override
			public void onSuccess(String t) {
				// A new response replaces results and is shown with an empty filter, so all
				// members appear whatever the search box holds.
				AllContactService acs = (AllContactService) Parser.getSingleton().getParserServiceEntity(AllContactService.class, t);
				results = acs.getResults();
				searchName("");
				super.onSuccess(t);
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
			
		});
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only rows whose title view carries a MyVip tag react. Of those, only member rows (type
		// 1) open the detail screen, passing mid as haircutId; header rows do nothing.
		TextView tvName = (TextView) view.findViewById(R.id.title);
		if (tvName.getTag() != null) {
			MyVip cs = (MyVip) tvName.getTag();
			Intent intent = new Intent(this, UiVipViewActivity.class);
			if (cs.getType() == 1) {
				intent.putExtra("haircutId", cs.getMid());
				startActivity(intent);
			}
		}
	}
	@Override
	public void okClick(BaseDialog dialog) {
		if(dialog==mDialog){
			// Option 1 clears the date and option 2 takes the picked date; any other flag keeps
			// the current date but still refetches.
			switch (mDialog.getBtnflag()) {
			case 1:
				finddate = "";
				etvCommuit2.setText("");
				break;
			case 2://具体时间
				finddate = mDialog.getDate();
				etvCommuit2.setText(mDialog.getDate());
				break;
			}
			// Any confirm reloads with the staff id matching the right-hand label.
			loadingData("店铺".equals(tvFunction2.getText()) ? app.getMemberEntity().getBossStraffId() : -1);
		}
	}
	
	@Override
	public void cancleClick(BaseDialog dialog) {
	}

}
