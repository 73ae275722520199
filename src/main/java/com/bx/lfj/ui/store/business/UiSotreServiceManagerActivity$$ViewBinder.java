/*
 * Binds the service manager screen's views. After the parent binder runs, it finds the header
 * image, the layout with id rlMake (stored in the field rl), a plain view, the list and the swipe
 * refresh layout, casting each to its field's type. unbind calls the parent first, then nulls all
 * five fields so the activity no longer holds the views.
 */
package com.bx.lfj.ui.store.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.frame.widget.MyswipeRefreshLayout;
import com.bx.lfj.R;

public class UiSotreServiceManagerActivity$$ViewBinder<T extends com.bx.lfj.ui.store.business.UiSotreServiceManagerActivity>
		extends
			com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.ivFunction,
				"field 'ivFunction'");
		target.ivFunction = (ImageView) finder.castView(view,
				R.id.ivFunction, "field 'ivFunction'");
		// The id is rlMake, but the field and the error text use the name rl.
		view = finder.findRequiredView(source, R.id.rlMake, "field 'rl'");
		target.rl = (RelativeLayout) finder.castView(view, R.id.rlMake,
				"field 'rl'");
		view = finder.findRequiredView(source, R.id.view, "field 'view'");
		target.view = view;
		view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
		target.listview = (ListView) finder.castView(view, R.id.listview,
				"field 'listview'");
		view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
		target.refresh = (MyswipeRefreshLayout) finder.castView(view,
				R.id.refresh, "field 'refresh'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);
		target.ivFunction = null;
		target.rl = null;
		target.view = null;
		target.listview = null;
		target.refresh = null;

	}
}
