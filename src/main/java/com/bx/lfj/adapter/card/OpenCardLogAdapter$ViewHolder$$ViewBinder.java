/*
 * Wires an OpenCardLogAdapter row holder to its views under ButterKnife's ViewBinder contract.
 * bind looks up eight child views of the row by resource id and stores each in the holder field of
 * the same name. unbind nulls those same eight fields. ButterKnife.bind in the holder's
 * constructor is what runs bind, so every field is set before getView writes any text.
 */
package com.bx.lfj.adapter.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpenCardLogAdapter$ViewHolder$$ViewBinder<T extends OpenCardLogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing under source, and the quoted field name is
    // what its error reports.
    view = finder.findRequiredView(source, R.id.tvvipname, "field 'tvvipname'");
    target.tvvipname = finder.castView(view, R.id.tvvipname, "field 'tvvipname'");
    view = finder.findRequiredView(source, R.id.tvtime, "field 'tvtime'");
    target.tvtime = finder.castView(view, R.id.tvtime, "field 'tvtime'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvcardname, "field 'tvcardname'");
    target.tvcardname = finder.castView(view, R.id.tvcardname, "field 'tvcardname'");
    view = finder.findRequiredView(source, R.id.tvstaffname, "field 'tvstaffname'");
    target.tvstaffname = finder.castView(view, R.id.tvstaffname, "field 'tvstaffname'");
    view = finder.findRequiredView(source, R.id.tvpay, "field 'tvpay'");
    target.tvpay = finder.castView(view, R.id.tvpay, "field 'tvpay'");
    view = finder.findRequiredView(source, R.id.tvmoney, "field 'tvmoney'");
    target.tvmoney = finder.castView(view, R.id.tvmoney, "field 'tvmoney'");
    // castView casts to the field's declared type, here RelativeLayout, so the view with id ll1 in
    // the row layout must be one.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
  }

  /**
   * Drops every view reference that bind set, so the holder keeps no views.
   */
  @Override public void unbind(T target) {
    target.tvvipname = null;
    target.tvtime = null;
    target.ivHead = null;
    target.tvcardname = null;
    target.tvstaffname = null;
    target.tvpay = null;
    target.tvmoney = null;
    target.ll1 = null;
  }
}
