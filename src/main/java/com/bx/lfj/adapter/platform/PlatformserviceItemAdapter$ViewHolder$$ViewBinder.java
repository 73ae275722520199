/*
 * Binds five views of a service group row (the servicePart title, the two cycle-day labels, the
 * nested listsub list and the ll container) into PlatformserviceItemAdapter.ViewHolder by id;
 * unbind sets each field back to null.
 */
package com.bx.lfj.adapter.platform;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class PlatformserviceItemAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfj.adapter.platform.PlatformserviceItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so inflating a layout without one of these ids makes bind throw an
    // exception that names the missing field.
    view = finder.findRequiredView(source, R.id.servicePart, "field 'servicePart'");
    target.servicePart = finder.castView(view, R.id.servicePart, "field 'servicePart'");
    view = finder.findRequiredView(source, R.id.tvManDay, "field 'tvManDay'");
    target.tvManDay = finder.castView(view, R.id.tvManDay, "field 'tvManDay'");
    view = finder.findRequiredView(source, R.id.tvWomanDay, "field 'tvWomanDay'");
    target.tvWomanDay = finder.castView(view, R.id.tvWomanDay, "field 'tvWomanDay'");
    view = finder.findRequiredView(source, R.id.listsub, "field 'listsub'");
    target.listsub = finder.castView(view, R.id.listsub, "field 'listsub'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override public void unbind(T target) {
    target.servicePart = null;
    target.tvManDay = null;
    target.tvWomanDay = null;
    target.listsub = null;
    target.ll = null;
  }
}
