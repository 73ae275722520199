/*
 * Fills the ivHead and tvName fields of a MyThisDayOpenCardLogAdapter.ViewHolder from a row view
 * when ButterKnife.bind runs in the holder's constructor, and clears them in unbind. Binding fails
 * if the row lacks either id, and the description string names the missing field.
 */
package com.bx.lfj.adapter.card;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyThisDayOpenCardLogAdapter$ViewHolder$$ViewBinder<T extends MyThisDayOpenCardLogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = (CircleImageView) finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
  }
}
