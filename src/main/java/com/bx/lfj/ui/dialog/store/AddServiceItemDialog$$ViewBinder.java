/*
 * Connects the AddServiceItemDialog's category label, name field, three price fields, buttons,
 * three radio buttons and the service-type row to views found by resource id. bind fills all
 * eleven fields and unbind clears them. The dialog's money field has no binding here and is left
 * untouched.
 */
package com.bx.lfj.ui.dialog.store;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class AddServiceItemDialog$$ViewBinder<T extends com.bx.lfj.ui.dialog.store.AddServiceItemDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up and then cast to the type of its target field. A missing id or the
   * wrong view type fails the bind, and the quoted text names the field in that error. If any one
   * view is absent, binding stops there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // servicec is the clickable label that opens the category picker.
    view = finder.findRequiredView(source, R.id.servicec, "field 'servicec'");
    target.servicec = finder.castView(view, R.id.servicec, "field 'servicec'");
    view = finder.findRequiredView(source, R.id.serviceItem, "field 'serviceItem'");
    target.serviceItem = finder.castView(view, R.id.serviceItem, "field 'serviceItem'");
    // The three price fields are bound even though the dialog hides the second and third until a
    // matching category is picked.
    view = finder.findRequiredView(source, R.id.womanmoney, "field 'womanmoney'");
    target.womanmoney = finder.castView(view, R.id.womanmoney, "field 'womanmoney'");
    view = finder.findRequiredView(source, R.id.womanmoney2, "field 'womanmoney2'");
    target.womanmoney2 = finder.castView(view, R.id.womanmoney2, "field 'womanmoney2'");
    view = finder.findRequiredView(source, R.id.womanmoney3, "field 'womanmoney3'");
    target.womanmoney3 = finder.castView(view, R.id.womanmoney3, "field 'womanmoney3'");
    view = finder.findRequiredView(source, R.id.btnno, "field 'btnno'");
    target.btnno = finder.castView(view, R.id.btnno, "field 'btnno'");
    view = finder.findRequiredView(source, R.id.btnyes, "field 'btnyes'");
    target.btnyes = finder.castView(view, R.id.btnyes, "field 'btnyes'");
    // The three radio buttons and their row are read only when the row is visible.
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rb6, "field 'rb6'");
    target.rb6 = finder.castView(view, R.id.rb6, "field 'rb6'");
    view = finder.findRequiredView(source, R.id.rb12, "field 'rb12'");
    target.rb12 = finder.castView(view, R.id.rb12, "field 'rb12'");
    view = finder.findRequiredView(source, R.id.llservictype, "field 'llservictype'");
    target.llservictype = finder.castView(view, R.id.llservictype, "field 'llservictype'");
  }

  /**
   * Drops every view reference so the dialog no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.servicec = null;
    target.serviceItem = null;
    target.womanmoney = null;
    target.womanmoney2 = null;
    target.womanmoney3 = null;
    target.btnno = null;
    target.btnyes = null;
    target.rb3 = null;
    target.rb6 = null;
    target.rb12 = null;
    target.llservictype = null;
  }
}
