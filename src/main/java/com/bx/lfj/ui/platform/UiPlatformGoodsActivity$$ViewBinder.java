/*
 * Binds the platform goods activity's annotated view fields to views looked up by id in the given
 * source, after the parent binder has bound the inherited header fields. It clears the same fields
 * again on unbind.
 */
package com.bx.lfj.ui.platform;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiPlatformGoodsActivity$$ViewBinder<T extends com.bx.lfj.ui.platform.UiPlatformGoodsActivity> extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the inherited fields are bound too. Each findRequiredView
    // fails with an error naming the quoted field if its id is absent, so the layout must contain
    // all ten ids.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rlrb, "field 'rlrb'");
    // castView converts the found view to the field's declared type and reports the same field
    // description if the types do not match.
    target.rlrb = finder.castView(view, R.id.rlrb, "field 'rlrb'");
    view = finder.findRequiredView(source, R.id.listBrand, "field 'listBrand'");
    target.listBrand = finder.castView(view, R.id.listBrand, "field 'listBrand'");
    view = finder.findRequiredView(source, R.id.listviewGoods, "field 'listviewGoods'");
    target.listviewGoods = finder.castView(view, R.id.listviewGoods, "field 'listviewGoods'");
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
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.tvinfo, "field 'tvinfo'");
    target.tvinfo = finder.castView(view, R.id.tvinfo, "field 'tvinfo'");
  }

  @Override public void unbind(T target) {
    // The fields are set to null so the target keeps no references to the views after unbinding.
    super.unbind(target);

    target.rlrb = null;
    target.listBrand = null;
    target.listviewGoods = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rlMake = null;
    target.tvinfo = null;
  }
}
