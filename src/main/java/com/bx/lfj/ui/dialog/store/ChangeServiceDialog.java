/*
 * Dialog that edits the men's and women's periods of one store service item. The constructor
 * fetches the application from the context. onCreate widens the window to the screen width, finds
 * its views and fills both fields from the item. The confirm button runs changeService, which
 * parses the two fields and posts the change. On the success status it writes the values back into
 * the item, notifies the optional listener, dismisses and caches the application data. The context
 * is cast to Activity in onCreate, so it must be one.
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
import com.bx.lfj.entity.store.service.BossEditServicePeriodClient;
import com.bx.lfj.entity.store.service.BossEditServicePeriodService;
import com.bx.lfj.entity.store.service.StoreServiceListItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.util.MyUtil;

public class ChangeServiceDialog extends Dialog implements View.OnClickListener{
		Context context;
	   LfjApplication app;
	   TextView serviceItem;
	   TextView btnno;
	   TextView btnyes;
	   EditText manday;	
	   EditText womanday;
	   
	   /**
	    * Shared with the caller and changed in place on success, so lists that hold it show the
	    * new periods.
	    */
	   private StoreServiceListItem item;
	   /**
	    * Stays null unless setOnClickDialogListener is called; its use is guarded by a null check.
	    */
	   private OnClickDialogListener onClickDialogListener;
   
       public ChangeServiceDialog(Context context,StoreServiceListItem item)
	   {
		   super(context,R.style.Dialog);   
		   this.item=item;
		   this.context=context;
		   // The application is looked up once here and gives the member ids for every request.
		   app= LfjApplication.get(context);
	   }
	   
	   @Override  
	   protected void onCreate(Bundle savedInstanceState) 
	   {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.dialog_change_service);
	        WindowManager windowManager = ((Activity)context).getWindowManager();   
	        Display display = windowManager.getDefaultDisplay();   
	        WindowManager.LayoutParams lp = getWindow().getAttributes();  
	        lp.width =  display.getWidth();  
	        getWindow().setAttributes(lp);
	        
	        // Lookups must follow setContentView, or they return null.
	        serviceItem=(TextView)findViewById(R.id.serviceItem);
	        btnno=(TextView)findViewById(R.id.btnno);
	        btnyes=(TextView)findViewById(R.id.btnyes);
	        manday=(EditText)findViewById(R.id.manday);
	        womanday=(EditText)findViewById(R.id.womanday);
	        
	        serviceItem.setText(item.getServiceName());
	        btnno.setOnClickListener(this);
	        btnyes.setOnClickListener(this);
	        // Both fields start with the item's current periods as text.
	        manday.setText(item.getPeriodMan()+"");
	        womanday.setText(item.getPeriodWoMan()+"");
	      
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
	        	
	        	final BossEditServicePeriodClient changeServiceModel=new BossEditServicePeriodClient();
	        	changeServiceModel.setBossId(app.getMemberEntity().getUserId());
	        	changeServiceModel.setStoreId(app.getMemberEntity().getStoreId());
	        	// The service part id selects the record on the server; the member entity supplies
	        	// the boss and store ids.
	        	changeServiceModel.setServicePartId(item.getServicePartId());	        
	        	// Both fields must hold integers in int range. Empty text, decimals, or overflow
	        	// show a message and no request is made. Negative values are not
	        	// rejected.
	        	try {
	        		changeServiceModel.setPeriodMan(Integer.parseInt(manday.getText().toString()));
	        		changeServiceModel.setPeriodWoman(Integer.parseInt(womanday.getText().toString()));
	        	} catch (NumberFormatException e) {
	        		MyUtil.showMessage("修改失败", context);
	        		return;
	        	}
	        	
	        	// The request runs asynchronously; the dialog is dismissed only from one of these
	        	// callbacks.
	        	MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", changeServiceModel.getHttpParams(), new HttpCallBack() {
					
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						 MyUtil.showMessage("修改失败", context);
			   	         dismiss();
					}
					
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						
	
						 BossEditServicePeriodService changeServiceServiceModel=Parser.getSingleton().getParserServiceEntity(BossEditServicePeriodService.class, t);	
						if(changeServiceServiceModel!=null){	 
	   	   	                // status code the server returns for a successful change
	   	   	                if(changeServiceServiceModel.getStatus().equals("2000701"))
	   	   	                {
	   	   	        
	   	   	        	   MyUtil.showMessage("修改成功", context);
	   	   	        		   // The item is updated by parsing the field text again rather than
	   	   	        		   // reading the request object; the same text already parsed before
	   	   	        		   // the post.
	   	   	        		   item.setPeriodMan(Integer.parseInt(manday.getText().toString()));
	   	   	        		   item.setPeriodWoMan(Integer.parseInt(womanday.getText().toString()));
	   	   	        	   if (onClickDialogListener != null) {
		                       // The listener gets null as its argument, so it can only react to
		                       // the change, not read data from it.
		                       onClickDialogListener.okClick(null);
		                   }
	   	   	        	   dismiss();
	   	   	        	   // Application data is cached after the dialog closes, so the cache
	   	   	        	   // holds the item's new periods.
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
	      
	       
	 	/**
	 	 * Must be called before the confirm button is pressed for the listener to be told of a
	 	 * successful change.
	 	 */
	 	public void setOnClickDialogListener(OnClickDialogListener onClickDialogListener) 
	 	{
	 		this.onClickDialogListener = onClickDialogListener;
		}
	 	
}
