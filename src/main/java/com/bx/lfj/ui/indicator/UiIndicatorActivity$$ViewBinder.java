/*
 * Generated ButterKnife binder for the indicator screen. It looks up nine views by resource id and
 * stores them in the activity's fields, after the parent binder has bound the base screen's own
 * views. unbind clears the same fields so the activity no longer holds the views.
 */
package com.bx.lfj.ui.indicator;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiIndicatorActivity$$ViewBinder<T extends com.bx.lfj.ui.indicator.UiIndicatorActivity> extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so the inherited fields are set before this screen's own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the field when the layout lacks the id, so a
    // missing view fails at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    // VIEW and VIEW2 are declared as plain View, so the found view is stored without a cast; the
    // other fields go through castView to their declared widget types.
    view = finder.findRequiredView(source, R.id.VIEW, "field 'VIEW'");
    target.VIEW = view;
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.VIEW2, "field 'VIEW2'");
    target.VIEW2 = view;
    view = finder.findRequiredView(source, R.id.plvSpendDatas, "field 'plvSpendDatas'");
    target.plvSpendDatas = finder.castView(view, R.id.plvSpendDatas, "field 'plvSpendDatas'");
    view = finder.findRequiredView(source, R.id.tvcity, "field 'tvcity'");
    target.tvcity = finder.castView(view, R.id.tvcity, "field 'tvcity'");
    view = finder.findRequiredView(source, R.id.tvlength, "field 'tvlength'");
    target.tvlength = finder.castView(view, R.id.tvlength, "field 'tvlength'");
    view = finder.findRequiredView(source, R.id.tvtype, "field 'tvtype'");
    target.tvtype = finder.castView(view, R.id.tvtype, "field 'tvtype'");
    view = finder.findRequiredView(source, R.id.tvfast, "field 'tvfast'");
    target.tvfast = finder.castView(view, R.id.tvfast, "field 'tvfast'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlMake = null;
    target.VIEW = null;
    target.rl2 = null;
    target.VIEW2 = null;
    target.plvSpendDatas = null;
    target.tvcity = null;
    target.tvlength = null;
    target.tvtype = null;
    target.tvfast = null;
  }
}
