/*
 * Copies views from an inflated row into the nine fields of a FocusAdapter.ViewHolder, and later
 * clears them. bind looks up each view by its resource id with findRequiredView, then casts it to
 * the field's declared type with castView. The string passed with each call names the field in the
 * error the finder raises when a view is missing or of the wrong type. unbind sets every field
 * back to null, so the holder stops referring to the row's views.
 */
package com.bx.lfj.adapter.parsonal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FocusAdapter$ViewHolder$$ViewBinder<T extends FocusAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, so a missing id stops binding partway and leaves the fields
   * assigned before it set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup, and only the cast result is stored on the target.
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = finder.castView(view, R.id.tvtitle, "field 'tvtitle'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.dengji_redman, "field 'dengjiRedman'");
    target.dengjiRedman = finder.castView(view, R.id.dengji_redman, "field 'dengjiRedman'");
    view = finder.findRequiredView(source, R.id.tvmsgflag, "field 'tvmsgflag'");
    target.tvmsgflag = finder.castView(view, R.id.tvmsgflag, "field 'tvmsgflag'");
    view = finder.findRequiredView(source, R.id.tvguanzhu, "field 'tvguanzhu'");
    target.tvguanzhu = finder.castView(view, R.id.tvguanzhu, "field 'tvguanzhu'");
    view = finder.findRequiredView(source, R.id.tvqianming, "field 'tvqianming'");
    target.tvqianming = finder.castView(view, R.id.tvqianming, "field 'tvqianming'");
    view = finder.findRequiredView(source, R.id.tvcontent, "field 'tvcontent'");
    target.tvcontent = finder.castView(view, R.id.tvcontent, "field 'tvcontent'");
  }

  @Override public void unbind(T target) {
    target.tvtitle = null;
    target.ivHead = null;
    target.rl = null;
    target.name = null;
    target.dengjiRedman = null;
    target.tvmsgflag = null;
    target.tvguanzhu = null;
    target.tvqianming = null;
    target.tvcontent = null;
  }
}
