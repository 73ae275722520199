/*
 * Binds four required views from the layout onto fields of a UiStaffManagerActivity after the base
 * head-activity binder has bound its own, and unbind clears the same fields.
 */
package com.bx.lfj.ui.store.staff;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.frame.widget.MyswipeRefreshLayout;
import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiStaffManagerActivity$$ViewBinder<T extends UiStaffManagerActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the shared header fields are set before these subclass
    // fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name if the id is absent from the layout, and
    // castView does the same if the view has another type.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = (RelativeLayout) finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.rllvdata, "field 'rllvdata'");
    // The element with id rllvdata must be a MyswipeRefreshLayout or a subclass, or this cast
    // fails.
    target.rllvdata = (MyswipeRefreshLayout) finder.castView(view, R.id.rllvdata, "field 'rllvdata'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each field drops the activity's references to views of the released layout.
    target.listView = null;
    target.rlMake = null;
    target.rl2 = null;
    target.rllvdata = null;
  }
}
