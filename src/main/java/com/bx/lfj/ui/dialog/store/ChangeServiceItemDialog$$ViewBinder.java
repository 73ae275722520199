/*
 * Connects the ten widget fields of the service-item dialog to views in its layout, and clears
 * them again. bind looks up each view in the source by resource id through the finder and casts it
 * to the field's widget type. unbind sets every field back to null. bind has to run before the
 * dialog reads any of these fields, and it writes them directly, so they cannot be private.
 */
package com.bx.lfj.ui.dialog.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class ChangeServiceItemDialog$$ViewBinder<T extends com.bx.lfj.ui.dialog.store.ChangeServiceItemDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description text when the id is absent, rather than
    // leaving the field null.
    view = (View) finder.findRequiredView(source, R.id.serviceItem, "field 'serviceItem'");
    // castView checks the found view against the field's type, so the layout's view with this id
    // must be a TextView or one of its subclasses.
    target.serviceItem = (TextView) finder.castView(view, R.id.serviceItem, "field 'serviceItem'");
    view = (View) finder.findRequiredView(source, R.id.womanmoney, "field 'womanmoney'");
    // Both price boxes are cast to EditText because the dialog reads text typed into them.
    target.womanmoney = (EditText) finder.castView(view, R.id.womanmoney, "field 'womanmoney'");
    view = (View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = (View) finder.findRequiredView(source, R.id.womanmoney12, "field 'womanmoney12'");
    target.womanmoney12 = (EditText) finder.castView(view, R.id.womanmoney12, "field 'womanmoney12'");
    view = (View) finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    // The three count choices get separate fields so the dialog can show, hide and check each one
    // on its own.
    target.rb3 = (RadioButton) finder.castView(view, R.id.rb3, "field 'rb3'");
    view = (View) finder.findRequiredView(source, R.id.rb6, "field 'rb6'");
    target.rb6 = (RadioButton) finder.castView(view, R.id.rb6, "field 'rb6'");
    view = (View) finder.findRequiredView(source, R.id.rb12, "field 'rb12'");
    target.rb12 = (RadioButton) finder.castView(view, R.id.rb12, "field 'rb12'");
    view = (View) finder.findRequiredView(source, R.id.llticket, "field 'llticket'");
    target.llticket = (LinearLayout) finder.castView(view, R.id.llticket, "field 'llticket'");
    view = (View) finder.findRequiredView(source, R.id.btnno, "field 'btnno'");
    target.btnno = (TextView) finder.castView(view, R.id.btnno, "field 'btnno'");
    view = (View) finder.findRequiredView(source, R.id.btnyes, "field 'btnyes'");
    target.btnyes = (TextView) finder.castView(view, R.id.btnyes, "field 'btnyes'");
  }

  /**
   * Drops all ten view references so the target no longer holds views from this layout.
   */
  @Override public void unbind(T target) {
    target.serviceItem = null;
    target.womanmoney = null;
    target.checkbox = null;
    target.womanmoney12 = null;
    target.rb3 = null;
    target.rb6 = null;
    target.rb12 = null;
    target.llticket = null;
    target.btnno = null;
    target.btnyes = null;
  }
}
