/*
 * Connects the four fields of StoreChoseAdapter.ViewHolder to the views with matching ids in one
 * store row. Each view is found with findRequiredView, so a missing id fails at bind time.
 * castView then gives it the field's declared type: ImageView, TextView or FrameLayout.
 */
package com.bx.lfj.adapter.storemanager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class StoreChoseAdapter$ViewHolder$$ViewBinder<T extends StoreChoseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.storeImg, "field 'storeImg'");
    target.storeImg = finder.castView(view, R.id.storeImg, "field 'storeImg'");
    view = finder.findRequiredView(source, R.id.storeAuth, "field 'storeAuth'");
    target.storeAuth = finder.castView(view, R.id.storeAuth, "field 'storeAuth'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(view, R.id.fm, "field 'fm'");
    view = finder.findRequiredView(source, R.id.storeName, "field 'storeName'");
    target.storeName = finder.castView(view, R.id.storeName, "field 'storeName'");
  }

  /**
   * Nulls all four references so the holder stops keeping the row's views; the holder must be
   * bound again before use.
   */
  @Override public void unbind(T target) {
    target.storeImg = null;
    target.storeAuth = null;
    target.fm = null;
    target.storeName = null;
  }
}
