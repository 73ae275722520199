/*
 * Shows a full-width dialog for adding a goods item to the current store and posts it to the
 * server. The constructor keeps the calling activity, a mode flag and a brand to prefill, and
 * builds a four-entry category picker. onCreate binds the views, shows or hides the spec and price
 * rows by mode, and wires the buttons. Confirming runs changeService, which validates the input
 * and posts it; any server reply closes the dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.base.TicketToEntity;
import com.bx.lfj.entity.store.goods.AddStoreGoodsClient;
import com.bx.lfj.entity.store.goods.AddStoreGoodsService;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.store.business.UiStoreGoodsManagerActivity;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class AddStoreGoodsDialog extends Dialog implements
		android.view.View.OnClickListener {

	@Bind(R.id.etgoodsBande)
	EditText etgoodsBande;
	@Bind(R.id.etgoodsName)
	EditText etgoodsName;
	@Bind(R.id.etgg)
	EditText etgg;
	@Bind(R.id.llgg)
	LinearLayout llgg;
	@Bind(R.id.etgys)
	EditText etgys;
	@Bind(R.id.manmoney)
	EditText manmoney;
	@Bind(R.id.llprice)
	LinearLayout llprice;
	@Bind(R.id.btnno)
	TextView btnno;
	@Bind(R.id.btnyes)
	TextView btnyes;
	@Bind(R.id.etgg2)
	TextView etgg2;

	/**
	 * Sent as goodsflag. Mode 0 shows and requires spec and price, and modes 1 to 4 hide them. The
	 * constructor always overwrites this default.
	 */
	int addflag = 1;
	String goodsBrand;
	UiStoreGoodsManagerActivity aty;
	/**
	 * onCreate casts context to Activity to reach its window manager, and a successful add calls
	 * aty.getMygoods() on this same activity.
	 */
	public AddStoreGoodsDialog(UiStoreGoodsManagerActivity aty,int addflag, String goodsBrand) {
		super(aty, R.style.Dialog);
		this.context = aty;
		this.aty = aty;
		app = LfjApplication.get(aty);
		this.addflag = addflag;
		this.goodsBrand = goodsBrand;
		// Category 1 stays selected until the user confirms another entry in cDialog, so an
		// untouched picker sends 1.
		this.categoryId = 1;
		cDialog = new ItemValueDialog(context);
		List<TicketToEntity> categorylist = new ArrayList<TicketToEntity>();
		categorylist.add(new TicketToEntity(1, "洗发类"));
		categorylist.add(new TicketToEntity(2, "护发类"));
		categorylist.add(new TicketToEntity(3, "造型类"));
		categorylist.add(new TicketToEntity(4, "养护类"));
		cDialog.setList(categorylist);

	}

	/**
	 * The brand reaches the text field only in onCreate, so a call made after the dialog was first
	 * shown changes no visible text.
	 */
	public void setGoodsBrand(String goodsBrand) {
		this.goodsBrand = goodsBrand;
	}

	Context context;
	LfjApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_add_goods);
		Window w = this.getWindow();
		// Binding must follow setContentView, because before that the decor view lacks the
		// layout's views and the required lookups would fail.
		ButterKnife.bind(this, w.getDecorView());
		// Any other mode value leaves both rows as the layout declares them.
		switch (addflag) {
		case 0:
			llgg.setVisibility(View.VISIBLE);
			llprice.setVisibility(View.VISIBLE);
			break;
		case 1:
		case 2:
		case 3:
		case 4:
			llgg.setVisibility(View.GONE);
			llprice.setVisibility(View.GONE);
			break;
		}
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();

		lp.width = display.getWidth(); // 设置宽度
		getWindow().setAttributes(lp);
		etgoodsBande.setText(goodsBrand);
		btnno.setOnClickListener(this);
		btnyes.setOnClickListener(this);
		etgg2.setOnClickListener(this);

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
		case R.id.etgg2:

			// Each tap installs a fresh listener that replaces the previous one. Confirming copies
			// the picked entry's id into categoryId and its name into etgg2, while cancelling
			// keeps the earlier choice.
			cDialog.setOnClickDialogListener(new OnClickDialogListener() {

				@Override
				public void okClick(BaseDialog baseDialog) {
					categoryId = cDialog.getCurrent().getId();
					etgg2.setText(cDialog.getCurrent().getName());

				}

				@Override
				public void cancleClick(BaseDialog baseDialog) {

				}
			});
			cDialog.show();
			break;
		}
	}

	public ItemValueDialog cDialog;
	int categoryId=1;
	public void changeService() {
		// The checks stop at the first empty field with a prompt and leave the dialog open for
		// correction. Spec and price are required only in mode 0.
		if ("".equals(etgoodsBande.getText().toString())) {
			MyUtil.showMessage("请输入品牌名称", context);
			return;
		}
		if ("".equals(etgoodsName.getText().toString())) {
			MyUtil.showMessage("请输入商品名称", context);
			return;
		}	
		if(addflag==0)
		{
			if ("".equals(etgg.getText().toString())) {
				MyUtil.showMessage("请输入规格", context);
				return;
			}
			if ("".equals(manmoney.getText().toString())) {
				MyUtil.showMessage("请输入单价", context);
				return;
			}
		}

		AddStoreGoodsClient client = new AddStoreGoodsClient();
		client.setStoreId(app.getMemberEntity().getStoreId());
		client.setBossId(app.getMemberEntity().getUserId());
		client.setBrandName(etgoodsBande.getText().toString());
		client.setGoodsName(etgoodsName.getText().toString());
		client.setStandard(etgg.getText().toString());
		client.setSupplier(etgys.getText().toString());
		client.setCategoryId(categoryId);
		// Price is set only when text is present, so an empty field in modes 1 to 4 leaves the
		// client's price unset.
		if (!"".equals(manmoney.getText().toString())) {
			client.setPrice(Double.parseDouble(manmoney.getText().toString()));
		}
		client.setGoodsflag(addflag);
		MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do",
				client.getHttpParams(), new HttpCallBack() {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						MyUtil.showMessage("添加失败", context);
						AddStoreGoodsDialog.this.dismiss();

					}

					@Override
					public void onSuccess(String t) {

						super.onSuccess(t);
						AddStoreGoodsService changeServiceServiceModel = (AddStoreGoodsService) Parser
								.getSingleton()
								.getParserServiceEntity(
										AddStoreGoodsService.class, t);
						// A null parse result, an unmatched status and a transport failure all end
						// with a failure message and a closed dialog. Only the matching status
						// also refreshes the activity's goods list and the application cache.
						if (changeServiceServiceModel != null) {
							if (changeServiceServiceModel.getStatus().equals(
									"2000726")) {
								MyUtil.showMessage("添加成功", context);
								AddStoreGoodsDialog.this.dismiss();
								aty.getMygoods();
								app.cacheData();
							} else {
								MyUtil.showMessage("添加失败", context);
								AddStoreGoodsDialog.this.dismiss();
							}

						} else {
							MyUtil.showMessage("添加失败", context);
							AddStoreGoodsDialog.this.dismiss();
						}
					}
				});

	}

}
