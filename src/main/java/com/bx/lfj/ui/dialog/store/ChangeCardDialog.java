/*
 * Lets the user edit the quota of one store card and saves it to the server. onCreate binds the
 * views, widens the window to the screen width, and prefills the card name and current quota. The
 * confirm button calls changeService only for card types above 1. changeService parses the quota,
 * posts it with the store, user and card ids, and on a matching status writes the new quota back
 * into the shared card item before closing.
 */
package com.bx.lfj.ui.dialog.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.bx.lfj.R;
import com.bx.lfj.entity.store.business.card.StoreCardList;
import com.bx.lfj.entity.store.card.ChangeCardClient;
import com.bx.lfj.entity.store.card.ChangeCardService;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.util.MyUtil;

public class ChangeCardDialog extends Dialog implements
		android.view.View.OnClickListener {
	LfjApplication app;
	@Bind(R.id.serviceItem)
	TextView serviceItem;
	@Bind(R.id.manday)
	EditText manday;
	@Bind(R.id.btnno)
	TextView btnno;
	@Bind(R.id.btnyes)
	TextView btnyes;
	private StoreCardList item;

	/**
	 * context must be an Activity, because onCreate casts it to reach the window manager. item is
	 * kept by reference, so a saved quota shows up in the caller's object.
	 */
	public ChangeCardDialog(Context context, StoreCardList item) {
		super(context, R.style.Dialog);
		this.item = item;
		this.context = context;

	}

	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_change_card);
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Window w = this.getWindow();
		ButterKnife.bind(this, w.getDecorView());
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();

		lp.width = display.getWidth(); // 设置宽度
		getWindow().setAttributes(lp);
		serviceItem.setText(item.getCardName());
		btnno.setOnClickListener(this);
		btnyes.setOnClickListener(this);
		// Appending an empty string turns the numeric quota into text for the edit field.
		manday.setText(item.getQuota() + "");

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnno:
			dismiss();
			break;
		case R.id.btnyes:
			// For a card type of 1 or lower, confirming does nothing and the dialog stays open.
			if (item.getCardtype() > 1) {
				changeService();
			}
			break;
		}
	}

	public void changeService() {
		LfjApplication app = LfjApplication.get(context);
		ChangeCardClient client = new ChangeCardClient();
		client.setBossId(app.getMemberEntity().getUserId());
		client.setStoreId(app.getMemberEntity().getStoreId());
		// Empty or non-numeric text makes parseDouble throw; a message is shown and no request is sent.
		double free;
		try {
			free = Double.parseDouble(manday.getText().toString());
		} catch (NumberFormatException e) {
			MyUtil.showMessage("修改失败", context);
			return;
		}
		client.setStorecardid(item.getStorecardid());
		client.setQuota(free);

		MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do",
				client.getHttpParams(), new HttpCallBack() {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						MyUtil.showMessage("修改失败", context);
						ChangeCardDialog.this.dismiss();

					}

					@Override
					public void onSuccess(String t) {

						super.onSuccess(t);
						ChangeCardService changeServiceServiceModel = (ChangeCardService) Parser
								.getSingleton()
								.getParserServiceEntity(
										ChangeCardService.class, t);
						// A null parse result or a different status shows the failure message and
						// closes the dialog without changing item.
						if (changeServiceServiceModel != null) {
							if (changeServiceServiceModel.getStatus().equals(
									"2000710")) {
								MyUtil.showMessage("修改成功", context);
								// The quota is copied back from the client, so item changes only
								// after the server confirms.
								item.setQuota(client.getQuota());
								ChangeCardDialog.this.dismiss();
							} else {
								MyUtil.showMessage("修改失败", context);
								ChangeCardDialog.this.dismiss();
							}

						} else {
							MyUtil.showMessage("修改失败", context);
							ChangeCardDialog.this.dismiss();
						}
					}
				});

	}
}
