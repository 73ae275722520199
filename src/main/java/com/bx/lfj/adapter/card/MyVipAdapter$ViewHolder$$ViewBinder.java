/*
 * Binds the twelve fields of MyVipAdapter.ViewHolder to the views of one row when ButterKnife.bind
 * runs in the holder's constructor, and nulls all of them in unbind. Every field is required, so a
 * layout missing any of these ids fails to bind, with the field named in the description string.
 * The fields cover both parts of the row: llviptitle and its summary texts, and rlvipinfo with the
 * member head image, name, title and days, which the adapter shows one at a time.
 */
package com.bx.lfj.adapter.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyVipAdapter$ViewHolder$$ViewBinder<T extends MyVipAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    // view2 is declared as a plain View, so it is stored without a cast.
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    // Each castView converts the found view to the field's declared type, using the id and field
    // description for the error if the types do not match.
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tvtype_myvip, "field 'tvtypeMyvip'");
    target.tvtypeMyvip = (TextView) finder.castView(view, R.id.tvtype_myvip, "field 'tvtypeMyvip'");
    view = finder.findRequiredView(source, R.id.tvnum_myvip, "field 'tvnumMyvip'");
    target.tvnumMyvip = (TextView) finder.castView(view, R.id.tvnum_myvip, "field 'tvnumMyvip'");
    view = finder.findRequiredView(source, R.id.tvbalance, "field 'tvbalance'");
    target.tvbalance = (TextView) finder.castView(view, R.id.tvbalance, "field 'tvbalance'");
    view = finder.findRequiredView(source, R.id.tvmoney_myvip, "field 'tvmoneyMyvip'");
    target.tvmoneyMyvip = (TextView) finder.castView(view, R.id.tvmoney_myvip, "field 'tvmoneyMyvip'");
    view = finder.findRequiredView(source, R.id.llviptitle, "field 'llviptitle'");
    target.llviptitle = (LinearLayout) finder.castView(view, R.id.llviptitle, "field 'llviptitle'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = (RoundedImageView) finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.days, "field 'days'");
    target.days = (TextView) finder.castView(view, R.id.days, "field 'days'");
    view = finder.findRequiredView(source, R.id.rlvipinfo, "field 'rlvipinfo'");
    target.rlvipinfo = (RelativeLayout) finder.castView(view, R.id.rlvipinfo, "field 'rlvipinfo'");
  }

  /**
   * Clearing every field drops the holder's references to the row views; the holder must not be
   * used again until it is bound anew.
   */
  @Override public void unbind(T target) {
    target.view2 = null;
    target.img = null;
    target.tvtypeMyvip = null;
    target.tvnumMyvip = null;
    target.tvbalance = null;
    target.tvmoneyMyvip = null;
    target.llviptitle = null;
    target.ivHead = null;
    target.name = null;
    target.title = null;
    target.days = null;
    target.rlvipinfo = null;
  }
}
