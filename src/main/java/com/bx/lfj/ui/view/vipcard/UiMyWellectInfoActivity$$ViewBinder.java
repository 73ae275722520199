/*
 * Finds the eight views the card detail screen uses by id, casts each to its field's type and
 * stores it on the activity; unbind sets the same eight fields back to null.
 */
package com.bx.lfj.ui.view.vipcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiMyWellectInfoActivity$$ViewBinder<T extends com.bx.lfj.ui.view.vipcard.UiMyWellectInfoActivity> extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Base-class fields are bound first; every lookup here is required, so a layout missing any of
    // these ids fails the bind instead of leaving a null field.
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.fragment_wallet, "field 'fragment_wallet'");
    target.fragment_wallet = (FrameLayout) finder.castView(view, R.id.fragment_wallet, "field 'fragment_wallet'");
    view = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = (View) finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The four labels bound from here on are the ones UiMyWellectInfoActivity registers for clicks
    // and recolours when it switches panes.
    view = (View) finder.findRequiredView(source, R.id.tvService, "field 'tvService'");
    target.tvService = (TextView) finder.castView(view, R.id.tvService, "field 'tvService'");
    view = (View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = (View) finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = (TextView) finder.castView(view, R.id.tvScore, "field 'tvScore'");
    view = (View) finder.findRequiredView(source, R.id.tvTic, "field 'tvTic'");
    target.tvTic = (TextView) finder.castView(view, R.id.tvTic, "field 'tvTic'");
  }

  @Override public void unbind(T target) {
    // After the base class clears its own fields, each field this binder set is nulled.
    super.unbind(target);

    target.fragment_wallet = null;
    target.view1 = null;
    target.rlMake = null;
    target.view = null;
    target.tvService = null;
    target.tvMoney = null;
    target.tvScore = null;
    target.tvTic = null;
  }
}
