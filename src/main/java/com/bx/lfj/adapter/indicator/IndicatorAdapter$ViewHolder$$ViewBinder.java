/*
 * Looks up each of the seven views of an IndicatorAdapter row by resource id and stores it in the
 * matching ViewHolder field, and clears them again on unbind. bind runs once per inflated row,
 * reached from the holder's constructor through ButterKnife.bind, and unbind sets every field back
 * to null so the holder no longer holds its views.
 */
package com.bx.lfj.adapter.indicator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class IndicatorAdapter$ViewHolder$$ViewBinder<T extends IndicatorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field in the quoted description when the id
    // is absent from the row layout, so a layout that drops an id breaks here rather than later at
    // a null field.
    view = finder.findRequiredView(source, R.id.demand_imageHead1, "field 'demandImageHead1'");
    // castView casts to the field's declared type, here RoundedImageView, and reports the same
    // field description when the found view has another type.
    target.demandImageHead1 = finder.castView(view, R.id.demand_imageHead1, "field 'demandImageHead1'");
    view = finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    target.demandTextLoved1 = finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    view = finder.findRequiredView(source, R.id.ivHead1, "field 'ivHead1'");
    target.ivHead1 = finder.castView(view, R.id.ivHead1, "field 'ivHead1'");
    view = finder.findRequiredView(source, R.id.tvname1, "field 'tvname1'");
    target.tvname1 = finder.castView(view, R.id.tvname1, "field 'tvname1'");
    view = finder.findRequiredView(source, R.id.tvcity1, "field 'tvcity1'");
    target.tvcity1 = finder.castView(view, R.id.tvcity1, "field 'tvcity1'");
    view = finder.findRequiredView(source, R.id.tvdian1, "field 'tvdian1'");
    target.tvdian1 = finder.castView(view, R.id.tvdian1, "field 'tvdian1'");
    view = finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    target.fl1Zpzslvitem = finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
  }

  @Override public void unbind(T target) {
    target.demandImageHead1 = null;
    target.demandTextLoved1 = null;
    target.ivHead1 = null;
    target.tvname1 = null;
    target.tvcity1 = null;
    target.tvdian1 = null;
    target.fl1Zpzslvitem = null;
  }
}
