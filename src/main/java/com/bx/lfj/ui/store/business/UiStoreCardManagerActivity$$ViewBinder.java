/*
 * Binds the card-management screen's list, layouts, four card radio buttons and hint text into the
 * activity's fields by resource id, after the parent binder has bound the shared header views, and
 * clears the same fields on unbind.
 */
package com.bx.lfj.ui.store.business;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiStoreCardManagerActivity$$ViewBinder<T extends com.bx.lfj.ui.store.business.UiStoreCardManagerActivity> extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView and then cast to the field's type, so a layout
   * missing any of these ids fails the bind rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.rbIntegralCard, "field 'rbIntegralCard'");
    target.rbIntegralCard = finder.castView(view, R.id.rbIntegralCard, "field 'rbIntegralCard'");
    view = finder.findRequiredView(source, R.id.rbczcard, "field 'rbczcard'");
    target.rbczcard = finder.castView(view, R.id.rbczcard, "field 'rbczcard'");
    view = finder.findRequiredView(source, R.id.rbncard, "field 'rbncard'");
    target.rbncard = finder.castView(view, R.id.rbncard, "field 'rbncard'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.rbjkcard, "field 'rbjkcard'");
    target.rbjkcard = finder.castView(view, R.id.rbjkcard, "field 'rbjkcard'");
    view = finder.findRequiredView(source, R.id.tvinfo, "field 'tvinfo'");
    target.tvinfo = finder.castView(view, R.id.tvinfo, "field 'tvinfo'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the activity's references to this layout's views; the parent clears
    // its own header fields first.
    super.unbind(target);

    target.listView = null;
    target.rlMake = null;
    target.rbIntegralCard = null;
    target.rbczcard = null;
    target.rbncard = null;
    target.rl2 = null;
    target.rbjkcard = null;
    target.tvinfo = null;
  }
}
