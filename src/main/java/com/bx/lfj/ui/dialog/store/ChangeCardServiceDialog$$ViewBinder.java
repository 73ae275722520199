/*
 * Copies the five views of the card-service dialog's layout into the dialog's fields, and clears
 * them again on unbind.
 */
package com.bx.lfj.ui.dialog.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class ChangeCardServiceDialog$$ViewBinder<T extends ChangeCardServiceDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so bind must run after the dialog's layout is set. Each found view is
   * cast to the type of the field it fills.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.serviceItem, "field 'serviceItem'");
    target.serviceItem = finder.castView(view, R.id.serviceItem, "field 'serviceItem'");
    view = finder.findRequiredView(source, R.id.manday, "field 'manday'");
    target.manday = finder.castView(view, R.id.manday, "field 'manday'");
    view = finder.findRequiredView(source, R.id.btnno, "field 'btnno'");
    target.btnno = finder.castView(view, R.id.btnno, "field 'btnno'");
    view = finder.findRequiredView(source, R.id.btnyes, "field 'btnyes'");
    target.btnyes = finder.castView(view, R.id.btnyes, "field 'btnyes'");
    view = finder.findRequiredView(source, R.id.tvlable, "field 'tvlable'");
    target.tvlable = finder.castView(view, R.id.tvlable, "field 'tvlable'");
  }

  /**
   * Nulls every bound field so the dialog stops holding references to its views.
   */
  @Override public void unbind(T target) {
    target.serviceItem = null;
    target.manday = null;
    target.btnno = null;
    target.btnyes = null;
    target.tvlable = null;
  }
}
