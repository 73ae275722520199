/*
 * Connects a ChatListmoreLvAdapter.ViewHolder to its row for ButterKnife. bind looks up each
 * required child view by id in the source, casts it and stores it in the holder field with the
 * same name. unbind sets those same five fields back to null. The holder's constructor call to
 * ButterKnife.bind is what runs bind.
 */
package com.bx.lfj.adapter.sharing;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatListmoreLvAdapter$ViewHolder$$ViewBinder<T extends ChatListmoreLvAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description in its message when the id is
    // absent, so every id here must exist in the inflated row.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
    target.tvname = finder.castView(view, R.id.tvname, "field 'tvname'");
    view = finder.findRequiredView(source, R.id.tvdate, "field 'tvdate'");
    target.tvdate = finder.castView(view, R.id.tvdate, "field 'tvdate'");
    view = finder.findRequiredView(source, R.id.tvdianzan, "field 'tvdianzan'");
    target.tvdianzan = finder.castView(view, R.id.tvdianzan, "field 'tvdianzan'");
    view = finder.findRequiredView(source, R.id.tvcontent, "field 'tvcontent'");
    target.tvcontent = finder.castView(view, R.id.tvcontent, "field 'tvcontent'");
  }

  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvname = null;
    target.tvdate = null;
    target.tvdianzan = null;
    target.tvcontent = null;
  }
}
