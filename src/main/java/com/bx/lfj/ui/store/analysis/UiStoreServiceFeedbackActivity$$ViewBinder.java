/*
 * Generated ButterKnife binder for the service feedback screen. After the base binder runs, it
 * finds three required views by id, casts them where the field type needs it and stores them on
 * the activity. unbind nulls the same fields after the base class unbinds.
 */
package com.bx.lfj.ui.store.analysis;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UiStoreServiceFeedbackActivity$$ViewBinder<T extends UiStoreServiceFeedbackActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id makes findRequiredView throw, so bind fails at once.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.plvSpendDatas, "field 'plvSpendDatas'");
    target.plvSpendDatas = finder.castView(view, R.id.plvSpendDatas, "field 'plvSpendDatas'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlMake = null;
    target.view = null;
    target.plvSpendDatas = null;
  }
}
