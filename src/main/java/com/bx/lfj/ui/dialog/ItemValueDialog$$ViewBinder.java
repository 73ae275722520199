/*
 * Looks up the dialog's title text, item grid and confirm button in the inflated view, failing if
 * any id is absent, and casts each onto its field. Unbind clears the three fields again.
 */
package com.bx.lfj.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class ItemValueDialog$$ViewBinder<T extends ItemValueDialog> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
		target.tv = finder.castView(view, R.id.tv, "field 'tv'");
		// The grid field is looked up under the lvSex id, the same id its binding annotation uses.
		view = finder.findRequiredView(source, R.id.lvSex, "field 'gvItem'");
		target.gvItem = finder.castView(view, R.id.lvSex, "field 'gvItem'");
		view = finder.findRequiredView(source, R.id.tvFunction2, "field 'tvFunction2'");
		target.tvFunction2 = finder.castView(view, R.id.tvFunction2, "field 'tvFunction2'");
	}

	@Override public void unbind(T target) {
		target.tv = null;
		target.gvItem = null;
		target.tvFunction2 = null;
	}
}
