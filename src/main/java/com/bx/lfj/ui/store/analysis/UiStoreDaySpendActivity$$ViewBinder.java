/*
 * Generated ButterKnife binder for the day-spend screen. bind first lets the head base binder
 * attach its views. It then finds each required view in source by resource id, casts it to the
 * field's declared type and stores it on the target activity. unbind clears the same fields after
 * the base class unbinds. The quoted field names only label the error ButterKnife reports when a
 * view is missing or has the wrong type.
 */
package com.bx.lfj.ui.store.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UiStoreDaySpendActivity$$ViewBinder<T extends UiStoreDaySpendActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws instead of returning null, so a layout lacking any of these ids
    // fails at bind time rather than later inside the activity.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The view field is declared as plain View, so it is assigned without a cast.
    target.view = view;
    view = finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tvCategory, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.llCategory, "field 'llCategory'");
    target.llCategory = finder.castView(view, R.id.llCategory, "field 'llCategory'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.llDate, "field 'llDate'");
    target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
    view = finder.findRequiredView(source, R.id.sousuo_commuit2, "field 'sousuoCommuit2'");
    target.sousuoCommuit2 = finder.castView(view, R.id.sousuo_commuit2, "field 'sousuoCommuit2'");
    view = finder.findRequiredView(source, R.id.plvSpendDatas, "field 'plvSpendDatas'");
    target.plvSpendDatas = finder.castView(view, R.id.plvSpendDatas, "field 'plvSpendDatas'");
    view = finder.findRequiredView(source, R.id.tvmoney, "field 'tvmoney'");
    target.tvmoney = finder.castView(view, R.id.tvmoney, "field 'tvmoney'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to its views, so the activity must not
    // use them after unbind.
    target.rlMake = null;
    target.view = null;
    target.tvCategory = null;
    target.llCategory = null;
    target.tvDate = null;
    target.llDate = null;
    target.sousuoCommuit2 = null;
    target.plvSpendDatas = null;
    target.tvmoney = null;
    target.ll = null;
  }
}
