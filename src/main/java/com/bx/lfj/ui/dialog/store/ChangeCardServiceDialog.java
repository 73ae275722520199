/*
 * Dialog that edits the rate value of one card service item and sends it to the server. onCreate
 * binds the views, widens the window to the screen width, and picks the label and hint from the
 * item's card flag. The confirm button runs changeService, which parses and range-checks the
 * number and posts it. On the success status, changeService writes the value back into the item,
 * notifies the optional listener and asks the owning activity to reload its cards. The context is
 * cast to Activity in onCreate and to UiStoreCardManagerActivity on success, so it must be that
 * activity.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.business.card.StoreServicePart;
import com.bx.lfj.entity.store.card.ChangeCardServiceClient;
import com.bx.lfj.entity.store.card.ChangeCardServiceService;
import com.bx.lfj.entity.store.service.BossEditServiceItemClient;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.store.business.UiStoreCardManagerActivity;
import com.bx.lfj.util.MyUtil;

public class ChangeCardServiceDialog extends Dialog implements View.OnClickListener{
		
       /**
        * Item shared with the caller; its free value is overwritten after a successful change, so
        * the caller's copy changes too.
        */
       StoreServicePart item;
	   Context context;
	   UiStoreCardManagerActivity aty;
   
	   
	   @Bind(R.id.serviceItem)
	   TextView serviceItem;
	   @Bind(R.id.manday)
	   EditText manday;
	   @Bind(R.id.btnno)
	   TextView btnno;
	   @Bind(R.id.btnyes)
	   TextView btnyes;
	   
	   @Bind(R.id.tvlable)
	   TextView tvlable;
	   int service_id;
	   String servicename;
	   int servicepart_id;
	   
	   /**
	    * Optional callback; it stays null unless setOnClickDialogListener is called, and every use
	    * checks for null.
	    */
	   private OnClickDialogListener onClickDialogListener;
	   BossEditServiceItemClient changeServiceModel;
   
       /**
        * The item must not be null, because onCreate reads its flag, name and free value straight
        * away.
        */
       public ChangeCardServiceDialog(Context context,StoreServicePart item)
	   {
		   super(context,R.style.Dialog);   
		   this.context=context;
		   this.item=item;
	   }
	   
	   @Override 
	   protected void onCreate(Bundle savedInstanceState) 
	   {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.dialog_change_card_service);
	        WindowManager windowManager = ((Activity)context).getWindowManager();  
	        
	        // Binding has to follow setContentView, because the views are looked up in the
	        // window's decor view.
	        ButterKnife.bind(this,getWindow().getDecorView());
	        Display display = windowManager.getDefaultDisplay();   
	        WindowManager.LayoutParams lp = getWindow().getAttributes();  
	        // Only the width is changed, to the full display width; the height stays as the style
	        // gives it.
	        lp.width =  display.getWidth();  
	        getWindow().setAttributes(lp);
	        
	        // A card flag of 1 means the value is a percentage; any other flag treats it as a
	        // discount.
	        if(item.getCardflag()!=1){
	        	tvlable.setText("折    扣：");
	        	manday.setHint("折");
	        }else{
	        	tvlable.setText("百分比：");
	        	manday.setHint("%");
	        }
	        
	        serviceItem.setText(item.getServiceName());
	        btnno.setOnClickListener(this);
	        btnyes.setOnClickListener(this);
	        // Pre-fills the field with the item's current value, turned into text by string
	        // concatenation.
	        manday.setText(item.getFree()+"");
	      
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
	   			
	   			// Empty or non-numeric text is rejected with a message before any check runs.
	   			double free;
	   			try{
	   				free=Double.parseDouble(manday.getText().toString());
	   			}catch(NumberFormatException e){
	   				MyUtil.showMessage("修改失败", context);
	   				return;
	   			}
	   			
	   			// The lower bound depends on the same flag as the label. For example, 40 on a
	   			// discount card or 8 on a percentage card shows a message and sends nothing, while
	   			// 45 and 10 pass.
	   			if(item.getCardflag()!=1){
		        	if(free<45){
		        		MyUtil.showMessage("会员打折不可以低于45折", context);
		        		return;
		        	}
		        }else{
		        	if(free<10){
		        		MyUtil.showMessage("积分不可以低于10%", context);
		        		return;
		        	}
		        }
		        // The boss and store ids come from the logged-in member held by the application.
		        LfjApplication app=LfjApplication.get(context);
		        final ChangeCardServiceClient changeServiceModel=new ChangeCardServiceClient();
		        changeServiceModel.setBossId(app.getMemberEntity().getUserId());
		        changeServiceModel.setStoreId(app.getMemberEntity().getStoreId());
		        changeServiceModel.setSpid(item.getSpid());
		        changeServiceModel.setFree(free);
		        // The post is asynchronous, so the dialog stays open until one of the callbacks
		        // below dismisses it.
		        MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", changeServiceModel.getHttpParams(), new HttpCallBack() {			
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						MyUtil.showMessage("修改失败",context );
						dismiss();
					}
					
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);	
						ChangeCardServiceService changeServiceServiceModel=Parser.getSingleton().getParserServiceEntity(ChangeCardServiceService.class, t);
						if(changeServiceServiceModel!=null){
							// status code the server returns for a successful change
							if(changeServiceServiceModel.getStatus().equals("2000711"))
		   	   	  {
		   	   	        
		   	   	        	   MyUtil.showMessage("修改成功", context);
		   	   	        	   // Stores the value that was sent, not one read from the response.
		   	   	        	   item.setFree(changeServiceModel.getFree());
		   	   	        	   if (onClickDialogListener != null) {
			                       onClickDialogListener.okClick(null);
			                   }
		   	   	        	   ((UiStoreCardManagerActivity)context).getMyCard();
		   	   	        	   dismiss();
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
	  	 
	  	public void setOnClickDialogListener(OnClickDialogListener onClickDialogListener) {
	 		this.onClickDialogListener = onClickDialogListener;
		 }

}
