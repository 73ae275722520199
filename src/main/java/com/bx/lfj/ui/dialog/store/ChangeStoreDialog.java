/*
 * Shows a full-width dialog for editing a store's opening time, closing time and phone number. The
 * constructor copies the item's current times into stime and etime and creates two TimeDialog
 * pickers that report back through okClick. Tapping a time text opens its picker, and okClick
 * updates both the text and the stored time. The yes button posts the times and the typed phone;
 * on the expected status the dialog closes, writes the new values into the item and calls
 * updateData on the activity.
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
import com.bx.lfj.entity.store.culture.StoreViewInfo;
import com.bx.lfj.entity.store.info.StoreEditedBaseInfoClient;
import com.bx.lfj.entity.store.info.StoreEditedBaseInfoService;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.dialog.TimeDialog;
import com.bx.lfj.ui.store.UiStoreCultureActivity;
import com.bx.lfj.util.MyUtil;

public class ChangeStoreDialog extends Dialog implements
        android.view.View.OnClickListener, OnClickDialogListener {

	@Bind(R.id.serviceItem)
	TextView serviceItem;
	@Bind(R.id.tvStartTime)
	TextView tvStartTime;

	@Bind(R.id.manday2)
	TextView manday2;

	@Bind(R.id.tvEndTime)
	TextView tvEndTime;
	@Bind(R.id.tvTel)
	EditText tvTel;
	@Bind(R.id.btnno)
	TextView btnno;
	@Bind(R.id.btnyes)
	TextView btnyes;
	Context context;

	/**
	 * The caller's item is changed in place, and only after a successful save.
	 */
	private StoreViewInfo item;

	UiStoreCultureActivity activity;

	public ChangeStoreDialog(Context context, StoreViewInfo item) {
		super(context, R.style.Dialog);

		this.item = item;
		this.context = context;
		// Seeding the times lets a save without any picking send the existing hours unchanged.
		this.stime = item.getStartBusiness();
		this.etime = item.getEndBusiness();

		sDialog = new TimeDialog(context);
		sDialog.setOnClickDialogListener(this);
		eDialog = new TimeDialog(context);
		eDialog.setOnClickDialogListener(this);
		// The context is cast to the culture activity, so any other context throws
		// ClassCastException.
		activity = (UiStoreCultureActivity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_change_store_info);
		ButterKnife.bind(this, getWindow().getDecorView());
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.width = display.getWidth(); // 设置宽度
		this.getWindow().setAttributes(lp);

		// The form starts from the item's stored values; the time texts open pickers instead of
		// taking typed input.
		tvStartTime.setText(item.getStartBusiness());
		tvStartTime.setOnClickListener(this);
		tvEndTime.setText(item.getEndBusiness());
		tvEndTime.setOnClickListener(this);
		tvTel.setText(item.getStoreTel());
		btnno.setOnClickListener(this);
		btnyes.setOnClickListener(this);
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

		case R.id.tvStartTime:
			sDialog.show();
			break;
		case R.id.tvEndTime:

			eDialog.show();
			break;
		}
	}

	/**
	 * Reads the application object on each call and sends the picked times plus the phone exactly
	 * as typed, with no check on its content.
	 */
	public void changeService() {
		LfjApplication app = LfjApplication.get(context);

		StoreEditedBaseInfoClient changeServiceModel = new StoreEditedBaseInfoClient();
		changeServiceModel.setBossId(app.getMemberEntity().getUserId());
		changeServiceModel.setStoreId(app.getMemberEntity().getStoreId());
		changeServiceModel.setOpenTime(stime);
		changeServiceModel.setCloseTime(etime);
		changeServiceModel.setTel(tvTel.getText().toString());

		MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do",
				changeServiceModel.getHttpParams(), new HttpCallBack() {
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						MyUtil.showMessage("修改失败", context);

						dismiss();
					}

					public void onSuccess(String t) {
						super.onSuccess(t);
						StoreEditedBaseInfoService changeServiceServiceModel = (StoreEditedBaseInfoService) Parser
								.getSingleton().getParserServiceEntity(
										StoreEditedBaseInfoService.class, t);
						// Only the expected status counts as success; a parse failure or any other
						// status shows a failure message and closes the dialog.
						if (changeServiceServiceModel != null) {
							if (changeServiceServiceModel.getStatus().equals(
									"2000722")) {
								MyUtil.showMessage("修改成功", context);
								dismiss();
								// The phone box is read again here, after dismiss, to store the
								// same value that was sent.
								item.setStartBusiness(stime);
								item.setEndBusiness(etime);
								item.setStoreTel(tvTel.getText().toString());

								activity.updateData();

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

	/**
	 * The last chosen times, which can differ from the item until a save succeeds.
	 */
	String stime;
	String etime;

	TimeDialog sDialog;
	TimeDialog eDialog;

	/**
	 * Tells the two pickers apart by reference identity; a call from any other dialog changes
	 * nothing.
	 */
	@Override
	public void okClick(BaseDialog dialog) {

		if (dialog == sDialog) {
			tvStartTime.setText(sDialog.getTime());

			stime = sDialog.getTime();
		} else if (dialog == eDialog) {

			tvEndTime.setText(eDialog.getTime());

			etime = eDialog.getTime();
		}
	}

	/**
	 * Cancelling a picker leaves both the shown and the stored time unchanged.
	 */
	@Override
	public void cancleClick(BaseDialog dialog) {

	}

}
