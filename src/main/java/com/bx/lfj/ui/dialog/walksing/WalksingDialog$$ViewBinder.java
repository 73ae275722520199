/*
 * Wires the views of WalksingDialog's layout to its fields and later releases them. bind looks up
 * each of twelve required views by resource id in the given source, casts it to the field's
 * declared type and stores it on the target. unbind sets those same twelve fields back to null.
 * WalksingDialog.onCreate calls ButterKnife.bind with the window's decor view, so that call must
 * come before any code reads these fields.
 */
package com.bx.lfj.ui.dialog.walksing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class WalksingDialog$$ViewBinder<T extends com.bx.lfj.ui.dialog.walksing.WalksingDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is fetched with findRequiredView, so a layout lacking one of these ids makes
   * ButterKnife throw, and the quoted field description is used in that error message; castView
   * then turns the generic View into the TextView or LinearLayout type the target field declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvServiceNum, "field 'tvServiceNum'");
    target.tvServiceNum = finder.castView(view, R.id.tvServiceNum, "field 'tvServiceNum'");
    view = finder.findRequiredView(source, R.id.tvGoodsNum, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tvGoodsNum, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tvTicketNum, "field 'tvTicketNum'");
    target.tvTicketNum = finder.castView(view, R.id.tvTicketNum, "field 'tvTicketNum'");
    view = finder.findRequiredView(source, R.id.tvCardPrice, "field 'tvCardPrice'");
    target.tvCardPrice = finder.castView(view, R.id.tvCardPrice, "field 'tvCardPrice'");
    view = finder.findRequiredView(source, R.id.tvCashPrice, "field 'tvCashPrice'");
    target.tvCashPrice = finder.castView(view, R.id.tvCashPrice, "field 'tvCashPrice'");
    view = finder.findRequiredView(source, R.id.tvQuanPrice, "field 'tvQuanPrice'");
    target.tvQuanPrice = finder.castView(view, R.id.tvQuanPrice, "field 'tvQuanPrice'");
    view = finder.findRequiredView(source, R.id.llservictype, "field 'llservictype'");
    target.llservictype = finder.castView(view, R.id.llservictype, "field 'llservictype'");
    view = finder.findRequiredView(source, R.id.tvTicketPrice, "field 'tvTicketPrice'");
    target.tvTicketPrice = finder.castView(view, R.id.tvTicketPrice, "field 'tvTicketPrice'");
    view = finder.findRequiredView(source, R.id.tvFreePrice, "field 'tvFreePrice'");
    target.tvFreePrice = finder.castView(view, R.id.tvFreePrice, "field 'tvFreePrice'");
    view = finder.findRequiredView(source, R.id.btnno, "field 'btnno'");
    target.btnno = finder.castView(view, R.id.btnno, "field 'btnno'");
    view = finder.findRequiredView(source, R.id.btnyes, "field 'btnyes'");
    target.btnyes = finder.castView(view, R.id.btnyes, "field 'btnyes'");
    view = finder.findRequiredView(source, R.id.tvsubPrice, "field 'tvsubPrice'");
    target.tvsubPrice = finder.castView(view, R.id.tvsubPrice, "field 'tvsubPrice'");
  }

  /**
   * Clears every field that bind filled, so the target no longer holds references to the views;
   * reading any of them after this returns null.
   */
  @Override public void unbind(T target) {
    target.tvServiceNum = null;
    target.tvGoodsNum = null;
    target.tvTicketNum = null;
    target.tvCardPrice = null;
    target.tvCashPrice = null;
    target.tvQuanPrice = null;
    target.llservictype = null;
    target.tvTicketPrice = null;
    target.tvFreePrice = null;
    target.btnno = null;
    target.btnyes = null;
    target.tvsubPrice = null;
  }
}
