/*
 * Binds the activity's view fields to views found under a layout source, and releases them again.
 * bind looks up each id through the finder, which fails with the quoted field description when the
 * id is absent, then casts the result to the field's declared type. unbind sets the same fields
 * back to null. Both methods must cover the same set of fields, so a field added on the activity
 * needs a matching lookup here and a matching reset below.
 */
package com.bx.lfj.ui.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * Generic over the activity type, so any subclass of UiBangYangOtherActivity gets the same fields
 * bound.
 */
public class UiBangYangOtherActivity$$ViewBinder<T extends com.bx.lfj.ui.personal.UiBangYangOtherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds only the most recently found view until that
    // view is cast and stored.
    View view;
    // view1 is declared as a plain View, so the found view is stored without a cast step.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    // castView converts the found View to the field's type; a layout element of another type makes
    // it fail, with this description naming the field.
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.tvnickname, "field 'tvnickname'");
    target.tvnickname = finder.castView(view, R.id.tvnickname, "field 'tvnickname'");
    view = finder.findRequiredView(source, R.id.ivFunction2, "field 'ivFunction2'");
    target.ivFunction2 = finder.castView(view, R.id.ivFunction2, "field 'ivFunction2'");
    view = finder.findRequiredView(source, R.id.imgmine, "field 'imgmine'");
    target.imgmine = finder.castView(view, R.id.imgmine, "field 'imgmine'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.tvgood, "field 'tvgood'");
    target.tvgood = finder.castView(view, R.id.tvgood, "field 'tvgood'");
    view = finder.findRequiredView(source, R.id.imghead, "field 'imghead'");
    target.imghead = finder.castView(view, R.id.imghead, "field 'imghead'");
    view = finder.findRequiredView(source, R.id.tvbad, "field 'tvbad'");
    target.tvbad = finder.castView(view, R.id.tvbad, "field 'tvbad'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
    target.tvname = finder.castView(view, R.id.tvname, "field 'tvname'");
    view = finder.findRequiredView(source, R.id.tvpost, "field 'tvpost'");
    target.tvpost = finder.castView(view, R.id.tvpost, "field 'tvpost'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.tvguanzhu1, "field 'tvguanzhu1'");
    target.tvguanzhu1 = finder.castView(view, R.id.tvguanzhu1, "field 'tvguanzhu1'");
    view = finder.findRequiredView(source, R.id.tvguanzhu2, "field 'tvguanzhu2'");
    target.tvguanzhu2 = finder.castView(view, R.id.tvguanzhu2, "field 'tvguanzhu2'");
    view = finder.findRequiredView(source, R.id.tvzuopin, "field 'tvzuopin'");
    target.tvzuopin = finder.castView(view, R.id.tvzuopin, "field 'tvzuopin'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.rl0, "field 'rl0'");
    target.rl0 = finder.castView(view, R.id.rl0, "field 'rl0'");
    view = finder.findRequiredView(source, R.id.lc, "field 'lc'");
    target.lc = finder.castView(view, R.id.lc, "field 'lc'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity keeps no references
   * to the released views.
   */
  @Override
  public void unbind(T target) {
    target.view1 = null;
    target.ivFunction = null;
    target.tvnickname = null;
    target.ivFunction2 = null;
    target.imgmine = null;
    target.rl = null;
    target.tvgood = null;
    target.imghead = null;
    target.tvbad = null;
    target.ll = null;
    target.tvname = null;
    target.tvpost = null;
    target.ll2 = null;
    target.tvguanzhu1 = null;
    target.tvguanzhu2 = null;
    target.tvzuopin = null;
    target.ll3 = null;
    target.rl0 = null;
    target.lc = null;
  }
}
