/*
 * A dialog that either adds a new daily spending record or edits and deletes an existing one,
 * depending on whether setSpending received a record before show. The constructor builds a
 * category picker and a date picker, and both report back through okClick, which updates
 * currentEntity or the time label. show fills the fields from the record or resets them. The
 * confirm button posts an AddDaySpendingClient and the delete button posts a
 * RemoveDaySpendingClient. A successful response updates the owning activity's list, and every
 * response, success or failure, dismisses the dialog.
 */
package com.bx.lfj.ui.dialog.analysis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.analysis.AddDaySpendingClient;
import com.bx.lfj.entity.store.analysis.AddDaySpendingService;
import com.bx.lfj.entity.store.analysis.DaySpending;
import com.bx.lfj.entity.store.analysis.RemoveDaySpendingClient;
import com.bx.lfj.entity.store.analysis.RemoveDaySpendingService;
import com.bx.lfj.entity.store.service.BossEditServiceItemClient;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.DateDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.store.analysis.UiStoreDaySpendActivity;
import com.bx.lfj.util.MyUtil;

public class AddDaySpendDialog extends Dialog implements
		android.view.View.OnClickListener,OnClickDialogListener {
	@Bind(R.id.tvCategory)
	TextView tvCategory;
	@Bind(R.id.womanmoney)
	EditText womanmoney;
	@Bind(R.id.tvspendTime)
	TextView tvspendTime;
	@Bind(R.id.etnote)
	EditText etnote;
	@Bind(R.id.btnno)
	TextView btnno;
	@Bind(R.id.btnyes)
	TextView btnyes;
	@Bind(R.id.btDel)
	TextView btDel;
	EditText money;
	String servicename;
	Context context;
	ItemValueDialog itemValueDialog;
	DateDialog dateDialog;
	/**
	 * The selected category. It defaults to the activity's first category, its id is sent as the
	 * billing type id, and its name is stored on the record.
	 */
	ServiceBaseEntity currentEntity;
	UiStoreDaySpendActivity aty;
	/**
	 * Null means add mode and non-null means edit mode. It is set through setSpending before show.
	 */
	DaySpending spending;
	

	BossEditServiceItemClient changeServiceModel;
	/**
	 * aty supplies the category list. context must be an Activity, because onCreate casts it to
	 * reach the window manager. If the category list is null or empty, currentEntity stays null
	 * and addService refuses to send.
	 */
	public AddDaySpendDialog(UiStoreDaySpendActivity aty, Context context) {
		super(context, R.style.Dialog);
		this.context = context;
		this.aty=aty;
		itemValueDialog=new ItemValueDialog(context);
		itemValueDialog.setList(aty.getCategorys());
		itemValueDialog.setTitle("选择支出分类");
		itemValueDialog.setNumColumns(3);
		if(aty.getCategorys()!=null&&aty.getCategorys().size()>0){
			currentEntity=aty.getCategorys().get(0);
		}
		itemValueDialog.setOnClickDialogListener(this);
		dateDialog=new DateDialog(context);
		dateDialog.setOnClickDialogListener(this);
		this.spending=null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_add_day_spend);
		Window window = this.getWindow(); // 得到对话框
		// Binding has to follow setContentView so that the decor view already contains the
		// layout's ids.
		ButterKnife.bind(this, window.getDecorView());
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Stretches the dialog to the full display width.
		lp.width = display.getWidth(); // 设置宽度
		getWindow().setAttributes(lp);
		btnno.setOnClickListener(this);
		btDel.setOnClickListener(this);
		btnyes.setOnClickListener(this);
		tvCategory.setOnClickListener(this);
		tvspendTime.setOnClickListener(this);
	}
	
	@Override
	public void show() {
		// super.show comes first because Dialog.show runs onCreate on first display, so the views
		// are bound before the code below sets them.
		super.show();
		if(this.spending!=null){
			btnyes.setText("修改");
			btDel.setVisibility(View.VISIBLE);
			tvspendTime.setText(spending.getSpendMoneyTime());
			// Finds the category by its name, the record's category. If nothing matches,
			// currentEntity keeps its earlier value.
			for(int i=0;i<aty.getCategorys().size();i++){
				if(aty.getCategorys().get(i).getName().equals(spending.getCategory())){
					currentEntity=aty.getCategorys().get(i);
					break;
				}
			}
			// Concatenating with an empty string turns the numeric amount into text for the field.
			womanmoney.setText(""+spending.getMoney());
			tvCategory.setText(spending.getCategory());
			etnote.setText(spending.getNote());
			
		}else{
			btnyes.setText("添加");
			btDel.setVisibility(View.GONE);
			// A new record defaults to the date picker's current date.
			tvspendTime.setText(dateDialog.getDate());
			if(currentEntity!=null){
				tvCategory.setText(currentEntity.getName());
			}
			womanmoney.setText("");
			etnote.setText("");
		}
	}

	public DaySpending getSpending() {
		return spending;
	}

	public void setSpending(DaySpending spending) {
		this.spending = spending;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvCategory:// 选分类
			itemValueDialog.show();
			break;
		case R.id.tvspendTime:// 去选时间
			dateDialog.show();
			break;
		case R.id.btnno:// 取消
			dismiss();
			break;
		case R.id.btDel://删除
			removeService();
			break;
		case R.id.btnyes:// 添加
			addService();
			break;
		default:
			break;
		}
	}


	/**
	 * Requires spending to be non-null. It is only reached from btDel, which is visible only in
	 * edit mode. The record's bill id is sent as the single entry in the id list.
	 */
	public void removeService() {
		LfjApplication app=LfjApplication.get(context);
		RemoveDaySpendingClient client=new RemoveDaySpendingClient();
		client.setBossId(app.getMemberEntity().getUserId());
		client.setStoreId(app.getMemberEntity().getStoreId());
		client.getOids().add(spending.getBillid());
		MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				MyUtil.showMessage("删除失败", context);
				dismiss();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				RemoveDaySpendingService service=(RemoveDaySpendingService) Parser.getSingleton().getParserServiceEntity(RemoveDaySpendingService.class, t);
				if(service!=null){
					// Deletion counts as successful only when the status equals this exact string.
					// Any other status, or a response that fails to parse, shows the failure
					// message instead.
					if(service.getStatus().equals("2000604")){
						MyUtil.showMessage("删除成功", context);
						// The activity receives the same record instance that the dialog was
						// editing.
						aty.removeDaySpend(spending);
						dismiss();
					}else{
						MyUtil.showMessage("删除失败", context);
						dismiss();
					}
				}else{
					MyUtil.showMessage("删除失败", context);
					dismiss();
				}
			}
		});
		
	}

	/**
	 * Checks run in order: a category is chosen, the amount is non-empty, then the amount parses.
	 * For example, "12.5" becomes 12.5, while "abc" throws, shows the prompt and returns before
	 * any request is sent.
	 */
	public void addService() {
		if (currentEntity==null) {
			MyUtil.showMessage("请先选择分类", context);
		} else if (TextUtils.isEmpty(womanmoney.getText().toString()) ) {
			MyUtil.showMessage("请输入消费金额", context);
		}  else {
			LfjApplication app=LfjApplication.get(context);
			final AddDaySpendingClient client=new AddDaySpendingClient();
			client.setBossId(app.getMemberEntity().getUserId());
			client.setStoreId(app.getMemberEntity().getStoreId());
			client.setBillingtypeid(currentEntity.getId());
			try {
				client.setMoney(Double.parseDouble(womanmoney.getText().toString()));
			} catch (NumberFormatException e) {
				MyUtil.showMessage("请输入消费金额", context);
				return;
			}
			client.setSpendmoneytime(tvspendTime.getText().toString());
			client.setNote(etnote.getText().toString());
			// In edit mode the record's bill id is added to the request. In add mode the bill id
			// is left unset.
			if(this.spending!=null){
				client.setBillingid(spending.getBillid());
			}
			MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
				@Override
				public void onFailure(int errorNo, String strMsg) {
					super.onFailure(errorNo, strMsg);
					MyUtil.showMessage("添加失败", context);
					dismiss();
				}
				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					AddDaySpendingService changeServiceServiceModel=(AddDaySpendingService) Parser.getSingleton().getParserServiceEntity(AddDaySpendingService.class, t);
					if(changeServiceServiceModel!=null){
						// Success is recognised only by this exact status string.
						if(changeServiceServiceModel.getStatus().equals("2000603")){
							MyUtil.showMessage("添加成功", context);
							// In add mode a new record is built from the request's values and
							// handed to the activity. This local variable shadows the field.
							if(spending==null){
								DaySpending spending=new DaySpending();
								spending.setBillingtime(client.getSpendmoneytime());
								spending.setCategory(currentEntity.getName());
								spending.setMoney(client.getMoney());
								spending.setNote(client.getNote());
								aty.addDaySpend(spending);
							}else{
								// In edit mode the existing record object is changed in place, and
								// the activity is then asked to refresh its display.
								spending.setBillingtime(client.getSpendmoneytime());
								spending.setCategory(currentEntity.getName());
								spending.setMoney(client.getMoney());
								spending.setNote(client.getNote());
								aty.refreshDaySpend();
							}
							dismiss();
						}else{
							MyUtil.showMessage("添加失败", context);
							dismiss();
						}
					}else{
						MyUtil.showMessage("添加失败", context);
						dismiss();
					}
				}
			});
		}
	}

	@Override
	public void okClick(BaseDialog dialog) {
		if(itemValueDialog==dialog){
			currentEntity=itemValueDialog.getCurrent();
			if(currentEntity!=null){
				tvCategory.setText(currentEntity.getName());
			}
			
		}else if(dateDialog==dialog){
			tvspendTime.setText(dateDialog.getDate());
		}
	}

	@Override
	public void cancleClick(BaseDialog dialog) {
	}
}
