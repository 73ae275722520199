/*
 * Shows the store's membership cards one type at a time, with a hint line that changes per type.
 * Clicking a radio tab sets cardflag, changes the hint and calls getMyCard, which posts the boss
 * id, store id and cardflag behind a loading dialog. A parsed reply with status 2000709 is kept in
 * getMyCardServiceModel and announced to handler. The handler then builds a fresh StoreCardAdapter
 * from it, first adding an extra service line to each card when cardflag is 4.
 */
package com.bx.lfj.ui.store.business;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.business.StoreCardAdapter;
import com.bx.lfj.entity.store.business.card.GetStoreCardClient;
import com.bx.lfj.entity.store.business.card.GetStoreCardService;
import com.bx.lfj.entity.store.business.card.StoreCardList;
import com.bx.lfj.entity.store.business.card.StoreServicePart;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;

public class UiStoreCardManagerActivity extends UiHeadBaseActivity {

	@Bind(R.id.listView)ListView listView;
	@Bind(R.id.rbIntegralCard)RadioButton rbIntegralCard;
	@Bind(R.id.rbczcard)RadioButton rbczcard;
	@Bind(R.id.rbncard)RadioButton rbncard;
	@Bind(R.id.rl2)RelativeLayout rl2;
	@Bind(R.id.rbjkcard)RadioButton rbjkcard;
	@Bind(R.id.tvinfo)TextView tvinfo;
	LoadingDialog loadingDialog;
	@Override
	public void setRootView() {
		// The layout is set before the base class's own root-view setup runs.
		setContentView(R.layout.ui_boos_managerstore_cardmanager);
		super.setRootView();
	}
	/**
	 * Last parsed card response; written in the HTTP success callback and read by handler when it
	 * builds the list.
	 */
	GetStoreCardService getMyCardServiceModel;
	// 1: integral card, 2: stored-value card, 3 and 4: other card tabs
	int cardflag=1;
	@Override
	public void initData() {
		setTitle("会员卡管理");
		// Created before the first getMyCard call, which shows it.
		loadingDialog=new LoadingDialog(this,"请稍等...");
		tvinfo.setText("注：会员的积分只支持在烫染项目中使用!");
		getMyCard();
		super.initData();
	}
	@Bind(R.id.rlMake)RelativeLayout rlMake;
	@Override
	public void initWidget() {
		rbIntegralCard.setOnClickListener(this);
		rbczcard.setOnClickListener(this);
		rbncard.setOnClickListener(this);
		rbjkcard.setOnClickListener(this);
		super.initWidget();
	}
	@Override
	public void widgetClick(View v) {
		// Every tab case sets cardflag before calling getMyCard, because getMyCard reads it when
		// building the request.
		switch (v.getId()) {
		case R.id.rbIntegralCard:
			cardflag=1;
			tvinfo.setText("注：会员的积分只支持在烫染项目中使用!");
			getMyCard();
			break;
		case R.id.rbczcard:
			cardflag=2;
			tvinfo.setText("注：可修改适合自家的卡金额和折扣!");
			getMyCard();
			break;
		case R.id.rbncard:
			cardflag=3;
			tvinfo.setText("注：可修改适合自家的卡金额!");
			getMyCard();
			break;
		case R.id.rbjkcard:
			cardflag=4;
			tvinfo.setText("注：可修改适合自家的卡金额!");
			getMyCard();
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}
	public void getMyCard()
	{
		// The dialog is dismissed on both failure and success, including when parsing yields null
		// or a different status.
		loadingDialog.show();
		GetStoreCardClient getMyCardClientModel=new GetStoreCardClient();
		getMyCardClientModel.setBossId(app.getMemberEntity().getUserId());
		getMyCardClientModel.setStoreId(app.getMemberEntity().getStoreId());
		getMyCardClientModel.setCardflag(cardflag);
		MyUtil.getMyHttp().post("http://api.salon.example/bossAction/iosService.do",getMyCardClientModel.getHttpParams(), new HttpCallBack() {

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				loadingDialog.dismiss();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				loadingDialog.dismiss();
				getMyCardServiceModel=(GetStoreCardService)Parser.getSingleton().getParserServiceEntity(GetStoreCardService.class, t);
				if(getMyCardServiceModel!=null)
				{
					if(getMyCardServiceModel.getStatus().equals("2000709"))
					{
						// The list is updated through handler, so the adapter is set on the thread
						// that created the handler rather than inside the HTTP callback.
						Message message=new Message();
						message.arg1=1000;
						handler.sendMessage(message);
					}
				}
				
			}
		});
	}
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.arg1) {
			case 1000:
				// Only cardflag 4 changes the data: with 3 the outer test fails and with 1 or 2
				// the inner one does.
				if(cardflag!=3)
				{
					if(cardflag==4)
					{
						// The extra entry is appended to each parsed card's own services list, so
						// three returned cards get one added entry each; handler tests cardflag at
						// the time it runs, not the value the request was built with.
						for(int i=0;i<getMyCardServiceModel.getResults().size();i++)
						{
							StoreCardList card=getMyCardServiceModel.getResults().get(i);
							StoreServicePart srvice=new StoreServicePart();
							srvice.setServiceName("金卡优惠要一次性给予");
							card.getServices().add(srvice);
						}
					}
				}
				// A new adapter replaces the previous one on each successful load.
				listView.setAdapter(new StoreCardAdapter(getMyCardServiceModel.getResults(), UiStoreCardManagerActivity.this,app));
				break;

			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
	
}
