/*
 * Binds twelve view fields of UiTimeWatchActivity to views looked up by resource id, and clears
 * them again. bind fetches each view from the source with findRequiredView and casts it to the
 * field's type with castView. unbind sets the same twelve fields back to null, so the activity
 * stops holding those views.
 */
package com.bx.lfj.ui.make;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.frame.widget.HorizontaiListView;
import com.bx.lfj.R;
import com.bx.lfj.ui.widget.PicGairdView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by UiTimeWatchActivity so that the binder can write the activity's package-private
 * fields directly.
 */
public class UiTimeWatchActivity$$ViewBinder<T extends UiTimeWatchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so a layout lacking any of these
    // ids fails at bind time; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(view, R.id.fm, "field 'fm'");
    view = finder.findRequiredView(source, R.id.switchAll, "field 'switchAll'");
    target.switchAll = finder.castView(view, R.id.switchAll, "field 'switchAll'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.day, "field 'day'");
    target.day = finder.castView(view, R.id.day, "field 'day'");
    view = finder.findRequiredView(source, R.id.gv1, "field 'gv1'");
    target.gv1 = finder.castView(view, R.id.gv1, "field 'gv1'");
    view = finder.findRequiredView(source, R.id.gv2, "field 'gv2'");
    target.gv2 = finder.castView(view, R.id.gv2, "field 'gv2'");
    view = finder.findRequiredView(source, R.id.gv3, "field 'gv3'");
    target.gv3 = finder.castView(view, R.id.gv3, "field 'gv3'");
    view = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
    target.tvname = finder.castView(view, R.id.tvname, "field 'tvname'");
    view = finder.findRequiredView(source, R.id.connums, "field 'connums'");
    target.connums = finder.castView(view, R.id.connums, "field 'connums'");
    view = finder.findRequiredView(source, R.id.tvnotime, "field 'tvnotime'");
    target.tvnotime = finder.castView(view, R.id.tvnotime, "field 'tvnotime'");
  }

  /**
   * Nulls exactly the fields set in bind, so a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ivFunction = null;
    target.ivHead = null;
    target.fm = null;
    target.switchAll = null;
    target.rl = null;
    target.day = null;
    target.gv1 = null;
    target.gv2 = null;
    target.gv3 = null;
    target.tvname = null;
    target.connums = null;
    target.tvnotime = null;
  }
}
