package com.bx.lfj.parser;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * Wires UiImageViewActivity's two ImageView fields to views by id. bind looks up imageView5 and
 * imageView6 in the source as required views, casts them to the field type and assigns them.
 * unbind nulls the same two fields.
 */
public class UiImageViewActivity$$ViewBinder<T extends UiImageViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout,
    // naming the field in its message.
    view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
    target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view = finder.findRequiredView(source, R.id.imageView6, "field 'imageView6'");
    target.imageView6 = finder.castView(view, R.id.imageView6, "field 'imageView6'");
  }

  @Override public void unbind(T target) {
    target.imageView5 = null;
    target.imageView6 = null;
  }
}
