/*
 * Binds the seven row views of a GoodsBrandAdapter.ViewHolder and clears them again in unbind.
 */
package com.bx.lfj.adapter.platform;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class GoodsBrandAdapter$ViewHolder$$ViewBinder<T extends GoodsBrandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every view is required by id. The three plain View fields (line, viewyellow, line2) are
	 * assigned directly, while the RelativeLayout and TextView fields go through castView to their
	 * declared types.
	 */
	@Override 
	public void bind(final ButterKnife.Finder finder, T target, Object source) {  
		View view; 
		view = finder.findRequiredView(source, R.id.line, "field 'line'");
		target.line = view; 
		view = finder.findRequiredView(source, R.id.rlbrandname, "field 'rlbrandname'");
		target.rlbrandname = finder.castView(view, R.id.rlbrandname, "field 'rlbrandname'");
		view = finder.findRequiredView(source, R.id.viewyellow, "field 'viewyellow'");
		target.viewyellow = view; 
		view = finder.findRequiredView(source, R.id.rlzimu, "field 'rlzimu'");
		target.rlzimu = finder.castView(view, R.id.rlzimu, "field 'rlzimu'");
		view = finder.findRequiredView(source, R.id.tvzimu, "field 'tvzimu'");
		target.tvzimu = finder.castView(view, R.id.tvzimu, "field 'tvzimu'");
		view = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
		target.tvname = finder.castView(view, R.id.tvname, "field 'tvname'");
		view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
		target.line2 = view; 
	}

	/**
	 * Nulls all seven fields, releasing the row's views.
	 */
	@Override public void unbind(T target) {
		target.line = null;
		target.rlbrandname = null;
		target.viewyellow = null;
		target.rlzimu = null;
		target.tvzimu = null;
		target.tvname = null;
		target.line2 = null;
	}
}
