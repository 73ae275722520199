/*
 * Connects the PushMessageDialog's title field, category label, note field and the cancel and
 * confirm buttons to views found by resource id. bind fills these five fields and unbind clears
 * them.
 */
package com.bx.lfj.ui.dialog.parsonal;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class PushMessageDialog$$ViewBinder<T extends com.bx.lfj.ui.dialog.parsonal.PushMessageDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if an id is missing from the source, and castView fails if the view
   * cannot be cast to the field's type. The quoted description names the field in that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ettitle, "field 'ettitle'");
    target.ettitle = finder.castView(view, R.id.ettitle, "field 'ettitle'");
    view = finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tvCategory, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.etnote, "field 'etnote'");
    target.etnote = finder.castView(view, R.id.etnote, "field 'etnote'");
    view = finder.findRequiredView(source, R.id.btnno, "field 'btnno'");
    target.btnno = finder.castView(view, R.id.btnno, "field 'btnno'");
    view = finder.findRequiredView(source, R.id.btnyes, "field 'btnyes'");
    target.btnyes = finder.castView(view, R.id.btnyes, "field 'btnyes'");
  }

  /**
   * Nulls every bound field so the dialog stops holding references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ettitle = null;
    target.tvCategory = null;
    target.etnote = null;
    target.btnno = null;
    target.btnyes = null;
  }
}
