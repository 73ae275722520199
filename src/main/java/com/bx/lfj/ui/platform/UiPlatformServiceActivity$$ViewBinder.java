/*
 * Butter Knife binder that runs the parent binder first, then finds the required list view by id
 * and casts it into the activity's listview field, and nulls that field on unbind.
 */
package com.bx.lfj.ui.platform;

import android.view.View;

import com.bx.lfj.R;

// Generated code from Butter Knife. Do not modify!
public class UiPlatformServiceActivity$$ViewBinder<T extends com.bx.lfj.ui.platform.UiPlatformServiceActivity> extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.listview = null;
  }
}
