/*
 * Generated ButterKnife binder for the sharing list screen. It first runs the base header binder,
 * then finds the RelativeLayout and the pull-to-refresh list by id and casts them into the
 * activity's fields; unbind sets both back to null.
 */
package com.bx.lfj.ui.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiMySharingActivity$$ViewBinder<T extends com.bx.lfj.ui.personal.UiMySharingActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.plvSpendDatas, "field 'plvSpendDatas'");
    target.plvSpendDatas = finder.castView(view, R.id.plvSpendDatas, "field 'plvSpendDatas'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlMake = null;
    target.plvSpendDatas = null;
  }
}
