/*
 * Connects the add-goods dialog's fields to the views in its inflated layout, and releases them
 * again. bind looks up each of the ten ids in source with findRequiredView, which makes
 * ButterKnife fail with the quoted field description if an id is absent. It then casts the view to
 * the field's declared type and stores it on target. unbind sets the same ten fields back to null,
 * so the dialog keeps no view references after release. The dialog calls bind from onCreate after
 * setting its content view, so the lookups search the inflated layout.
 */
package com.bx.lfj.ui.dialog.store;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class AddStoreGoodsDialog$$ViewBinder<T extends com.bx.lfj.ui.dialog.store.AddStoreGoodsDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view tree that is searched; the dialog passes its window's decor view here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etgoodsBande, "field 'etgoodsBande'");
    target.etgoodsBande = finder.castView(view, R.id.etgoodsBande, "field 'etgoodsBande'");
    view = finder.findRequiredView(source, R.id.etgoodsName, "field 'etgoodsName'");
    target.etgoodsName = finder.castView(view, R.id.etgoodsName, "field 'etgoodsName'");
    view = finder.findRequiredView(source, R.id.etgg, "field 'etgg'");
    target.etgg = finder.castView(view, R.id.etgg, "field 'etgg'");
    view = finder.findRequiredView(source, R.id.llgg, "field 'llgg'");
    target.llgg = finder.castView(view, R.id.llgg, "field 'llgg'");
    view = finder.findRequiredView(source, R.id.etgys, "field 'etgys'");
    target.etgys = finder.castView(view, R.id.etgys, "field 'etgys'");
    view = finder.findRequiredView(source, R.id.manmoney, "field 'manmoney'");
    target.manmoney = finder.castView(view, R.id.manmoney, "field 'manmoney'");
    view = finder.findRequiredView(source, R.id.llprice, "field 'llprice'");
    target.llprice = finder.castView(view, R.id.llprice, "field 'llprice'");
    view = finder.findRequiredView(source, R.id.btnno, "field 'btnno'");
    target.btnno = finder.castView(view, R.id.btnno, "field 'btnno'");
    view = finder.findRequiredView(source, R.id.btnyes, "field 'btnyes'");
    target.btnyes = finder.castView(view, R.id.btnyes, "field 'btnyes'");
    view = finder.findRequiredView(source, R.id.etgg2, "field 'etgg2'");
    target.etgg2 = finder.castView(view, R.id.etgg2, "field 'etgg2'");
  }

  @Override public void unbind(T target) {
    target.etgoodsBande = null;
    target.etgoodsName = null;
    target.etgg = null;
    target.llgg = null;
    target.etgys = null;
    target.manmoney = null;
    target.llprice = null;
    target.btnno = null;
    target.btnyes = null;
    target.etgg2 = null;
  }
}
