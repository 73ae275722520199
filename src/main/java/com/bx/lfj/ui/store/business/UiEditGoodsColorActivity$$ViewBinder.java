/*
 * Binds the goods color editor's views. After the parent binder handles the shared header, it
 * looks up rlMake, view and the list with id plvSpendDatas, casting each to its field type. unbind
 * clears these three fields after the parent's.
 */
package com.bx.lfj.ui.store.business;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiEditGoodsColorActivity$$ViewBinder<T extends com.bx.lfj.ui.store.business.UiEditGoodsColorActivity>
		extends
			com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
		target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake,
				"field 'rlMake'");
		view = finder.findRequiredView(source, R.id.view, "field 'view'");
		target.view = view;
		// The list field lvColors is bound from the layout id plvSpendDatas; the quoted text uses
		// the field name so lookup errors point at lvColors.
		view = finder.findRequiredView(source, R.id.plvSpendDatas,
				"field 'lvColors'");
		target.lvColors = (ListView) finder.castView(view,
				R.id.plvSpendDatas, "field 'lvColors'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);
		target.rlMake = null;
		target.view = null;
		target.lvColors = null;

	}
}
