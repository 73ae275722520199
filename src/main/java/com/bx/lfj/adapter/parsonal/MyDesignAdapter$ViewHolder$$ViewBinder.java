/*
 * Fills a MyDesignAdapter.ViewHolder with the eight views of one design row. bind finds each id in
 * the source, casts it to the field's type (rounded and circular image views, text views, a frame
 * and a linear layout) and assigns it, while unbind nulls the same eight fields.
 */
package com.bx.lfj.adapter.parsonal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyDesignAdapter$ViewHolder$$ViewBinder<T extends MyDesignAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every lookup is required: if the row layout lacks any of these ids, bind stops with an error
    // that quotes the field description passed here, and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.demand_imageHead1, "field 'demandImageHead1'");
    target.demandImageHead1 = finder.castView(view, R.id.demand_imageHead1, "field 'demandImageHead1'");
    view = finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    target.demandTextLoved1 = finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    view = finder.findRequiredView(source, R.id.ivHead1, "field 'ivHead1'");
    target.ivHead1 = finder.castView(view, R.id.ivHead1, "field 'ivHead1'");
    view = finder.findRequiredView(source, R.id.tvname1, "field 'tvname1'");
    target.tvname1 = finder.castView(view, R.id.tvname1, "field 'tvname1'");
    view = finder.findRequiredView(source, R.id.tvcity1, "field 'tvcity1'");
    target.tvcity1 = finder.castView(view, R.id.tvcity1, "field 'tvcity1'");
    view = finder.findRequiredView(source, R.id.design1, "field 'design1'");
    target.design1 = finder.castView(view, R.id.design1, "field 'design1'");
    view = finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    target.fl1Zpzslvitem = finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    view = finder.findRequiredView(source, R.id.ll_11, "field 'll11'");
    target.ll11 = finder.castView(view, R.id.ll_11, "field 'll11'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views; it does not touch the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.demandImageHead1 = null;
    target.demandTextLoved1 = null;
    target.ivHead1 = null;
    target.tvname1 = null;
    target.tvcity1 = null;
    target.design1 = null;
    target.fl1Zpzslvitem = null;
    target.ll11 = null;
  }
}
