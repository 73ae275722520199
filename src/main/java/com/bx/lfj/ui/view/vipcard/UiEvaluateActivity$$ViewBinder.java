/*
 * Connects UiEvaluateActivity's annotated view fields to views in its layout and clears them
 * again. bind finds each required view by id in source, casts it to the field's declared type and
 * stores it directly into the target's field. unbind sets the same fourteen fields back to null.
 * Because these fields are written directly from the same package, they cannot be private in the
 * activity.
 */
package com.bx.lfj.ui.view.vipcard;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiEvaluateActivity$$ViewBinder<T extends UiEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up one id and assigns one field; the quoted label names the field in
   * the error ButterKnife raises when a required view is not found.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    // Field names need not match ids: head comes from R.id.img_evaluate_head, and love and hate
    // below come from tv_love_num and tv_hate_num.
    view = finder.findRequiredView(source, R.id.img_evaluate_head, "field 'head'");
    target.head = finder.castView(view, R.id.img_evaluate_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.look, "field 'look'");
    target.look = finder.castView(view, R.id.look, "field 'look'");
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.tv_nickName, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'project'");
    target.project = finder.castView(view, R.id.tv_project, "field 'project'");
    view = finder.findRequiredView(source, R.id.tv_love_num, "field 'love'");
    target.love = finder.castView(view, R.id.tv_love_num, "field 'love'");
    view = finder.findRequiredView(source, R.id.tv_hate_num, "field 'hate'");
    target.hate = finder.castView(view, R.id.tv_hate_num, "field 'hate'");
    view = finder.findRequiredView(source, R.id.btn_pingjia, "field 'btn_pingjia'");
    target.btn_pingjia = finder.castView(view, R.id.btn_pingjia, "field 'btn_pingjia'");
    view = finder.findRequiredView(source, R.id.picer, "field 'picer'");
    target.picer = finder.castView(view, R.id.picer, "field 'picer'");
    view = finder.findRequiredView(source, R.id.bad, "field 'bad'");
    target.bad = finder.castView(view, R.id.bad, "field 'bad'");
    view = finder.findRequiredView(source, R.id.medium, "field 'medium'");
    target.medium = finder.castView(view, R.id.medium, "field 'medium'");
    view = finder.findRequiredView(source, R.id.good, "field 'good'");
    target.good = finder.castView(view, R.id.good, "field 'good'");
  }

  /**
   * Clears every field that bind assigned, so the target holds none of these views afterward.
   */
  @Override public void unbind(T target) {
    target.ratingBar = null;
    target.ivFunction = null;
    target.head = null;
    target.look = null;
    target.nickName = null;
    target.time = null;
    target.project = null;
    target.love = null;
    target.hate = null;
    target.btn_pingjia = null;
    target.picer = null;
    target.bad = null;
    target.medium = null;
    target.good = null;
  }
}
