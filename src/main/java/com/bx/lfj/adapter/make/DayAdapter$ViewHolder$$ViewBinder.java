/*
 * Finds the textMouth TextView of a DayAdapter cell by id, failing with a message naming the field
 * if it is absent, and unbind clears that one field again.
 */
package com.bx.lfj.adapter.make;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class DayAdapter$ViewHolder$$ViewBinder<T extends DayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textMouth, "field 'textMouth'");
    target.textMouth = finder.castView(view, R.id.textMouth, "field 'textMouth'");
  }

  @Override public void unbind(T target) {
    target.textMouth = null;
  }
}
