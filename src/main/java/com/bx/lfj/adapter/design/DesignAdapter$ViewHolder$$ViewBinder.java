/*
 * Attaches the eight row views of a DesignAdapter row holder to its fields and detaches them
 * again. bind looks up each view by resource id in the given source and casts it to the field's
 * declared type. unbind sets the same eight fields back to null.
 */
package com.bx.lfj.adapter.design;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DesignAdapter$ViewHolder$$ViewBinder<T extends DesignAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up one view by id in source and assigns it, cast to the field's type.
   * The quoted text names the field in the error raised when the id is absent, so every id here
   * must exist in the inflated row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Nulls exactly the fields that bind filled, so the holder stops referencing the row's views;
   * any field added to bind needs a matching line here.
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
