/*
 * Attaches the change-card dialog's four fields to views found in its layout, and clears them on
 * release. bind looks up each id with findRequiredView, which fails with the quoted field
 * description when an id is missing, then casts the view to the field's type. unbind resets all
 * four fields to null.
 */
package com.bx.lfj.ui.dialog.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class ChangeCardDialog$$ViewBinder<T extends com.bx.lfj.ui.dialog.store.ChangeCardDialog> implements ButterKnife.ViewBinder<T> {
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
  }

  @Override public void unbind(T target) {
    target.serviceItem = null;
    target.manday = null;
    target.btnno = null;
    target.btnyes = null;
  }
}
