/*
 * Shows a full-width dialog for editing one service item's price and its ticket settings, and
 * posts the change to the server. The constructor stores the owning activity, the item and the
 * application object. onCreate inflates the layout, binds the widgets and fills them from the
 * item, hiding count choices according to the item's category name. The yes button runs
 * changeService, which checks the typed prices, builds a request and posts it. On the expected
 * status the dialog closes, the activity reloads its services and the app caches data; any other
 * outcome shows a message and closes.
 */
package com.bx.lfj.ui.dialog.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.service.BossEditServiceItemClient;
import com.bx.lfj.entity.store.service.BossEditServiceItemService;
import com.bx.lfj.entity.store.service.SubServiceItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.store.business.UiSotreServiceManagerActivity;
import com.bx.lfj.util.MyUtil;

public class ChangeServiceItemDialog extends Dialog implements
        android.view.View.OnClickListener {
	@Bind(R.id.serviceItem)
	TextView serviceItem;

	@Bind(R.id.womanmoney)
	EditText womanmoney;

	@Bind(R.id.checkbox)
	CheckBox checkbox;

	@Bind(R.id.womanmoney12)
	EditText womanmoney12;

	@Bind(R.id.rb3)
	RadioButton rb3;
	@Bind(R.id.rb6)
	RadioButton rb6;
	@Bind(R.id.rb12)
	RadioButton rb12;
	@Bind(R.id.llticket)
	LinearLayout llticket;

	@Bind(R.id.btnno)
	TextView btnno;
	@Bind(R.id.btnyes)
	TextView btnyes;
	int service_id;
	String servicename;
	int servicepart_id;
	Context context;
	/**
	 * The item whose current values fill the form and whose service id the request targets.
	 */
	SubServiceItem item;
	UiSotreServiceManagerActivity aty;
	LfjApplication app;
	BossEditServiceItemClient changeServiceModel;

	public ChangeServiceItemDialog(UiSotreServiceManagerActivity aty,
			Context context, int servicepart_id, SubServiceItem item,
			BossEditServiceItemClient changeServiceModel) {
		super(context, R.style.Dialog);
		this.servicepart_id = servicepart_id;
		this.context = context;
		this.item = item;
		this.aty = aty;
		// Fetched once here; changeService later reads the user and store ids from it and calls
		// cacheData.
		this.app = LfjApplication.get(context);
		this.changeServiceModel = changeServiceModel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_change_service_item);

		// The constructor's context is cast to Activity, so passing any other kind of Context
		// throws ClassCastException here.
		WindowManager windowManager = ((Activity) context).getWindowManager();
		// Binding has to follow setContentView, because the widgets it looks up live in that
		// layout.
		ButterKnife.bind(this, getWindow().getDecorView());
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// Widening the window to the display width makes the dialog span the screen.
		lp.width = display.getWidth(); // 设置宽度
		this.getWindow().setAttributes(lp);

		serviceItem.setText(item.getName());
		btnno.setOnClickListener(this);
		btnyes.setOnClickListener(this);
		// Appending to an empty string turns the item's price into text for the box.
		womanmoney.setText(item.getPrice() + "");

		// State 1 checks the box and 0 clears it; 2 and any other value leave the box as the
		// layout sets it.
		switch (item.getTicketSales()) {

		case 0:
			checkbox.setChecked(false);
			break;
		case 1:
			checkbox.setChecked(true);
			break;
		case 2:
			break;

		}
		// Every ticket control is made visible first, so the category rules below only need to
		// hide things.
		llticket.setVisibility(View.VISIBLE);
		rb3.setVisibility(View.VISIBLE);
		rb6.setVisibility(View.VISIBLE);
		rb12.setVisibility(View.VISIBLE);

		// If the category name contains any of the three listed words, only the 12 choice is
		// hidden and nothing is pre-checked. A name with the non-discount word hides the whole
		// ticket row. Any other name pre-checks 6 and hides 3. getScname must not return null.
		if (item.getScname().contains("烫发") || item.getScname().contains("染发")
				|| item.getScname().contains("护理")) {
			rb12.setVisibility(View.GONE);
		} else {
			if (item.getScname().contains("非折扣")) {
				llticket.setVisibility(View.GONE);
			} else {
				rb6.setChecked(true);
				rb3.setVisibility(View.GONE);
			}
		}
		// A ticket price of zero shows an empty box, so the user has to type a value before
		// enabling tickets.
		if (item.getTicketprice() == 0) {
			womanmoney12.setText("");
		} else {
			womanmoney12.setText(item.getTicketprice() + "");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnno:
			dismiss();
			break;
		case R.id.btnyes:
			changeService();
			break;
		}
	}

	/**
	 * Turns the checkbox into flag 1 or 0 and checks the prices, returning early with a message on
	 * any problem. It then fills a new request and posts it.
	 */
	public void changeService() {
		int tickfalg;
		if (checkbox.isChecked()) {
			tickfalg = 1;
		} else {
			tickfalg = 0;
		}
		// An empty or non-numeric price box shows a message and nothing is sent.
		double price;
		try {
			price = Double.parseDouble(womanmoney.getText().toString());
		} catch (NumberFormatException e) {
			MyUtil.showMessage("修改失败", context);
			return;
		}

		// Stays 0 when tickets are off, since the ticket box is only read inside the branch below.
		double tprice = 0;

		if (tickfalg == 1) {

			// With tickets on, the ticket price must be present, above zero and no higher than the
			// main price. For example, price 100 with ticket 120 is rejected, while ticket 80
			// passes.
			if ("".equals(womanmoney12.getText().toString())) {
				MyUtil.showMessage("请输入单券价格!", context);
				return;
			}
			tprice = Double.parseDouble(womanmoney12.getText().toString());
			if (tprice <= 0) {

				MyUtil.showMessage("请输入单券价格!", context);
				return;
			}

			if (tprice > price) {
				MyUtil.showMessage("单券价格不能高于原价格!", context);
				return;
			}

		}

		// A fresh request is built on every press from the logged-in user, the store and the
		// item's service id.
		BossEditServiceItemClient changeServiceModel = new BossEditServiceItemClient();
		changeServiceModel.setBossId(app.getMemberEntity().getUserId());
		changeServiceModel.setStoreId(app.getMemberEntity().getStoreId());
		changeServiceModel.setServiceId(item.getServiceId());
		changeServiceModel.setPrice(price);
		changeServiceModel.setTickfalg(tickfalg);
		// The same 0/1 flag is sent as both the flag field and the ticket-sales field.
		changeServiceModel.setTicketSales(tickfalg);

		// Defaults that the checks below overwrite; with no count checked, the count stays 0.
		changeServiceModel.setTicketNum(0);
		changeServiceModel.setTicketprice(0);

		if (!"".equals(womanmoney12.getText())) {
			changeServiceModel.setTicketprice(tprice);
		}

		// The checks run in the order 3, 6, 12, so a later checked choice overrides an earlier
		// one.
		if (rb3.isChecked()) {
			changeServiceModel.setTicketNum(3);
		}
		if (rb6.isChecked()) {
			changeServiceModel.setTicketNum(6);
		}
		if (rb12.isChecked()) {
			changeServiceModel.setTicketNum(12);
		}

		MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do",
				changeServiceModel.getHttpParams(), new HttpCallBack() {
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						MyUtil.showMessage("修改失败", context);

						dismiss();
					}

					public void onSuccess(String t) {
						super.onSuccess(t);
						BossEditServiceItemService changeServiceServiceModel = (BossEditServiceItemService) Parser
								.getSingleton().getParserServiceEntity(
										BossEditServiceItemService.class, t);
						// A response that fails to parse is treated the same as a status other
						// than the expected code: a message is shown and the dialog closes.
						if (changeServiceServiceModel != null) {
							if (changeServiceServiceModel.getStatus().equals(
									"2000702")) {
								MyUtil.showMessage("修改成功", context);
								dismiss();
								// The list is refreshed only on success, after the dialog is
								// dismissed, and the app then caches its data.
								aty.getMyService();

								app.cacheData();

							} else {
								MyUtil.showMessage("修改失败", context);
								dismiss();
							}
						} else {
							MyUtil.showMessage("修改失败", context);
							dismiss();
						}

					}
				});
	}
}
