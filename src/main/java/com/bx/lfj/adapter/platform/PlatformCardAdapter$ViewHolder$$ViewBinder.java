/*
 * Binds the four views of a card row into PlatformCardAdapter.ViewHolder: bind looks each one up
 * by id in the inflated row and casts it to the field's type, and unbind drops every reference by
 * setting the fields back to null.
 */
package com.bx.lfj.adapter.platform;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class PlatformCardAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfj.adapter.platform.PlatformCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the row layout lacks the id, so a layout
    // that loses checkbox, subitemname, llcardtitle or lvSubService fails here at bind time.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.subitemname, "field 'subitemname'");
    target.subitemname = finder.castView(view, R.id.subitemname, "field 'subitemname'");
    view = finder.findRequiredView(source, R.id.llcardtitle, "field 'llcardtitle'");
    target.llcardtitle = finder.castView(view, R.id.llcardtitle, "field 'llcardtitle'");
    view = finder.findRequiredView(source, R.id.lvSubService, "field 'lvSubService'");
    target.lvSubService = finder.castView(view, R.id.lvSubService, "field 'lvSubService'");
  }

  @Override public void unbind(T target) {
    target.checkbox = null;
    target.subitemname = null;
    target.llcardtitle = null;
    target.lvSubService = null;
  }
}
