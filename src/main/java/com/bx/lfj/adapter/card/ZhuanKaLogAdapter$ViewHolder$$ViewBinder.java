/*
 * Binds a ZhuanKaLogAdapter row holder to its views under ButterKnife's ViewBinder contract. The
 * row has two sides marked by suffix 1 and 2. Each side has name, card, money and residuemoney
 * texts, a RelativeLayout container (rl1, rl2) and a CircleImageView head (ivHead, ivHead2), and
 * the two sides share tvtime and tvstaffname. bind finds and casts all fourteen views by resource
 * id, and unbind nulls them.
 */
package com.bx.lfj.adapter.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZhuanKaLogAdapter$ViewHolder$$ViewBinder<T extends ZhuanKaLogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run from the first side's name to the second side's container. The order does not
    // change the result, but each id must exist under source or findRequiredView fails with the
    // quoted field name.
    view = finder.findRequiredView(source, R.id.tvvipname1, "field 'tvvipname1'");
    target.tvvipname1 = finder.castView(view, R.id.tvvipname1, "field 'tvvipname1'");
    view = finder.findRequiredView(source, R.id.tvtime, "field 'tvtime'");
    target.tvtime = finder.castView(view, R.id.tvtime, "field 'tvtime'");
    // ivHead is cast to CircleImageView, the same type as ivHead2, since getView loads a head
    // image into each.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvcardname1, "field 'tvcardname1'");
    target.tvcardname1 = finder.castView(view, R.id.tvcardname1, "field 'tvcardname1'");
    view = finder.findRequiredView(source, R.id.tvmoney1, "field 'tvmoney1'");
    target.tvmoney1 = finder.castView(view, R.id.tvmoney1, "field 'tvmoney1'");
    view = finder.findRequiredView(source, R.id.residuemoney1, "field 'residuemoney1'");
    target.residuemoney1 = finder.castView(view, R.id.residuemoney1, "field 'residuemoney1'");
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.tvvipname2, "field 'tvvipname2'");
    target.tvvipname2 = finder.castView(view, R.id.tvvipname2, "field 'tvvipname2'");
    view = finder.findRequiredView(source, R.id.tvstaffname, "field 'tvstaffname'");
    target.tvstaffname = finder.castView(view, R.id.tvstaffname, "field 'tvstaffname'");
    view = finder.findRequiredView(source, R.id.ivHead2, "field 'ivHead2'");
    target.ivHead2 = finder.castView(view, R.id.ivHead2, "field 'ivHead2'");
    view = finder.findRequiredView(source, R.id.tvcardname2, "field 'tvcardname2'");
    target.tvcardname2 = finder.castView(view, R.id.tvcardname2, "field 'tvcardname2'");
    view = finder.findRequiredView(source, R.id.tvmoney2, "field 'tvmoney2'");
    target.tvmoney2 = finder.castView(view, R.id.tvmoney2, "field 'tvmoney2'");
    view = finder.findRequiredView(source, R.id.residuemoney2, "field 'residuemoney2'");
    target.residuemoney2 = finder.castView(view, R.id.residuemoney2, "field 'residuemoney2'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
  }

  /**
   * Nulls all fourteen references bind assigned, so the holder no longer points at the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tvvipname1 = null;
    target.tvtime = null;
    target.ivHead = null;
    target.tvcardname1 = null;
    target.tvmoney1 = null;
    target.residuemoney1 = null;
    target.rl1 = null;
    target.tvvipname2 = null;
    target.tvstaffname = null;
    target.ivHead2 = null;
    target.tvcardname2 = null;
    target.tvmoney2 = null;
    target.residuemoney2 = null;
    target.rl2 = null;
  }
}
