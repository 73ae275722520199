/*
 * Butter Knife binder that runs the parent binder first, then finds the required ticket list view
 * and the sw refresh layout by id and casts each into the activity field of the same name; unbind
 * nulls both fields.
 */
package com.bx.lfj.ui.platform;

import android.view.View;

import com.bx.lfj.R;

// Generated code from Butter Knife. Do not modify!
public class UiPlatformTicketActivity$$ViewBinder<T extends com.bx.lfj.ui.platform.UiPlatformTicketActivity> extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ticketListView, "field 'ticketListView'");
    target.ticketListView = finder.castView(view, R.id.ticketListView, "field 'ticketListView'");
    view = finder.findRequiredView(source, R.id.sw, "field 'sw'");
    target.sw = finder.castView(view, R.id.sw, "field 'sw'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ticketListView = null;
    target.sw = null;
  }
}
