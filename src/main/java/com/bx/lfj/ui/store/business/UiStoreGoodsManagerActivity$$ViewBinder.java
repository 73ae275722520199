/*
 * Binds the goods-management screen's five tab radio buttons, brand list and goods list into the
 * activity's fields by resource id, after the parent binder's header views, and clears them on
 * unbind.
 */
package com.bx.lfj.ui.store.business;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiStoreGoodsManagerActivity$$ViewBinder<T extends com.bx.lfj.ui.store.business.UiStoreGoodsManagerActivity> extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails the bind when an id is absent from the layout, so each field here is
   * non-null after a successful bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rb4, "field 'rb4'");
    target.rb4 = finder.castView(view, R.id.rb4, "field 'rb4'");
    view = finder.findRequiredView(source, R.id.rb5, "field 'rb5'");
    target.rb5 = finder.castView(view, R.id.rb5, "field 'rb5'");
    view = finder.findRequiredView(source, R.id.listBra, "field 'listBra'");
    target.listBra = finder.castView(view, R.id.listBra, "field 'listBra'");
    view = finder.findRequiredView(source, R.id.listviewGoods, "field 'listviewGoods'");
    target.listviewGoods = finder.castView(view, R.id.listviewGoods, "field 'listviewGoods'");
  }

  @Override public void unbind(T target) {
    // Only the fields bound above are cleared here; the parent clears the header fields.
    super.unbind(target);

    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.listBra = null;
    target.listviewGoods = null;
  }
}
