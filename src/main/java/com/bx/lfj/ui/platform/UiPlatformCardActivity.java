/*
 * Lets a boss pick platform membership card types for a store, with one radio tab per card type.
 * Each tab click sets cardflag, clears the adapter and calls getCard, which posts the boss id,
 * store id and card type. A success status is passed through handler, which re-checks picks kept
 * in selectedCards and creates or refills the adapter. selectedCards collects the adapter's picks
 * before each reload so they survive tab switches. choseCard merges them with the current tab's
 * picks, drops duplicate card ids, posts the result and closes the screen on success.
 */
package com.bx.lfj.ui.platform;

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
import com.bx.lfj.adapter.platform.PlatformCardAdapter;
import com.bx.lfj.entity.platform.card.ChoseCardModel;
import com.bx.lfj.entity.platform.card.ChoseStoreCardClient;
import com.bx.lfj.entity.platform.card.ChoseStoreCardService;
import com.bx.lfj.entity.platform.card.GetPlatformCardClient;
import com.bx.lfj.entity.platform.card.GetPlatformCardService;
import com.bx.lfj.entity.platform.card.PaltfdormCarServicePartItem;
import com.bx.lfj.entity.platform.card.PaltformCardModelItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class UiPlatformCardActivity extends UiHeadBaseActivity {
	@Bind(R.id.listview2)
	ListView listview2;
	/**
	 * Shown at the start of each request and dismissed in both callbacks of that request.
	 */
	LoadingDialog loadingDialog;
	@Bind(R.id.rbIntegralCard)
	RadioButton rbIntegralCard;
	@Bind(R.id.rbczcard)
	RadioButton rbczcard;
	@Bind(R.id.rbyuerCard)
	RadioButton rbyuerCard;
	@Bind(R.id.rbjkCard)
	RadioButton rbjkCard;
	@Bind(R.id.rlMake)
	RelativeLayout rlMake;
	@Bind(R.id.rl2)
	RelativeLayout rl2;
	@Bind(R.id.tvinfo)
	TextView tvinfo;
	List<PaltformCardModelItem> paltformCardList;
	PlatformCardAdapter platformCardAdapter;
	/**
	 * Cards picked on tabs that are no longer shown; an entry is removed once setSelectedItem
	 * re-checks its card in a fresh result.
	 */
	private List<ChoseCardModel> selectedCards;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boos_data_setting_card);
		super.setRootView();
	}
	@Override
	public void initData() {
		super.initData();
		loadingDialog=new LoadingDialog(this, "请稍等");
		
		paltformCardList=new ArrayList<PaltformCardModelItem>();
		cardflag=1;//1积分卡，2充次卡，3余额卡，4金卡特权
		// Loads the first tab as the screen opens; the adapter is still null here, so nothing is
		// copied into selectedCards.
		getCard();
		
		tvinfo.setText("注：选择后去店务管理修改积分比例");
		
	}
	@Override
	public void initWidget() {
		setTitle("会员卡设置");
		setRightFunction("完成");
		selectedCards = new ArrayList<>();
		rbIntegralCard.setOnClickListener(this);
		rbczcard.setOnClickListener(this);
		rbyuerCard.setOnClickListener(this);
		rbjkCard.setOnClickListener(this);
		super.initWidget();
	}
	/**
	 * Card type of the current tab, sent with each request and read in handleMessage to decide
	 * whether to append the extra type-4 service entry.
	 */
	private int cardflag;
	@Override
	public void widgetClick(View v) {
		// a tab clears the adapter's list before getCard() reads it: keep its picks first
		if (platformCardAdapter != null && v.getId() != R.id.tvFunction2) {
			selectedCards.addAll(platformCardAdapter.getList());
		}
		switch (v.getId()) {
		case R.id.tvFunction2:
			choseCard();
			break;
		case R.id.rbIntegralCard:
			cardflag=1;
			tvinfo.setText("注：选择后去店务管理修改积分比例");
			if (platformCardAdapter!=null) {
				// Clearing before getCard makes the old tab's rows vanish at once; their picks
				// were already copied into selectedCards above.
				platformCardAdapter.clear();
				platformCardAdapter.setCardflag(cardflag);
			}
			getCard();
			break;
		case R.id.rbczcard:
			cardflag=2;
			tvinfo.setText("注：选择卡种后去店务管理修改卡金额和折扣");
			if (platformCardAdapter!=null) {
				platformCardAdapter.clear();
				platformCardAdapter.setCardflag(cardflag);
			}
			getCard();
			break;
		case R.id.rbyuerCard:
			cardflag=3;
			tvinfo.setText("注：选择卡种后去店务管理修改卡金额");
			if (platformCardAdapter!=null) {
				platformCardAdapter.clear();
				platformCardAdapter.setCardflag(cardflag);
			}
			getCard();
			break;
		case R.id.rbjkCard:
			cardflag=4;
			tvinfo.setText("注：选择卡种后去店务管理修改卡金额");
			if (platformCardAdapter!=null) {
				platformCardAdapter.clear();
				platformCardAdapter.setCardflag(cardflag);
			}
			getCard();
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}
	
	/**
	 * Requests the cards of the type held in cardflag. Only a parsed reply with status 2000310
	 * reaches the handler; a failure, a null parse result or any other status just closes the
	 * dialog and leaves the adapter untouched.
	 */
	public void getCard(){
		loadingDialog.show();
		// Same copy as in widgetClick, made here too so any caller of getCard keeps the current
		// picks before the reload.
		if (platformCardAdapter != null) {
			selectedCards.addAll(platformCardAdapter.getList());
		}
		
		GetPlatformCardClient getPlatformCardClientModel=new GetPlatformCardClient();
		getPlatformCardClientModel.setBossId(app.getMemberEntity().getUserId());
		getPlatformCardClientModel.setStoreId(app.getMemberEntity().getStoreId());
		getPlatformCardClientModel.setCardtype(cardflag);
		
		MyUtil.getMyHttp().post("http://api.server.example/bossAction/iosService.do", getPlatformCardClientModel.getHttpParams(),
				new HttpCallBack() {
			
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				loadingDialog.dismiss();
				
			}
			@Override
			public void onSuccess(String t) {
				loadingDialog.dismiss();
				super.onSuccess(t);
				getPlatformCardServiceModel=(GetPlatformCardService) Parser.getSingleton().getParserServiceEntity(GetPlatformCardService.class, t);
				if (getPlatformCardServiceModel!=null&&getPlatformCardServiceModel.getStatus().equals("2000310")) {
					Message message=new Message();
					message.arg1=1000;
					// arg1 carries the message code; 1000 means the card list is ready.
					handler.sendMessage(message);
				}
			}
		});
	}

	GetPlatformCardService getPlatformCardServiceModel;
	/**
	 * Created with no looper argument while the activity is built, so messages run on that thread
	 * and may touch the list view.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.arg1) {
			// card list loaded
			case 1000:
				// Runs before the adapter receives the list, so restored check flags are in place
				// when the rows are drawn.
				setSelectedItem(getPlatformCardServiceModel.getResults());
				
				// Adds one extra service entry to each card, after any entries that came from the
				// server.
				if (cardflag==4) {//金卡特权
					for (int i = 0; i <getPlatformCardServiceModel.getResults().size(); i++) {
						PaltformCardModelItem card= getPlatformCardServiceModel.getResults().get(i);
						PaltfdormCarServicePartItem srvice=new PaltfdormCarServicePartItem();
						srvice.setServiceName("金卡优惠要一次性给予");
						card.getServicePartList().add(srvice);
					}
				}
				// The first load builds the adapter; later loads swap its list and keep the
				// cardflag that widgetClick already set.
				if (platformCardAdapter==null) {
					platformCardAdapter=new PlatformCardAdapter(UiPlatformCardActivity.this, getPlatformCardServiceModel.getResults());
					listview2.setAdapter(platformCardAdapter);
					platformCardAdapter.setCardflag(cardflag);
				}
				else {
					platformCardAdapter.setPaltformCardList(getPlatformCardServiceModel.getResults());
				}
				platformCardAdapter.notifyDataSetChanged();
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * 一进来，就选中已经选的
	 * @param cardList
	 */
	private void setSelectedItem(List<PaltformCardModelItem> cardList){
		// Example: results with ids 3 and 8 and kept picks [8, 5] mark card 8 checked and leave
		// [5] in selectedCards. Each kept pick re-checks at most one card, and picks for other
		// types stay for choseCard.
		for(int i = 0; i < cardList.size(); i++){
			PaltformCardModelItem model = cardList.get(i);
			for (int j = 0; j< selectedCards.size(); j++){
				if (model.getCardId() == selectedCards.get(j).getCardId()){
					model.setCheckedFlag(1);
					selectedCards.remove(j);
					break;
				}
			}
		}
	}
	/**
	 * Sends the picks from all tabs in one request; on status 2000311 the screen closes, while a
	 * failed parse or any other status only shows a failure message.
	 */
	public void choseCard(){
		loadingDialog.show();
		
		List<ChoseCardModel> merged = new ArrayList<ChoseCardModel>(selectedCards);
		if (platformCardAdapter != null) {
			merged.addAll(platformCardAdapter.getList());
		}
		List<Integer> ids = new ArrayList<Integer>();
		List<ChoseCardModel> items = new ArrayList<ChoseCardModel>();
		// Keeps the first entry for each card id: merged ids [5, 7, 5] give items for 5 and 7,
		// with the 5 taken from selectedCards.
		for(int i = 0; i < merged.size(); i++){
			if (!ids.contains(merged.get(i).getCardId())) {
				ids.add(merged.get(i).getCardId());
				items.add(merged.get(i));
			}
		}
		
		ChoseStoreCardClient choseStoreCardClientModel=new ChoseStoreCardClient();
		choseStoreCardClientModel.setStoreId(app.getMemberEntity().getStoreId());
		choseStoreCardClientModel.setBossId(app.getMemberEntity().getUserId());
		choseStoreCardClientModel.setChoseCardList(items);
		MyUtil.getMyHttp().post("http://api.server.example/bossAction/iosService.do", choseStoreCardClientModel.getHttpParams(),
				new HttpCallBack() {
			
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				loadingDialog.dismiss();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				loadingDialog.dismiss();
				ChoseStoreCardService choseStoreCardServiceModel=(ChoseStoreCardService) Parser.getSingleton().getParserServiceEntity(ChoseStoreCardService.class, t);
				if (choseStoreCardServiceModel!=null) {
					if (choseStoreCardServiceModel.getStatus().equals("2000311")) {
						showMessage("选取成功，到店铺管理更改卡金额。折扣或删除");
						finish();
					}else {
						showMessage("选取失败");	
					}
				}else {
					showMessage("选取失败");
				}
				
			}
		});
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Bind fields through the generated binder once super.onCreate has returned.
		ButterKnife.bind(this);
	}
}
