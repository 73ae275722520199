/*
 * Looks up the four text views of a DaySpendingAdapter row holder by id when ButterKnife.bind runs
 * in the holder's constructor, and clears them on unbind.
 */
package com.bx.lfj.adapter.store.analysis;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class DaySpendingAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfj.adapter.store.analysis.DaySpendingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required and cast to the field's type. A missing id or a wrong view type fails
   * with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tvCategory, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.tvspdate, "field 'tvspdate'");
    target.tvspdate = finder.castView(view, R.id.tvspdate, "field 'tvspdate'");
    view = finder.findRequiredView(source, R.id.tvprice, "field 'tvprice'");
    target.tvprice = finder.castView(view, R.id.tvprice, "field 'tvprice'");
    view = finder.findRequiredView(source, R.id.tvspnote, "field 'tvspnote'");
    target.tvspnote = finder.castView(view, R.id.tvspnote, "field 'tvspnote'");
  }

  /**
   * Drops the references set in bind.
   */
  @Override public void unbind(T target) {

    target.tvCategory = null;
    target.tvspdate = null;
    target.tvprice = null;
    target.tvspnote = null;
  }
}
