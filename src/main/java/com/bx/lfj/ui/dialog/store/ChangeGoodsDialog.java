/*
 * Dialog that edits the supplier and price of one store goods item. onCreate widens the window to
 * the screen width, looks up its views by id and fills them from the goods item. The confirm
 * button runs changeService, which builds an edit request from the logged-in member, the goods id
 * and colour, and the two fields, then posts it. On the success status it dismisses, asks the
 * given activity to reload its goods list and caches the application data. The context is cast to
 * Activity for the window manager.
 */
package com.bx.lfj.ui.dialog.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.goods.BossEditStoreGoodsClient;
import com.bx.lfj.entity.store.goods.BossEditStoreGoodsService;
import com.bx.lfj.entity.store.goods.BossStoreGoodsItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.store.business.UiStoreGoodsManagerActivity;
import com.bx.lfj.util.MyUtil;

public class ChangeGoodsDialog extends Dialog implements View.OnClickListener{
		Context context;
	   
	   TextView serviceItem;
	   TextView btnno;
	   TextView btnyes;
	   EditText manday;	
	   EditText manmoney;
	   LfjApplication app;
	   BossStoreGoodsItem storeGoodsModel;	   
	   UiStoreGoodsManagerActivity aty;
       /**
        * The activity, context and application are all passed in. The context reaches the window
        * manager, while the activity and application are used only after a successful change.
        */
       public ChangeGoodsDialog(UiStoreGoodsManagerActivity aty,Context context,BossStoreGoodsItem storeGoodsModel,LfjApplication app)
	   {
		   super(context,R.style.Dialog);   
		   this.storeGoodsModel=storeGoodsModel;
		   this.context=context;
		   this.aty=aty;
		   this.app=app;
	   }
	   
	   @Override  
	   protected void onCreate(Bundle savedInstanceState)
	   {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.dialog_change_goods);  
	        WindowManager windowManager = ((Activity)context).getWindowManager();   
	        Display display = windowManager.getDefaultDisplay();   
	        WindowManager.LayoutParams lp = getWindow().getAttributes();  
	        lp.width =  display.getWidth();  
	        getWindow().setAttributes(lp);
	        
	        // Views are looked up by id rather than bound, and only after setContentView,
	        // otherwise the lookups return null.
	        serviceItem=(TextView)findViewById(R.id.serviceItem);
	        btnno=(TextView)findViewById(R.id.btnno);
	        btnyes=(TextView)findViewById(R.id.btnyes);
	        manday=(EditText)findViewById(R.id.manday);
	        manmoney=(EditText)findViewById(R.id.manmoney);
	        serviceItem.setText(storeGoodsModel.getName());
	        btnno.setOnClickListener(this);
	        btnyes.setOnClickListener(this);
	        // The field named manday holds the supplier text, and manmoney holds the price.
	        manday.setText(storeGoodsModel.getSupplier());
	        manmoney.setText(""+storeGoodsModel.getPrice());
	      
	   }

	   @Override  
	   public void onClick(View v) 
	   {
			switch (v.getId())
			{    
				case R.id.btnno:
					
					this.dismiss();
					break;
				case R.id.btnyes:
					this.changeService();
					
					break;
				
			}   
			
	  }  
	  
	  
	  	   public void changeService()
	  	   {
	        
	        	// The store and boss ids come from the application's member entity, and the goods
	        	// id picks the record to change.
	        	BossEditStoreGoodsClient changeGoodsClientModel=new BossEditStoreGoodsClient();
	        	changeGoodsClientModel.setStoreId(app.getMemberEntity().getStoreId());
	        	changeGoodsClientModel.setBossId(app.getMemberEntity().getUserId());
	        	
	        	changeGoodsClientModel.setGoodsId(storeGoodsModel.getGoodsId());	        
	        	// An empty or non-numeric price is rejected before any request is
	        	// sent. No range check is applied to the price.
	        	double xinPrice;
	        	try {
	        		xinPrice=Double.parseDouble(manmoney.getText().toString());
	        	} catch (NumberFormatException e) {
	        		MyUtil.showMessage("修改失败", context);
	        		return;
	        	}
	        	changeGoodsClientModel.setXinPrice(xinPrice);
	        	// The supplier text is sent as typed, with no check, so an empty field sends an
	        	// empty supplier.
	        	changeGoodsClientModel.setXinSupplier(manday.getText().toString());
	        	// The colour is not editable here; the current colour is copied so the request
	        	// carries it unchanged.
	        	changeGoodsClientModel.setColor(storeGoodsModel.getColor());
	        	MyUtil.getMyHttp().
	        	post("http://service.example/bossAction/iosService.do",
	        			changeGoodsClientModel.getHttpParams(), new HttpCallBack() {
							@Override
							public void onFailure(int errorNo, String strMsg) {
								super.onFailure(errorNo, strMsg);
								MyUtil.showMessage("修改失败", context);
			   	        	   dismiss();
							}

							@Override
							public void onSuccess(String t) {
								super.onSuccess(t);
								Parser parser= Parser.getSingleton();
								BossEditStoreGoodsService changeServiceServiceModel=parser.getParserServiceEntity(BossEditStoreGoodsService.class, t);
								if(changeServiceServiceModel!=null){
									// status code the server returns for a successful change
									if(changeServiceServiceModel.getStatus().equals("2000706"))
				   	   	                {
				   	   	        
				   	   	        	   		MyUtil.showMessage("修改成功", context);
				   	   	        	   		// The goods item itself is not updated; the activity's
				   	   	        	   		// list is reloaded from the server instead, after the
				   	   	        	   		// dialog closes.
				   	   	        	   		dismiss();
				   	   	        	   		aty.getMygoods();
				   	   	        	   		app.cacheData();
				   	   	        	   
				   	   	                }
				   	   	                else{
				   	   	                	   MyUtil.showMessage("修改失败", context);
				   	   	        	   		   dismiss();
				   	   	        	   }
								}else{
									 MyUtil.showMessage("修改失败", context);
			   	        	   		 dismiss();
								}
							}
				});
	        	
	        }
	
}
