/*
 * Binds the balance screen's nine view fields. bind lets the parent binder fill the shared header
 * fields first, then finds each required view by its id in source and casts it to the type of the
 * matching field on the target. unbind calls the parent and then clears the same nine fields to
 * null.
 */
package com.bx.lfj.ui.store;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiSotreBalanceActivity$$ViewBinder<T extends UiSotreBalanceActivity> extends UiHeadBaseActivity$$ViewBinder<T>{
  /**
   * Each lookup uses findRequiredView, so binding fails if the layout lacks any of these ids
   * instead of leaving the field null. The string argument names the field in that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.pczcitem, "field 'pczcitem'");
    target.pczcitem = finder.castView(view, R.id.pczcitem, "field 'pczcitem'");
    view = finder.findRequiredView(source, R.id.pcsritem, "field 'pcsritem'");
    target.pcsritem = finder.castView(view, R.id.pcsritem, "field 'pcsritem'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.lldate, "field 'lldate'");
    target.lldate = finder.castView(view, R.id.lldate, "field 'lldate'");
    view = finder.findRequiredView(source, R.id.lvLegend, "field 'lvLegend'");
    target.lvLegend = finder.castView(view, R.id.lvLegend, "field 'lvLegend'");
    view = finder.findRequiredView(source, R.id.lvLegend2, "field 'lvLegend2'");
    target.lvLegend2 = finder.castView(view, R.id.lvLegend2, "field 'lvLegend2'");
    view = finder.findRequiredView(source, R.id.rl11, "field 'rl11'");
    target.rl11 = finder.castView(view, R.id.rl11, "field 'rl11'");
    view = finder.findRequiredView(source, R.id.tvtotle, "field 'tvtotle'");
    target.tvtotle = finder.castView(view, R.id.tvtotle, "field 'tvtotle'");
    view = finder.findRequiredView(source, R.id.tvtotle2, "field 'tvtotle2'");
    target.tvtotle2 = finder.castView(view, R.id.tvtotle2, "field 'tvtotle2'");
  }

  /**
   * Clearing every field that bind set drops the target's references to its views. When a field is
   * added to or removed from bind, this list must change with it.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.pczcitem = null;
    target.pcsritem = null;
    target.tvDate = null;
    target.lldate = null;
    target.lvLegend = null;
    target.lvLegend2 = null;
    target.rl11 = null;
    target.tvtotle = null;
    target.tvtotle2 = null;
  }
}
