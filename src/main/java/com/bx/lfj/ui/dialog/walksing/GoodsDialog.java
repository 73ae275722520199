/*
 * Shows a two-column picker with goods brands from the local database on the left and the tapped
 * brand's goods on the right. show() loads and filters the brands, sizes the window and wires both
 * lists. onItemClick fills the right list and records the choices. The OK view calls the listener
 * only once both a brand and goods are chosen. goodsflag narrows both the brand filter and the
 * goods query, so it must be set before show() and before any brand tap.
 */
package com.bx.lfj.ui.dialog.walksing;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.R;
import com.bx.lfj.adapter.walksing.DialogDataAdapter2;
import com.bx.lfj.entity.walksing.ViewStoreGoods;
import com.bx.lfj.entity.walksing.ViewStoreGoodsBrand;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public final class GoodsDialog extends BaseDialog implements AdapterView.OnItemClickListener {
	private ListView lvProvince;
	private ListView lvtwo;
	private DialogDataAdapter2 oneadapter;
	private DialogDataAdapter2 twoadapter;
	private List<ViewStoreGoodsBrand> goodslist;
	private List<ViewStoreGoods> goods;
	private ViewStoreGoods currentGoods;
	private ViewStoreGoodsBrand currentBrand;
	private double goodsPrice;
	int clickone, clicktwo;
	/**
	 * Matched against the goodsflag column in both the brand count in show() and the goods query
	 * in onItemClick. It defaults to 1.
	 */
	int goodsflag = 1;

	private LfjApplication app;

	public int getGoodsflag() {
		return goodsflag;
	}

	public void setGoodsflag(int goodsflag) {
		this.goodsflag = goodsflag;
	}

	public GoodsDialog(Context context) {
		super(context);
		layoutRid = R.layout.ui_select_district_two;
		app = LfjApplication.get(context);
	}

	public void show() {
		super.show();
		goodslist = app.getDb().findAll(ViewStoreGoodsBrand.class);
		List<ViewStoreGoodsBrand> ll = new ArrayList<ViewStoreGoodsBrand>();
		// Keeps only brands that have at least one goods row for the current goodsflag. For
		// example, brand 7 with goodsflag 1 counts rows where gbid=7 and goodsflag=1, and a count
		// of 0 drops brand 7.
		for (int i = 0; i < goodslist.size(); i++) {
			int ii = app.getDb().count(
					ViewStoreGoods.class,
					"gbid=" + goodslist.get(i).getBrandId() + " and goodsflag="
							+ goodsflag);
			if (ii > 0) {
				ll.add(goodslist.get(i));
			}
		}
		// The filtered brands are copied back into goodslist itself, so the list given to
		// oneadapter and the one indexed in onItemClick are the same object.
		goodslist.clear();
		goodslist.addAll(ll);
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.dialog_anim2);
		WindowManager.LayoutParams params = window.getAttributes();
		WindowManager wm = (WindowManager) context.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		// The window spans the full display width and y is set to half the display height. On a
		// 1080x1920 display that gives a width of 1080 and a y of 960.
		params.width = wm.getDefaultDisplay().getWidth();
		params.y = wm.getDefaultDisplay().getHeight() / 2;
		window.setAttributes(params);
		TextView tv = (TextView) window.findViewById(R.id.tv);
		tv.setText("请选择商品");
		lvProvince = (ListView) window.findViewById(R.id.lvProvince);
		oneadapter = new DialogDataAdapter2(context, goodslist);
		lvProvince.setAdapter(oneadapter);
		oneadapter.setData(goodslist);
		lvProvince.setOnItemClickListener(this);
		lvProvince.setSelection(0);

		lvtwo = (ListView) window.findViewById(R.id.lvCity);
		twoadapter = new DialogDataAdapter2(context, new ArrayList());
		lvtwo.setAdapter(twoadapter);
		lvtwo.setOnItemClickListener(this);
		TextView tvok = (TextView) window.findViewById(R.id.tvok);

		tvok.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvok:
			if (currentBrand == null || currentGoods == null) {
				MyUtil.showMessage("请先选择商品", context);
				break;
			}

			if (listener != null)
				listener.okClick(this);
			dialog.dismiss();
			break;
		}
		super.onClick(v);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (parent == lvProvince) {
			currentBrand = goodslist.get(position);
			// Changing brand clears the goods choice, so OK asks again until goods are picked from
			// the new list.
			currentGoods = null;
			this.clickone = position;
			oneadapter.setSelectedItems(position);
			int id2 = goodslist.get(position).getBrandId();
			goods = app.getDb().findAllByWhere(ViewStoreGoods.class,
					"gbid=" + id2 + " and goodsflag=" + goodsflag);

			twoadapter.setData(goods);
		} else if (parent == lvtwo) {
			// goods holds the last brand's query result in adapter order, so position indexes it
			// directly.
			currentGoods = goods.get(position);
			this.clicktwo = position;
			goodsPrice = goods.get(clicktwo).getGoodsPrice();
			twoadapter.setSelectedItems(position);
		}
	}

	public ViewStoreGoods getCurrentGoods() {
		return currentGoods;
	}

	public void setCurrentGoods(ViewStoreGoods currentGoods) {
		this.currentGoods = currentGoods;
	}

	public ViewStoreGoodsBrand getCurrentBrand() {
		return currentBrand;
	}

	public void setCurrentBrand(ViewStoreGoodsBrand currentBrand) {
		this.currentBrand = currentBrand;
	}

}
