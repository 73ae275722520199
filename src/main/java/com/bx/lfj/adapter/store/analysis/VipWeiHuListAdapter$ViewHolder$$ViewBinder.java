/*
 * Looks up each of the four row views by id in the inflated row and stores it in the matching
 * field of a VipWeiHuListAdapter.ViewHolder, casting it to that field's type. The adapter's holder
 * constructor runs bind through ButterKnife.bind. A missing id makes findRequiredView fail instead
 * of leaving a null field. unbind clears the same four fields.
 */
package com.bx.lfj.adapter.store.analysis;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VipWeiHuListAdapter$ViewHolder$$ViewBinder<T extends VipWeiHuListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.days, "field 'days'");
    target.days = finder.castView(view, R.id.days, "field 'days'");
  }

  @Override public void unbind(T target) {
    target.ivHead = null;
    target.name = null;
    target.title = null;
    target.days = null;
  }
}
