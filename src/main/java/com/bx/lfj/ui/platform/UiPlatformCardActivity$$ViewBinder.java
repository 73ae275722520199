/*
 * Generated ButterKnife binder for the card-settings activity. bind first lets the parent binder
 * fill the header views, then looks up each required view by its id in source and casts it into
 * the matching field of target. unbind first runs the parent's unbind, then sets every one of
 * these eight fields back to null so the activity stops holding the views. Each lookup passes a
 * field description that ButterKnife puts in its error when a required view is absent.
 */
package com.bx.lfj.ui.platform;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiPlatformCardActivity$$ViewBinder<T extends com.bx.lfj.ui.platform.UiPlatformCardActivity> extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Lookups run in field order, so a missing id stops binding at that field and later fields stay
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.listview2, "field 'listview2'");
    target.listview2 = finder.castView(view, R.id.listview2, "field 'listview2'");
    view = finder.findRequiredView(source, R.id.rbIntegralCard, "field 'rbIntegralCard'");
    target.rbIntegralCard = finder.castView(view, R.id.rbIntegralCard, "field 'rbIntegralCard'");
    view = finder.findRequiredView(source, R.id.rbczcard, "field 'rbczcard'");
    target.rbczcard = finder.castView(view, R.id.rbczcard, "field 'rbczcard'");
    view = finder.findRequiredView(source, R.id.rbyuerCard, "field 'rbyuerCard'");
    target.rbyuerCard = finder.castView(view, R.id.rbyuerCard, "field 'rbyuerCard'");
    view = finder.findRequiredView(source, R.id.rbjkCard, "field 'rbjkCard'");
    target.rbjkCard = finder.castView(view, R.id.rbjkCard, "field 'rbjkCard'");
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.tvinfo, "field 'tvinfo'");
    target.tvinfo = finder.castView(view, R.id.tvinfo, "field 'tvinfo'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.listview2 = null;
    target.rbIntegralCard = null;
    target.rbczcard = null;
    target.rbyuerCard = null;
    target.rbjkCard = null;
    target.rlMake = null;
    target.rl2 = null;
    target.tvinfo = null;
  }
}
