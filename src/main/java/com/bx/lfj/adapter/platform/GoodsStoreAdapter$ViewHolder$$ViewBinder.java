/*
 * Binds the five row views of a GoodsStoreAdapter.ViewHolder and clears them again.
 */
package com.bx.lfj.adapter.platform;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.widget.PicGairdView;

public class GoodsStoreAdapter$ViewHolder$$ViewBinder<T extends GoodsStoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Looks up each view with findRequiredView, which fails if the id is missing from the row.
	 * Each view is then cast to its field's type, and the quoted text names the field in that
	 * failure.
	 */
	@Override 
	public void bind(final ButterKnife.Finder finder, T target, Object source) {  
		View view; 
		view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
		target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
		view = finder.findRequiredView(source, R.id.goodsName, "field 'goodsName'");
		target.goodsName = finder.castView(view, R.id.goodsName, "field 'goodsName'");
		view = finder.findRequiredView(source, R.id.llgoodstile, "field 'llgoodstile'");
		target.llgoodstile = finder.castView(view, R.id.llgoodstile, "field 'llgoodstile'");
		view = finder.findRequiredView(source, R.id.gvColors, "field 'gvColors'");
		target.gvColors = finder.castView(view, R.id.gvColors, "field 'gvColors'");
		view = finder.findRequiredView(source, R.id.rb, "field 'rb'");
		target.rb = finder.castView(view, R.id.rb, "field 'rb'");
	}

	/**
	 * Resets every bound field to null so the holder drops the row's views.
	 */
	@Override public void unbind(T target) {
		target.checkbox = null;
		target.goodsName = null;
		target.llgoodstile = null;
		target.gvColors = null;
		target.rb = null;
	}
}
