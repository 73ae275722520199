/*
 * Binds the activity's annotated view fields to the views found in the given source, and clears
 * them again. bind looks up each id with findRequiredView, passing a text that names the field,
 * and castView converts the result to the field's declared type. topview1 is assigned without a
 * cast because its field is a plain View. unbind sets the same twenty-one fields back to null, so
 * the two methods must list the same fields.
 */
package com.bx.lfj.ui.store.works;

import android.view.View;

import com.bx.lfj.R;

/**
 * T is bounded to the activity so this class can write the activity's package-private fields
 * directly. The activity's onCreate calls ButterKnife.bind(this), which reaches this binder.
 */
public class UiWorksBaseInfoActivity$$ViewBinder<T extends com.bx.lfj.ui.store.works.UiWorksBaseInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  /**
   * source is the object the finder searches; for an activity bound with ButterKnife.bind(this) it
   * is the activity itself. Every lookup is required, so a missing id stops binding at that field,
   * and the error quotes the field's text.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One View local is reused for every lookup; only the target fields keep the references.
    view = finder.findRequiredView(source, R.id.topview1, "field 'topview1'");
    target.topview1 = view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.imgup1_zpupload, "field 'imgup1Zpupload'");
    target.imgup1Zpupload = finder.castView(view, R.id.imgup1_zpupload, "field 'imgup1Zpupload'");
    view = finder.findRequiredView(source, R.id.imgup2_zpupload, "field 'imgup2Zpupload'");
    target.imgup2Zpupload = finder.castView(view, R.id.imgup2_zpupload, "field 'imgup2Zpupload'");
    view = finder.findRequiredView(source, R.id.imgup3_zpupload, "field 'imgup3Zpupload'");
    target.imgup3Zpupload = finder.castView(view, R.id.imgup3_zpupload, "field 'imgup3Zpupload'");
    view = finder.findRequiredView(source, R.id.tvFunction, "field 'tvFunction'");
    target.tvFunction = finder.castView(view, R.id.tvFunction, "field 'tvFunction'");
    view = finder.findRequiredView(source, R.id.rl_zpupload, "field 'rlZpupload'");
    target.rlZpupload = finder.castView(view, R.id.rl_zpupload, "field 'rlZpupload'");
    view = finder.findRequiredView(source, R.id.tv_card2, "field 'tvCard2'");
    target.tvCard2 = finder.castView(view, R.id.tv_card2, "field 'tvCard2'");
    view = finder.findRequiredView(source, R.id.img_down, "field 'imgDown'");
    target.imgDown = finder.castView(view, R.id.img_down, "field 'imgDown'");
    view = finder.findRequiredView(source, R.id.fml3, "field 'fml3'");
    target.fml3 = finder.castView(view, R.id.fml3, "field 'fml3'");
    view = finder.findRequiredView(source, R.id.ll_zpupload, "field 'llZpupload'");
    target.llZpupload = finder.castView(view, R.id.ll_zpupload, "field 'llZpupload'");
    view = finder.findRequiredView(source, R.id.ll_zpuploadsv, "field 'llZpuploadsv'");
    target.llZpuploadsv = finder.castView(view, R.id.ll_zpuploadsv, "field 'llZpuploadsv'");
    view = finder.findRequiredView(source, R.id.sv_zpupload, "field 'svZpupload'");
    target.svZpupload = finder.castView(view, R.id.sv_zpupload, "field 'svZpupload'");
    view = finder.findRequiredView(source, R.id.fl_zpupload, "field 'flZpupload'");
    target.flZpupload = finder.castView(view, R.id.fl_zpupload, "field 'flZpupload'");
    view = finder.findRequiredView(source, R.id.rbsex_zpupload, "field 'rbsexZpupload'");
    target.rbsexZpupload = finder.castView(view, R.id.rbsex_zpupload, "field 'rbsexZpupload'");
    view = finder.findRequiredView(source, R.id.rbhair_zpupload, "field 'rbhairZpupload'");
    target.rbhairZpupload = finder.castView(view, R.id.rbhair_zpupload, "field 'rbhairZpupload'");
    view = finder.findRequiredView(source, R.id.rblength_zpupload, "field 'rblengthZpupload'");
    target.rblengthZpupload = finder.castView(view, R.id.rblength_zpupload, "field 'rblengthZpupload'");
    view = finder.findRequiredView(source, R.id.rbfeature_zpupload, "field 'rbfeatureZpupload'");
    target.rbfeatureZpupload = finder.castView(view, R.id.rbfeature_zpupload, "field 'rbfeatureZpupload'");
    view = finder.findRequiredView(source, R.id.rbstyle_zpupload, "field 'rbstyleZpupload'");
    target.rbstyleZpupload = finder.castView(view, R.id.rbstyle_zpupload, "field 'rbstyleZpupload'");
    view = finder.findRequiredView(source, R.id.rbcolor_zpupload, "field 'rbcolorZpupload'");
    target.rbcolorZpupload = finder.castView(view, R.id.rbcolor_zpupload, "field 'rbcolorZpupload'");
    // The radio group must be bound before the activity resumes, because onResume clicks its first
    // child.
    view = finder.findRequiredView(source, R.id.rg_zpupload, "field 'rgZpupload'");
    target.rgZpupload = finder.castView(view, R.id.rg_zpupload, "field 'rgZpupload'");
  }

  /**
   * Clears every field that bind set. Any later use of these fields in the activity meets null.
   */
  @Override public void unbind(T target) {
    target.topview1 = null;
    target.ivFunction = null;
    target.imgup1Zpupload = null;
    target.imgup2Zpupload = null;
    target.imgup3Zpupload = null;
    target.tvFunction = null;
    target.rlZpupload = null;
    target.tvCard2 = null;
    target.imgDown = null;
    target.fml3 = null;
    target.llZpupload = null;
    target.llZpuploadsv = null;
    target.svZpupload = null;
    target.flZpupload = null;
    target.rbsexZpupload = null;
    target.rbhairZpupload = null;
    target.rblengthZpupload = null;
    target.rbfeatureZpupload = null;
    target.rbstyleZpupload = null;
    target.rbcolorZpupload = null;
    target.rgZpupload = null;
  }
}
