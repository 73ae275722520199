/*
 * Shows the staff of the signed-in member's store in a list. onCreateView lets the base fragment
 * build the view and then binds the list field. initData attaches an empty adapter and posts a
 * request with the member's user and store ids. The callback parses the reply and fills that same
 * adapter, and onDestroyView releases the bound view.
 */
package com.bx.lfj.ui.fragment.make;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.view.MyStaffAdapter;
import com.bx.lfj.entity.view.StoreEmployeeList;
import com.bx.lfj.entity.view.StoreEmployeeListClient;
import com.bx.lfj.entity.view.StoreEmployeeListService;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.fragment.BaseFragment;
import com.bx.lfj.util.MyUtil;

import java.util.List;

/**
 * @主要响应操作员工发型师
 */
public class MyStaffFragment extends BaseFragment{
	/**
	 * Set by ButterKnife.bind in onCreateView and reset to null by ButterKnife.unbind in
	 * onDestroyView.
	 */
	@Bind(R.id.lv_meiyue_mystaff)
	ListView lvMeiyueMystaff;

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
	}
	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle bundle) {
		View view = inflater.inflate(R.layout.ui_staff_meiyue_mystaff, null);
		return view;
	}

	@Override
	protected void initData() {
		// The application object is fetched lazily because the request below reads the member's
		// user and store ids from it.
		if (app==null){
			app=LfjApplication.get(getContext());
		}
		// The list starts empty; the final local lets the callback hand the parsed rows to this
		// same adapter instance.
		final MyStaffAdapter adapter=new MyStaffAdapter(getContext(),0);
		lvMeiyueMystaff.setAdapter(adapter);
		//获取店内的所有人员的信息
		final StoreEmployeeListClient selc=new StoreEmployeeListClient();
		selc.setUserflag(0);
		selc.setUserId(app.getMemberEntity().getUserId());
		selc.setStoreId(app.getMemberEntity().getStoreId());
		selc.setSortflag(2);
		MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do",
				selc.getHttpParams(),
				new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						StoreEmployeeListService sels = (StoreEmployeeListService) Parser
								.getSingleton()
								.getParserServiceEntity(
										StoreEmployeeListService.class, t);
						List<StoreEmployeeList> results = sels.getResults();
						// A reply without results leaves the adapter's current rows in place
						// instead of clearing them.
						if (results != null) {
							adapter.setData(results);
						}
						super.onSuccess(t);
					}
				});
		super.initData();
	}

	@Override
	protected void widgetClick(View v) {
		super.widgetClick(v);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container,
				savedInstanceState);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

}
