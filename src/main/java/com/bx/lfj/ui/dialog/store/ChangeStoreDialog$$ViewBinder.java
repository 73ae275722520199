/*
 * Connects the seven widget fields of the store-info dialog to layout views by resource id, and
 * nulls them on unbind. Each lookup is required and is cast to the field's type, so bind must run
 * after the layout is set and before the dialog touches these fields.
 */
package com.bx.lfj.ui.dialog.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class ChangeStoreDialog$$ViewBinder<T extends com.bx.lfj.ui.dialog.store.ChangeStoreDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description rather than leave a null
    // field.
    view = (View) finder.findRequiredView(source, R.id.serviceItem, "field 'serviceItem'");
    target.serviceItem = (TextView) finder.castView(view, R.id.serviceItem, "field 'serviceItem'");
    view = (View) finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime'");
    target.tvStartTime = (TextView) finder.castView(view, R.id.tvStartTime, "field 'tvStartTime'");
    view = (View) finder.findRequiredView(source, R.id.manday2, "field 'manday2'");
    target.manday2 = (TextView) finder.castView(view, R.id.manday2, "field 'manday2'");
    view = (View) finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime'");
    target.tvEndTime = (TextView) finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
    view = (View) finder.findRequiredView(source, R.id.tvTel, "field 'tvTel'");
    // The phone field is cast to EditText, so the layout's view with this id must be editable
    // text.
    target.tvTel = (EditText) finder.castView(view, R.id.tvTel, "field 'tvTel'");
    view = (View) finder.findRequiredView(source, R.id.btnno, "field 'btnno'");
    target.btnno = (TextView) finder.castView(view, R.id.btnno, "field 'btnno'");
    view = (View) finder.findRequiredView(source, R.id.btnyes, "field 'btnyes'");
    target.btnyes = (TextView) finder.castView(view, R.id.btnyes, "field 'btnyes'");
  }

  /**
   * Clears all seven references so the dialog no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.serviceItem = null;
    target.tvStartTime = null;
    target.manday2 = null;
    target.tvEndTime = null;
    target.tvTel = null;
    target.btnno = null;
    target.btnyes = null;
  }
}
