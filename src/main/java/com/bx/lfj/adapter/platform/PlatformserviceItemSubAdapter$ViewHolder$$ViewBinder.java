/*
 * Binds the four views of a selectable service item row (checkbox, name, price and the llchecked
 * container) into PlatformserviceItemSubAdapter.ViewHolder by id; unbind nulls them.
 */
package com.bx.lfj.adapter.platform;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class PlatformserviceItemSubAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfj.adapter.platform.PlatformserviceItemSubAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The checkbox is a required view like the rest, so the row layout must carry all four ids or
    // bind throws.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.tvsubitemname, "field 'tvsubitemname'");
    target.tvsubitemname = finder.castView(view, R.id.tvsubitemname, "field 'tvsubitemname'");
    view = finder.findRequiredView(source, R.id.tvCutprice, "field 'tvCutprice'");
    target.tvCutprice = finder.castView(view, R.id.tvCutprice, "field 'tvCutprice'");
    view = finder.findRequiredView(source, R.id.llchecked, "field 'llchecked'");
    target.llchecked = finder.castView(view, R.id.llchecked, "field 'llchecked'");
  }

  /**
   * Releases only the bound views; the holder's context and adapter fields are left alone.
   */
  @Override public void unbind(T target) {
    target.checkbox = null;
    target.tvsubitemname = null;
    target.tvCutprice = null;
    target.llchecked = null;
  }
}
