/*
 * Binds the photo selection screen's eight view fields to their layout IDs and clears them again
 * on unbind. Each of the two steps first hands off to the parent binder, which handles the header
 * fields inherited from the base activity. findRequiredView looks each ID up in source, and
 * castView converts the view to the field's widget type. If an ID is missing or the widget class
 * is wrong, bind fails with the quoted field name in its message.
 */
package com.bx.lfj.ui.store.works;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiWorksSelectPhotoActivity$$ViewBinder<T extends UiWorksSelectPhotoActivity>
    extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // The three slot labels and the count label bound here are rewritten by the activity's picker
    // callbacks.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.image_grid_zpxz, "field 'imageGridZpxz'");
    target.imageGridZpxz = (FrameLayout) finder.castView(view, R.id.image_grid_zpxz, "field 'imageGridZpxz'");
    view = finder.findRequiredView(source, R.id.tvselectNum_zpxz, "field 'tvselectNumZpxz'");
    target.tvselectNumZpxz = (TextView) finder.castView(view, R.id.tvselectNum_zpxz, "field 'tvselectNumZpxz'");
    view = finder.findRequiredView(source, R.id.tvZhengMian_zpxz, "field 'tvZhengMianZpxz'");
    target.tvZhengMianZpxz = (TextView) finder.castView(view, R.id.tvZhengMian_zpxz, "field 'tvZhengMianZpxz'");
    view = finder.findRequiredView(source, R.id.tvCeMian_zpxz, "field 'tvCeMianZpxz'");
    target.tvCeMianZpxz = (TextView) finder.castView(view, R.id.tvCeMian_zpxz, "field 'tvCeMianZpxz'");
    view = finder.findRequiredView(source, R.id.tvBeiMian_zpxz, "field 'tvBeiMianZpxz'");
    target.tvBeiMianZpxz = (TextView) finder.castView(view, R.id.tvBeiMian_zpxz, "field 'tvBeiMianZpxz'");
    view = finder.findRequiredView(source, R.id.tvnext_zpxz, "field 'tvnextZpxz'");
    target.tvnextZpxz = (TextView) finder.castView(view, R.id.tvnext_zpxz, "field 'tvnextZpxz'");
    view = finder.findRequiredView(source, R.id.ll_zp, "field 'llZp'");
    target.llZp = (LinearLayout) finder.castView(view, R.id.ll_zp, "field 'llZp'");
  }

  /**
   * Nulling each field releases the views so the activity holds no references to them after
   * teardown.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.rlMake = null;
    target.imageGridZpxz = null;
    target.tvselectNumZpxz = null;
    target.tvZhengMianZpxz = null;
    target.tvCeMianZpxz = null;
    target.tvBeiMianZpxz = null;
    target.tvnextZpxz = null;
    target.llZp = null;
  }
}
