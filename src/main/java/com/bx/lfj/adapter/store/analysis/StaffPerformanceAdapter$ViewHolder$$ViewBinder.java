/*
 * Connects the five view fields of a StaffPerformanceAdapter row holder to views in the row when
 * ButterKnife.bind runs in the holder's constructor, and clears them on unbind.
 */
package com.bx.lfj.adapter.store.analysis;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class StaffPerformanceAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfj.adapter.store.analysis.StaffPerformanceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each id is required. A missing view, or one of the wrong type, fails here with the quoted
   * field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.vserviceItem, "field 'vserviceItem'");
    // Assigned without a cast because the field's type is View.
    target.vserviceItem = view;
    view = finder.findRequiredView(source, R.id.servicePart, "field 'servicePart'");
    target.servicePart = finder.castView(view, R.id.servicePart, "field 'servicePart'");
    view = finder.findRequiredView(source, R.id.tvManDay, "field 'tvManDay'");
    target.tvManDay = finder.castView(view, R.id.tvManDay, "field 'tvManDay'");
    view = finder.findRequiredView(source, R.id.tvWomanDay, "field 'tvWomanDay'");
    target.tvWomanDay = finder.castView(view, R.id.tvWomanDay, "field 'tvWomanDay'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override public void unbind(T target) {

    target.vserviceItem = null;
    target.servicePart = null;
    target.tvManDay = null;
    target.tvWomanDay = null;
    target.ll = null;
  }
}
