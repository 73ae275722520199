/*
 * Fills a StoreCardServiceAdapter.ViewHolder with the service name text, the integral text and the
 * clickable category layout of an inflated service row. Each view is found by id and cast to its
 * field's type; a missing id makes findRequiredView fail. unbind clears the three fields.
 */
package com.bx.lfj.adapter.store.business;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class StoreCardServiceAdapter$ViewHolder$$ViewBinder<T extends StoreCardServiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvpcservice, "field 'tvpcservice'");
    target.tvpcservice = finder.castView(view, R.id.tvpcservice, "field 'tvpcservice'");
    view = finder.findRequiredView(source, R.id.tvIntegral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tvIntegral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.rlcategory, "field 'rlcategory'");
    target.rlcategory = finder.castView(view, R.id.rlcategory, "field 'rlcategory'");
  }

  @Override public void unbind(T target) {
    target.tvpcservice = null;
    target.tvIntegral = null;
    target.rlcategory = null;
  }
}
