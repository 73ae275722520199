/*
 * Binds the seven view fields of a DayBillAdapter row holder to views in the row when
 * ButterKnife.bind runs in the holder's constructor, and releases them on unbind.
 */
package com.bx.lfj.adapter.store.analysis;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class DayBillAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfj.adapter.store.analysis.DayBillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each id is required. A row layout without it, or with a view of another type, fails here with
   * the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.vserviceItem, "field 'vserviceItem'");
    // No cast is needed because the field is declared as a plain View.
    target.vserviceItem = view;
    view = finder.findRequiredView(source, R.id.servicePart, "field 'servicePart'");
    target.servicePart = finder.castView(view, R.id.servicePart, "field 'servicePart'");
    view = finder.findRequiredView(source, R.id.tvManDay, "field 'tvManDay'");
    target.tvManDay = finder.castView(view, R.id.tvManDay, "field 'tvManDay'");
    view = finder.findRequiredView(source, R.id.tvWomanDay, "field 'tvWomanDay'");
    target.tvWomanDay = finder.castView(view, R.id.tvWomanDay, "field 'tvWomanDay'");
    view = finder.findRequiredView(source, R.id.tvcardprice, "field 'tvcardprice'");
    target.tvcardprice = finder.castView(view, R.id.tvcardprice, "field 'tvcardprice'");
    view = finder.findRequiredView(source, R.id.tvprice, "field 'tvprice'");
    target.tvprice = finder.castView(view, R.id.tvprice, "field 'tvprice'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Nulls each field so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {

    target.vserviceItem = null;
    target.servicePart = null;
    target.tvManDay = null;
    target.tvWomanDay = null;
    target.tvcardprice = null;
    target.tvprice = null;
    target.ll = null;
  }
}
