/*
 * Copies the three views with the given resource ids from the source into a RedManFragment's bound
 * fields, casting each one to its field's type, and sets those fields back to null on unbind.
 */
package com.bx.lfj.ui.fragment.sharing;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class RedManFragment$$ViewBinder<T extends com.bx.lfj.ui.fragment.sharing.RedManFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.plv_design, "field 'plvDesign'");
    target.plvDesign = finder.castView(view, R.id.plv_design, "field 'plvDesign'");
    view = finder.findRequiredView(source, R.id.etv_commuit, "field 'etvCommuit'");
    target.etvCommuit = finder.castView(view, R.id.etv_commuit, "field 'etvCommuit'");
    view = finder.findRequiredView(source, R.id.sousuo_commuit, "field 'sousuoCommuit'");
    target.sousuoCommuit = finder.castView(view, R.id.sousuo_commuit, "field 'sousuoCommuit'");
  }

  @Override
  public void unbind(T target) {
    target.plvDesign = null;
    target.etvCommuit = null;
    target.sousuoCommuit = null;
  }
}
