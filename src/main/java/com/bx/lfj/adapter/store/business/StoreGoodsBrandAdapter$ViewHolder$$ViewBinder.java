/*
 * Fills the fields of a StoreGoodsBrandAdapter.ViewHolder with the views found by id under one
 * brand row, and clears them again on unbind. Each field gets its own findRequiredView lookup.
 * Fields declared as plain View (line, viewyellow, line2) take the found view directly. The typed
 * fields also pass through castView to their declared RelativeLayout or TextView type.
 */
package com.bx.lfj.adapter.store.business;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class StoreGoodsBrandAdapter$ViewHolder$$ViewBinder<T extends StoreGoodsBrandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view handed to ButterKnife.bind in the ViewHolder constructor.
   * findRequiredView fails at once when an id is absent from that row, and the quoted field text
   * names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.rlbrandname, "field 'rlbrandname'");
    target.rlbrandname = finder.castView(view, R.id.rlbrandname, "field 'rlbrandname'");
    view = finder.findRequiredView(source, R.id.viewyellow, "field 'viewyellow'");
    target.viewyellow = view;
    view = finder.findRequiredView(source, R.id.rlzimu, "field 'rlzimu'");
    target.rlzimu = finder.castView(view, R.id.rlzimu, "field 'rlzimu'");
    view = finder.findRequiredView(source, R.id.tvzimu, "field 'tvzimu'");
    target.tvzimu = finder.castView(view, R.id.tvzimu, "field 'tvzimu'");
    view = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
    target.tvname = finder.castView(view, R.id.tvname, "field 'tvname'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
  }

  /**
   * Drops every view reference so the holder no longer keeps the row's views; any later use of
   * these fields would find null.
   */
  @Override public void unbind(T target) {
    target.line = null;
    target.rlbrandname = null;
    target.viewyellow = null;
    target.rlzimu = null;
    target.tvzimu = null;
    target.tvname = null;
    target.line2 = null;
  }
}
