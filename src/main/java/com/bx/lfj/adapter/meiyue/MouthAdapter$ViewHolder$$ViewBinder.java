/*
 * Binds a MouthAdapter.ViewHolder's two fields to the row views with ids textMouth and view, and
 * nulls them in unbind. findRequiredView fails when either id is absent from the source view, so
 * the row layout must contain both.
 */
package com.bx.lfj.adapter.meiyue;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bx.lfj.R;

public class MouthAdapter$ViewHolder$$ViewBinder<T extends MouthAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textMouth, "field 'textMouth'");
    target.textMouth = finder.castView(view, R.id.textMouth, "field 'textMouth'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  @Override public void unbind(T target) {
    target.textMouth = null;
    target.view = null;
  }
}
