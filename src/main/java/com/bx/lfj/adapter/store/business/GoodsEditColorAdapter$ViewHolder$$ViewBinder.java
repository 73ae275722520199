/*
 * Looks up the checkbox, the name text and two layouts in an inflated colour row and stores each
 * one in the GoodsEditColorAdapter.ViewHolder field of the same name. The name text lives under
 * the id tvsubitemname but is stored in the subitemname field. findRequiredView fails when an id
 * is missing from the layout. unbind releases all four views.
 */
package com.bx.lfj.adapter.store.business;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class GoodsEditColorAdapter$ViewHolder$$ViewBinder<T extends GoodsEditColorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.tvsubitemname, "field 'subitemname'");
    target.subitemname = finder.castView(view, R.id.tvsubitemname, "field 'subitemname'");
    view = finder.findRequiredView(source, R.id.llgc, "field 'llgc'");
    target.llgc = finder.castView(view, R.id.llgc, "field 'llgc'");
    view = finder.findRequiredView(source, R.id.llchecked, "field 'llchecked'");
    target.llchecked = finder.castView(view, R.id.llchecked, "field 'llchecked'");
  }

  @Override public void unbind(T target) {
    target.checkbox = null;
    target.subitemname = null;
    target.llgc = null;
    target.llchecked = null;
  }
}
