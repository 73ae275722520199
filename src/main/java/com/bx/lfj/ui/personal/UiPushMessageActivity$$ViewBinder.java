/*
 * Binds the push-message screen's rlMake layout and plvSpendDatas list by id onto the activity's
 * fields after the base header binder has run, and clears them again on unbind.
 */
package com.bx.lfj.ui.personal;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UiPushMessageActivity$$ViewBinder<T extends UiPushMessageActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Header views are bound first. findRequiredView throws if an id is missing from the layout,
    // so a renamed id fails at bind time, not at first use.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.plvSpendDatas, "field 'plvSpendDatas'");
    target.plvSpendDatas = (PullToRefreshListView) finder.castView(view, R.id.plvSpendDatas, "field 'plvSpendDatas'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling both fields means the activity no longer holds these views after unbind.
    target.rlMake = null;
    target.plvSpendDatas = null;
  }
}
