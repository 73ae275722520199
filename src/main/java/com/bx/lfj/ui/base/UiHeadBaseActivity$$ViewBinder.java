/*
 * Connects a UiHeadBaseActivity's header fields to views found by id in source, and clears them on
 * unbind. findRequiredView fails if an id is missing, and castView converts each view to its field
 * type; view1 is a plain View and needs no cast.
 */
package com.bx.lfj.ui.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiHeadBaseActivity$$ViewBinder<T extends UiHeadBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.tvFunction2, "field 'tvFunction2'");
    target.tvFunction2 = finder.castView(view, R.id.tvFunction2, "field 'tvFunction2'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to its header views.
    target.view1 = null;
    target.tvTitle = null;
    target.ivFunction = null;
    target.tvFunction2 = null;
  }
}
