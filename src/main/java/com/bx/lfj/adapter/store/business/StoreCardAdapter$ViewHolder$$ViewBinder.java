/*
 * Fills a StoreCardAdapter.ViewHolder from an inflated card row: the card name text, the delete
 * button, the clickable row layout and the nested list of services. Each view is found by id and
 * cast to its field's type, so the checkbox field receives a RadioButton. A missing id makes
 * findRequiredView fail. unbind nulls the four fields again.
 */
package com.bx.lfj.adapter.store.business;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class StoreCardAdapter$ViewHolder$$ViewBinder<T extends StoreCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subitemname, "field 'subitemname'");
    target.subitemname = finder.castView(view, R.id.subitemname, "field 'subitemname'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.LL, "field 'LL'");
    target.LL = finder.castView(view, R.id.LL, "field 'LL'");
    view = finder.findRequiredView(source, R.id.lvSubService, "field 'lvSubService'");
    target.lvSubService = finder.castView(view, R.id.lvSubService, "field 'lvSubService'");
  }

  @Override public void unbind(T target) {
    target.subitemname = null;
    target.checkbox = null;
    target.LL = null;
    target.lvSubService = null;
  }
}
