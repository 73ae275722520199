/*
 * Binds the grid and the text view of UiTemporaryStaffActivity from its layout after the base
 * head-activity binder runs, and nulls both fields again in unbind.
 */
package com.bx.lfj.ui.store.staff;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiTemporaryStaffActivity$$ViewBinder<T extends UiTemporaryStaffActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both views are required: a missing id or a wrong view type fails here with the quoted field
    // name, so the activity's layout must contain gridview and tvsetStraff.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (GridView) finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.tvsetStraff, "field 'tvsetStraff'");
    target.tvsetStraff = (TextView) finder.castView(view, R.id.tvsetStraff, "field 'tvsetStraff'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.gridview = null;
    target.tvsetStraff = null;
  }
}
