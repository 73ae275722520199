/*
 * Binds the start screen's img ImageView by id from source, failing if it is absent, and clears
 * the field on unbind.
 */
package com.bx.lfj.ui.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiStartActivity$$ViewBinder<T extends UiStartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.img = null;
  }
}
