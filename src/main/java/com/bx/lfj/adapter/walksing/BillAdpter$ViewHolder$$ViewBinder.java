/*
 * Wires each widget field of the bill list row holder to its view in an inflated row, and clears
 * those fields again. bind looks up every id in the source view through the finder, which fails
 * with the quoted field name when an id is missing, then casts the view to the field's declared
 * type. unbind sets the same fields back to null. ButterKnife.bind in the ViewHolder constructor
 * is what routes a row view into bind.
 */
package com.bx.lfj.adapter.walksing;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * The generic bound lets one binder serve ViewHolder or any subclass of it, so each cast targets
 * the field type as declared on ViewHolder.
 */
public class BillAdpter$ViewHolder$$ViewBinder<T extends BillAdpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the local view: findRequiredView gets the view by id, and castView
   * converts it to the field's type. A widget whose layout type differs from the field's type
   * makes the cast fail here, at row creation, not later when the field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.ivHead2, "field 'ivHead2'");
    target.ivHead2 = finder.castView(view, R.id.ivHead2, "field 'ivHead2'");
    view = finder.findRequiredView(source, R.id.tvmfs, "field 'tvmfs'");
    target.tvmfs = finder.castView(view, R.id.tvmfs, "field 'tvmfs'");
    view = finder.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tvNickName, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.LL, "field 'LL'");
    target.LL = finder.castView(view, R.id.LL, "field 'LL'");
    view = finder.findRequiredView(source, R.id.tvsgtn, "field 'tvsgtn'");
    target.tvsgtn = finder.castView(view, R.id.tvsgtn, "field 'tvsgtn'");
    view = finder.findRequiredView(source, R.id.tvdesign, "field 'tvdesign'");
    target.tvdesign = finder.castView(view, R.id.tvdesign, "field 'tvdesign'");
    view = finder.findRequiredView(source, R.id.tvservice, "field 'tvservice'");
    target.tvservice = finder.castView(view, R.id.tvservice, "field 'tvservice'");
    view = finder.findRequiredView(source, R.id.tvwuliao, "field 'tvwuliao'");
    target.tvwuliao = finder.castView(view, R.id.tvwuliao, "field 'tvwuliao'");
    view = finder.findRequiredView(source, R.id.tvoldmoney, "field 'tvoldmoney'");
    target.tvoldmoney = finder.castView(view, R.id.tvoldmoney, "field 'tvoldmoney'");
    view = finder.findRequiredView(source, R.id.rl5, "field 'rl5'");
    target.rl5 = finder.castView(view, R.id.rl5, "field 'rl5'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvguke, "field 'tvguke'");
    target.tvguke = finder.castView(view, R.id.tvguke, "field 'tvguke'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.tvmoney, "field 'tvmoney'");
    target.tvmoney = finder.castView(view, R.id.tvmoney, "field 'tvmoney'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    // VIEW is declared as plain View, so the found view is assigned directly and needs no castView
    // step.
    target.VIEW = (View) finder.findRequiredView(source, R.id.VIEW, "field 'VIEW'");
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
    view = finder.findRequiredView(source, R.id.llFunction, "field 'llFunction'");
    target.llFunction = finder.castView(view, R.id.llFunction, "field 'llFunction'");
  }

  /**
   * Clears the same 22 fields that bind assigns, so the holder no longer keeps references to the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.time = null;
    target.ivHead2 = null;
    target.tvmfs = null;
    target.tvNickName = null;
    target.LL = null;
    target.tvsgtn = null;
    target.tvdesign = null;
    target.tvservice = null;
    target.tvwuliao = null;
    target.tvoldmoney = null;
    target.rl5 = null;
    target.ivHead = null;
    target.tvguke = null;
    target.rl2 = null;
    target.tvmoney = null;
    target.imageView4 = null;
    target.VIEW = null;
    target.rl1 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.llFunction = null;
  }
}
