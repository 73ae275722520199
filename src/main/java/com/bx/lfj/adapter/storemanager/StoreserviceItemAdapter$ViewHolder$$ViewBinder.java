/*
 * Finds each of the seven view fields of StoreserviceItemAdapter.ViewHolder in an inflated row by
 * resource id and assigns it to the holder, casting to the field's declared type where that type
 * is narrower than View. unbind clears the same fields. Each lookup is a required lookup, so a
 * layout that lacks one of these ids fails binding instead of leaving the field null.
 */
package com.bx.lfj.adapter.storemanager;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class StoreserviceItemAdapter$ViewHolder$$ViewBinder<T extends StoreserviceItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // vserviceItem and view1 are declared as plain View, so they are assigned without castView.
    // The other fields go through castView to match their TextView, RelativeLayout or ListView
    // types.
    view = finder.findRequiredView(source, R.id.vserviceItem, "field 'vserviceItem'");
    target.vserviceItem = view;
    view = finder.findRequiredView(source, R.id.servicePart, "field 'servicePart'");
    target.servicePart = finder.castView(view, R.id.servicePart, "field 'servicePart'");
    view = finder.findRequiredView(source, R.id.tvManDay, "field 'tvManDay'");
    target.tvManDay = finder.castView(view, R.id.tvManDay, "field 'tvManDay'");
    view = finder.findRequiredView(source, R.id.tvWomanDay, "field 'tvWomanDay'");
    target.tvWomanDay = finder.castView(view, R.id.tvWomanDay, "field 'tvWomanDay'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.listsub, "field 'listsub'");
    target.listsub = finder.castView(view, R.id.listsub, "field 'listsub'");
  }

  /**
   * Sets exactly the fields that bind filled back to null, so the holder stops referencing the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.vserviceItem = null;
    target.servicePart = null;
    target.tvManDay = null;
    target.tvWomanDay = null;
    target.ll = null;
    target.view1 = null;
    target.listsub = null;
  }
}
