/*
 * Lets the boss browse the store's goods by tab and brand. initWidget installs an empty
 * GoodsStoreAdapter and starts loadingBrand; a brand list with status 2000708 is kept in
 * brandService and handed through handler to initBrand. initBrand builds the brand list for the
 * current flag, may select a brand and calls getMygoods. getMygoods requests that brand's goods
 * for flag and, on status 2000705, swaps the results into the shared goodsAdapter. Tab clicks
 * change flag and rebuild the brand list, row clicks change currentBrand, and onResume reloads the
 * goods.
 */
package com.bx.lfj.ui.store.business;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.platform.GoodsStoreAdapter;
import com.bx.lfj.adapter.store.business.StoreGoodsBrandAdapter;
import com.bx.lfj.entity.store.goods.BossStoreBrandItem;
import com.bx.lfj.entity.store.goods.BossStoreBrandListClient;
import com.bx.lfj.entity.store.goods.BossStoreBrandListService;
import com.bx.lfj.entity.store.goods.BossStoreGoodsClient;
import com.bx.lfj.entity.store.goods.BossStoreGoodsItem;
import com.bx.lfj.entity.store.goods.BossStoreGoodsService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.store.AddStoreGoodsDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class UiStoreGoodsManagerActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{
	@Bind(R.id.rb1)RadioButton rb1;
	@Bind(R.id.rb2)RadioButton rb2;
	@Bind(R.id.rb3)RadioButton rb3;
	@Bind(R.id.rb4)RadioButton rb4;
	@Bind(R.id.rb5)RadioButton rb5;
	@Bind(R.id.listBra)ListView listBra;
	@Bind(R.id.listviewGoods)ListView listviewGoods;
	List<BossStoreBrandItem> listBrand;
	List<BossStoreGoodsItem> storeGoodsList;
	LoadingDialog loadingDialog;
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boos_managerstore_deliverygoods);
		super.setRootView();
	}
	StoreGoodsBrandAdapter goodsBrandAdapter;
	@Override
	public void initData() {
		listBrand = new ArrayList<BossStoreBrandItem>();
		storeGoodsList = new ArrayList<BossStoreGoodsItem>();
		loadingDialog=new LoadingDialog(this,"请稍等...");
		super.initData();
	}
	/**
	 * Tab index 0 to 4 from rb1 to rb5; listPart uses it to pick which per-brand count must be
	 * positive, and getMygoods sends it with the goods request.
	 */
	int flag=0;
	@Override
	public void initWidget() {
		setTitle("商品管理");
		setRightFunction("添加");
		rb1.setOnClickListener(this);
		rb2.setOnClickListener(this);
		rb3.setOnClickListener(this);
		rb4.setOnClickListener(this);
		rb5.setOnClickListener(this);
		loadingBrand();
		// The goods list keeps this one adapter; getMygoods only swaps its data.
		goodsAdapter = new GoodsStoreAdapter(new ArrayList<BossStoreGoodsItem>(), UiStoreGoodsManagerActivity.this,app,this);
		listviewGoods.setAdapter(goodsAdapter);
		super.initWidget();
	}
	private GoodsStoreAdapter goodsAdapter;
	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.rb1:
			flag=0;
			// When initBrand selects a brand it has already called getMygoods, so the call after
			// it sends a second request for that brand.
			initBrand();
			getMygoods();
			break;
		case R.id.rb2:
			flag=1;
			initBrand();
			getMygoods();
			break;
		case R.id.rb3:
			flag=2;
			initBrand();
			getMygoods();
			break;
		case R.id.rb4:
			flag=3;
			initBrand();
			getMygoods();
			break;
		case R.id.rb5:
			flag=4;
			initBrand();
			getMygoods();
			break;
		// Opens AddStoreGoodsDialog with the current tab flag and the selected brand's name, or an
		// empty name when none is selected.
		case R.id.tvFunction2:
			String bn="";
			if(currentBrand!=null)
			{
				bn=currentBrand.getBrandName();
			}
			
			AddStoreGoodsDialog dialog=new AddStoreGoodsDialog(UiStoreGoodsManagerActivity.this,flag,bn);
			dialog.show();
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}
	
	public void getMygoods()
	{
		// Nothing is requested until a brand is selected, so calls made before the brand list
		// loads do nothing.
		if(currentBrand!=null)
		{
			BossStoreGoodsClient getStoreGoodsClientModel=new BossStoreGoodsClient();
			getStoreGoodsClientModel.setBossId(app.getMemberEntity().getUserId());
			getStoreGoodsClientModel.setStoreId(app.getMemberEntity().getStoreId());
			getStoreGoodsClientModel.setBrandId(currentBrand.getBrandId());
			getStoreGoodsClientModel.setFlag(flag);
			MyUtil.getMyHttp().post("http://api.salon.example/bossAction/iosService.do",getStoreGoodsClientModel.getHttpParams(), new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					BossStoreGoodsService getStoreGoodsServiceModel=(BossStoreGoodsService)Parser.getSingleton().getParserServiceEntity(BossStoreGoodsService.class, t);
					if(getStoreGoodsServiceModel!=null)
					{
						if(getStoreGoodsServiceModel.getStatus().equals("2000705"))
						{
							goodsAdapter.setGoodModels(getStoreGoodsServiceModel.getResults());
							goodsAdapter.notifyDataSetChanged();
						}
					}
					
				}
			});
		}
		
	}
	private BossStoreBrandListService brandService;
	public List<BossStoreBrandItem> getBrand()
	{
		// brandService must already be loaded. With several results, headers are inserted into
		// listBrand in place as in listPart, without filtering; with exactly one, a copy of that
		// brand's id, name and letter is appended; with none, a message is shown.
		if(brandService.getResults().size()>1)
		{
			for(int i=0;i<listBrand.size()-1;i++)
			{
				if(listBrand.get(i).getFirstletter().equals(listBrand.get(i+1).getFirstletter()))
				{
					
				}
				else
				{
					BossStoreBrandItem itemEntity=new BossStoreBrandItem();
					itemEntity.setFirstletter(listBrand.get(i+1).getFirstletter());
					itemEntity.setFlag(1);
					listBrand.add(i + 1, itemEntity);
				}
			}			
		}
		else if(brandService.getResults().size()==0)
		{
			showMessage("没有添加商品");
		}
		else if(brandService.getResults().size()==1)
		{
			BossStoreBrandItem brandModel = new BossStoreBrandItem();
			brandModel.setBrandId(brandService.getResults().get(0).getBrandId());
			brandModel.setBrandName(brandService.getResults().get(0).getBrandName());
			brandModel.setFirstletter(brandService.getResults().get(0).getFirstletter());
			listBrand.add(brandModel);
		}
		return listBrand;
	}
	
	public void initBrand()
	{
		if(brandService!=null)
		{
			// Only a list with more than one result goes through listPart; zero or one result is
			// used as returned, without tab filtering or headers.
			if(brandService.getResults().size() > 1)
			{
				 listBrand=listPart(brandService.getResults());
			}else{
				listBrand =brandService.getResults(); 
			}
			goodsBrandAdapter=new StoreGoodsBrandAdapter(listBrand, this);
			listBra.setAdapter(goodsBrandAdapter);
			listBra.setOnItemClickListener(this);
			// Index 1 is the first brand after the leading header from listPart, e.g. [header A,
			// brand A1, ...] selects A1; a raw list here has at most one item, so nothing is
			// selected then.
			if(listBrand.size()>1)
			{
				currentBrand=listBrand.get(1);
				currentBrand.setChoseFlag(1);
				getMygoods();
			}
		}
	}
	
	// Keeps the brands that have goods for the current tab and inserts first-letter header items
	public List<BossStoreBrandItem> listPart(List<BossStoreBrandItem> list)
	{
		List<BossStoreBrandItem> items=new ArrayList<BossStoreBrandItem>(list.size());
		BossStoreBrandItem item = null;
		// A brand is kept only if its count for the current flag is positive; a flag outside 0 to
		// 4 keeps none.
		for(int i = 0;i < list.size();i++)
		{
			item = list.get(i);
			switch (flag) {
			case 0:
				if(item.getGoodsNum()>0)
				{
					items.add(item);
				}
				break;
			case 1:
				if(item.getRgNum()>0)
				{
					items.add(item);
				}
				break;
			case 2:
				if(item.getDfsNum()>0)
				{
					items.add(item);
				}
				break;
			case 3:
				if(item.getDlNum()>0)
				{
					items.add(item);
				}
				break;
			case 4:
				if(item.getBlackNum()>0)
				{
					items.add(item);
				}
				break;
			}
		}
		// The bound is re-read each pass, so the loop covers items it inserts; a new header
		// matches the next brand's letter and adds nothing further. E.g. letters A, A, C become A,
		// A, header C, C, and the step below adds header A in front.
		for(int i = 0;i<items.size()-1;i++)
		{
			if(items.get(i).getFirstletter().equals(items.get(i+1).getFirstletter()))
			{
			}
			else
			{
				BossStoreBrandItem itemEntity=new BossStoreBrandItem();
				itemEntity.setFirstletter(items.get(i+1).getFirstletter());
				itemEntity.setFlag(1);
				items.add(i + 1, itemEntity);
			}
		}
		// The first group gets its header last, so the loop above never compares against it.
		if(items.size()>0)
		{
			BossStoreBrandItem itemEntity=new BossStoreBrandItem();
			itemEntity.setFirstletter(items.get(0).getFirstletter());
			itemEntity.setFlag(1);
			items.add(0, itemEntity);
		}
		return items;
	}
	
	
	public List<BossStoreGoodsItem> getGoods(int bid,int falg)
	{
		// The same storeGoodsList object is emptied and returned on each call.
		storeGoodsList.clear();
		return storeGoodsList;
	}
	
	public void initGoodsView(List<BossStoreGoodsItem> getGoodss)
	{
		// Sets a new GoodsStoreAdapter on the goods list; the goodsAdapter field is not changed.
		listviewGoods.setAdapter(new GoodsStoreAdapter(getGoodss, UiStoreGoodsManagerActivity.this,app,this));
	}
	public void loadingBrand()
	{
		BossStoreBrandListClient getGoodsBrandClientModel=new BossStoreBrandListClient();
		getGoodsBrandClientModel.setBossId(app.getMemberEntity().getUserId());
		getGoodsBrandClientModel.setStoreId(app.getMemberEntity().getStoreId());
		MyUtil.getMyHttp().post("http://api.salon.example/bossAction/iosService.do",getGoodsBrandClientModel.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// brandService is overwritten by any non-failing parse whatever its status; only
				// status 2000708 leads to initBrand.
				brandService=(BossStoreBrandListService)Parser.getSingleton().getParserServiceEntity(BossStoreBrandListService.class, t);
				if(brandService!=null)
				{
					if(brandService.getStatus().equals("2000708"))
					{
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
		public void handleMessage(android.os.Message msg) {
			// initBrand runs on the thread that created handler, where it replaces the brand
			// list's adapter.
			switch (msg.arg1) {
			case 1000:
				initBrand();
				break;
			}
			super.handleMessage(msg);
		};
	};
	private BossStoreBrandItem currentBrand;
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id)
	{
		// The brand is read from the tag on the row's rlbrandname view, not from the position;
		// every item's choseFlag is cleared first so only the clicked one stays marked. A null tag
		// clears the marks without reloading.
		RelativeLayout rl=(RelativeLayout) view.findViewById(R.id.rlbrandname);
		currentBrand=(BossStoreBrandItem) rl.getTag();
		for(int i=0;i<listBrand.size();i++)
		{
			listBrand.get(i).setChoseFlag(0);
		}
		if(currentBrand!=null)
		{
			currentBrand.setChoseFlag(1);
			if(goodsBrandAdapter!=null)
			{
				goodsBrandAdapter.notifyDataSetChanged();
			}
			getMygoods();
		}
		
	}
	@Override
	public void onResume() {
		// goodsAdapter is set in initWidget, so this reload only happens after the widgets are set
		// up, and getMygoods still needs a selected brand.
		if(goodsAdapter!=null)
		{
			getMygoods();
		}
		super.onResume();
	}
}
