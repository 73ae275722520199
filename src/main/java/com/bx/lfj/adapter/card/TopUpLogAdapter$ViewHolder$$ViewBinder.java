/*
 * Binds a TopUpLogAdapter row holder to its views under ButterKnife's ViewBinder contract. bind
 * finds twelve required children of the row by resource id and casts each into the holder field of
 * the same name, and unbind nulls those twelve. Most fields are TextViews, but ivHead is a
 * CircleImageView, ll1 a RelativeLayout and imgjb an ImageView. The row layout must use those
 * types for those ids, or the cast fails.
 */
package com.bx.lfj.adapter.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopUpLogAdapter$ViewHolder$$ViewBinder<T extends TopUpLogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails at once if the id is absent from source, and the quoted text names the
    // field in that error, so a missing view is reported by field name.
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
    view = finder.findRequiredView(source, R.id.tvmymoney, "field 'tvmymoney'");
    target.tvmymoney = finder.castView(view, R.id.tvmymoney, "field 'tvmymoney'");
    view = finder.findRequiredView(source, R.id.tvsetmoney, "field 'tvsetmoney'");
    target.tvsetmoney = finder.castView(view, R.id.tvsetmoney, "field 'tvsetmoney'");
    view = finder.findRequiredView(source, R.id.tvsetmoney2, "field 'tvsetmoney2'");
    target.tvsetmoney2 = finder.castView(view, R.id.tvsetmoney2, "field 'tvsetmoney2'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tvothers, "field 'tvothers'");
    target.tvothers = finder.castView(view, R.id.tvothers, "field 'tvothers'");
    // getView shows or hides imgjb and tvothers together depending on the note, so the row layout
    // must contain both.
    view = finder.findRequiredView(source, R.id.imgjb, "field 'imgjb'");
    target.imgjb = finder.castView(view, R.id.imgjb, "field 'imgjb'");
  }

  /**
   * Clears every reference bind set, the same twelve fields.
   */
  @Override public void unbind(T target) {
    target.tvvipname = null;
    target.tvtime = null;
    target.ivHead = null;
    target.tvcardname = null;
    target.tvstaffname = null;
    target.tvpay = null;
    target.tvmymoney = null;
    target.tvsetmoney = null;
    target.tvsetmoney2 = null;
    target.ll1 = null;
    target.tvothers = null;
    target.imgjb = null;
  }
}
