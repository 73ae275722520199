/*
 * Binds CardItemDialog's three view fields by resource id and sets them back to null on unbind.
 * findRequiredView fails when an id is absent from the source view, and the grid field is looked
 * up under the lvSex id.
 */
package com.bx.lfj.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class CardItemDialog$$ViewBinder<T extends CardItemDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.lvSex, "field 'gvItem'");
    target.gvItem = finder.castView(view, R.id.lvSex, "field 'gvItem'");
    view = finder.findRequiredView(source, R.id.tvFunction2, "field 'tvFunction2'");
    target.tvFunction2 = finder.castView(view, R.id.tvFunction2, "field 'tvFunction2'");
  }

  @Override public void unbind(T target) {
    target.tv = null;
    target.gvItem = null;
    target.tvFunction2 = null;
  }
}
