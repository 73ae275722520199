/*
 * Screen that loads the store's service items from one endpoint, shows them in a list, and, when
 * the tvFunction2 view is clicked, posts the list the adapter returns back to the same endpoint.
 * initData starts the load. Its success callback hands off through the Handler with arg1 1000,
 * which builds the adapter and dismisses the loading dialog. Submitting needs two things:
 * choseServiceClientModel, created in initWidget, and the adapter, which exists only after a load
 * succeeded. A matching submit status calls app.cacheData and closes the screen.
 */
package com.bx.lfj.ui.platform;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.platform.PlatformserviceItemAdapter;
import com.bx.lfj.entity.platform.service.ChoseServiceClient;
import com.bx.lfj.entity.platform.service.ChoseServiceItem;
import com.bx.lfj.entity.platform.service.ChoseServiceService;
import com.bx.lfj.entity.platform.service.PlatformServiceClient;
import com.bx.lfj.entity.platform.service.PlatformServiceService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;

import java.util.List;

public class UiPlatformServiceActivity extends UiHeadBaseActivity {

	LoadingDialog loadingDialog;
	PlatformserviceItemAdapter platformserviceItemAdapter;
	@Bind(R.id.listview)
	ListView listview;
	/**
	 * Holds the last parsed load response; the handler reads its results, so it must be set before
	 * message 1000 is sent.
	 */
	PlatformServiceClient getPlatformServiceClientModel;
	PlatformServiceService getPlatformServiceServiceModel;
	LoadingDialog loadingDialog2;
	ChoseServiceClient choseServiceClientModel;
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boos_data_setting_service);
		super.setRootView();
	}

	@Override
	public void initData() {
		getServiceAll();
		super.initData();
	}

	@Override
	public void initWidget() {
		setTitle("项目设置");
		setRightFunction("完成");
		// Created once here and reused by every submit, which overwrites its store id, user id and
		// list each time.
		choseServiceClientModel = new ChoseServiceClient();
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
			case R.id.tvFunction2:
				// The adapter stays null until a load succeeds, so a click before that, or after a
				// failed load, only shows the message.
				if(platformserviceItemAdapter==null){
					showMessage("您还没有选择服务");
					break;
				}
				List<ChoseServiceItem> items=  platformserviceItemAdapter.getList();
				if(items.size()==0){
					showMessage("您还没有选择服务");
					break;
				}
				choseService(items);
			break;
		}
		super.widgetClick(v);
	}

	/**
	 * The Handler is built with the activity, so handleMessage runs on the thread that constructed
	 * it; message 1000 is the only case it acts on.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.arg1) {
				case 1000:
					// 查询所有的服务项目
					platformserviceItemAdapter = new PlatformserviceItemAdapter(UiPlatformServiceActivity.this, getPlatformServiceServiceModel.getResults());
					listview.setAdapter(platformserviceItemAdapter);
					loadingDialog.dismiss();
					break;
			}
			super.handleMessage(msg);

		}
	};
	// 查询所有的服务项目
	public void getServiceAll() {
		loadingDialog = new LoadingDialog(this, "加载中...");
		loadingDialog.show();
		getPlatformServiceClientModel = new PlatformServiceClient();
		getPlatformServiceClientModel.setUid(app.getMemberEntity().getUserId());
		getPlatformServiceClientModel.setStoreid(app.getMemberEntity().getStoreId());
		// Uid and store id come from the app's member entity. A failure, a null parse or an
		// unexpected status each dismiss the dialog without showing any message.
		MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", getPlatformServiceClientModel.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				getPlatformServiceServiceModel = (PlatformServiceService) Parser.getSingleton().getParserServiceEntity
						(PlatformServiceService.class, response);
				if (getPlatformServiceServiceModel != null) {
					if (getPlatformServiceServiceModel.getStatus().equals("2000302")) {// 查询所有的服务项目
						Message message = new Message();
						message.arg1 = 1000;
						handler.sendMessage(message);
					} else {
						loadingDialog.dismiss();
					}
				} else {
					loadingDialog.dismiss();
				}
			}
		});
	}
	// 设置服务项目
	public void choseService(List<ChoseServiceItem> items) {
		loadingDialog2 = new LoadingDialog(this, "提交中请稍等...");
		loadingDialog2.show();
		choseServiceClientModel.setStoreid( app.getMemberEntity().getStoreId());
		choseServiceClientModel.setUid(app.getMemberEntity().getUserId());
		choseServiceClientModel.setChoseServiceList(items);// 用户选中的服务项目
		MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do",choseServiceClientModel.getHttpParams(), new HttpCallBack() {

			@Override
			public void onFinish() {
				super.onFinish();
				loadingDialog2.dismiss();
			}

			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				loadingDialog2.dismiss();
				ChoseServiceService choseServiceServiceModel = (ChoseServiceService)Parser.getSingleton(). getParserServiceEntity
						(ChoseServiceService.class, response);
				// A null parse result leaves the screen open with no message; any status other
				// than the one checked shows the server's message instead.
				if (choseServiceServiceModel != null) {
					if (choseServiceServiceModel.getStatus().equals("2000303")) {
						showMessage("选取成功，到店务管理修改添加价格或删除。");
						app.cacheData();
						finish();
					}else{
						showMessage(choseServiceServiceModel.getMessage());
					}
				}
			}
		});
	}
}
