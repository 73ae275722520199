/*
 * Wires the add/edit spending dialog's seven view fields to views found by resource id in a given
 * source, and clears them again on unbind. bind has to run before the dialog touches any of these
 * fields, and unbind sets all seven back to null.
 */
package com.bx.lfj.ui.dialog.analysis;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class AddDaySpendDialog$$ViewBinder<T extends com.bx.lfj.ui.dialog.analysis.AddDaySpendDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tvCategory, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.womanmoney, "field 'womanmoney'");
    target.womanmoney = finder.castView(view, R.id.womanmoney, "field 'womanmoney'");
    view = finder.findRequiredView(source, R.id.tvspendTime, "field 'tvspendTime'");
    target.tvspendTime = finder.castView(view, R.id.tvspendTime, "field 'tvspendTime'");
    view = finder.findRequiredView(source, R.id.etnote, "field 'etnote'");
    target.etnote = finder.castView(view, R.id.etnote, "field 'etnote'");
    view = finder.findRequiredView(source, R.id.btnno, "field 'btnno'");
    target.btnno = finder.castView(view, R.id.btnno, "field 'btnno'");
    view = finder.findRequiredView(source, R.id.btnyes, "field 'btnyes'");
    target.btnyes = finder.castView(view, R.id.btnyes, "field 'btnyes'");
    view = finder.findRequiredView(source, R.id.btDel, "field 'btDel'");
    target.btDel = finder.castView(view, R.id.btDel, "field 'btDel'");
  }

  @Override
  public void unbind(T target) {
    target.tvCategory = null;
    target.womanmoney = null;
    target.tvspendTime = null;
    target.etnote = null;
    target.btnno = null;
    target.btnyes = null;
    target.btDel = null;
  }
}
