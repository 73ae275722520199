/*
 * Fills a StoreserviceItemSubAdapter.ViewHolder's four fields (subitemname, tvprice, LL and
 * checkbox) from a row view by id, casting each view to the field's declared type, and nulls all
 * four in unbind. Binding fails if any of those ids is missing from the row.
 */
package com.bx.lfj.adapter.meiyue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bx.lfj.R;

public class StoreserviceItemSubAdapter$ViewHolder$$ViewBinder<T extends StoreserviceItemSubAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subitemname, "field 'subitemname'");
    target.subitemname = finder.castView(view, R.id.subitemname, "field 'subitemname'");
    view = finder.findRequiredView(source, R.id.tvprice, "field 'tvprice'");
    target.tvprice = finder.castView(view, R.id.tvprice, "field 'tvprice'");
    view = finder.findRequiredView(source, R.id.LL, "field 'LL'");
    // castView rejects a view whose type does not match the field, so the layout's LL view must be
    // a RelativeLayout.
    target.LL = finder.castView(view, R.id.LL, "field 'LL'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
  }

  @Override public void unbind(T target) {
    target.subitemname = null;
    target.tvprice = null;
    target.LL = null;
    target.checkbox = null;
  }
}
