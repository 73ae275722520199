/*
 * Connects the login and registration screen's fields to the views in its current layout. bind
 * looks up each view id in source, casts it to the field's declared type where that type is
 * narrower than View, and stores it on the target. unbind sets the same nineteen fields back to
 * null so the activity no longer holds its views. bind needs a source whose layout is already set,
 * because each lookup reads views from it.
 */
package com.bx.lfj.ui.user;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * The type parameter lets the same binder fill any subclass of the activity, since only the
 * inherited fields are touched.
 */
public class UiLoginAndRegistActivity$$ViewBinder<T extends com.bx.lfj.ui.user.UiLoginAndRegistActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description when an id is absent, so a layout
   * missing any of these ids fails here at bind time rather than with a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The two plain separator views are stored as View, so no cast step is needed for them.
    target.view = view;
    view = finder.findRequiredView(source, R.id.rbRegist, "field 'rbRegist'");
    // castView converts to the field's declared type, here RadioButton, and reports the same
    // description if the view found has another type.
    target.rbRegist = finder.castView(view, R.id.rbRegist, "field 'rbRegist'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.rbLogin, "field 'rbLogin'");
    target.rbLogin = finder.castView(view, R.id.rbLogin, "field 'rbLogin'");
    view = finder.findRequiredView(source, R.id.fm12, "field 'fm12'");
    target.fm12 = finder.castView(view, R.id.fm12, "field 'fm12'");
    view = finder.findRequiredView(source, R.id.registUerName, "field 'registUerName'");
    target.registUerName = finder.castView(view, R.id.registUerName, "field 'registUerName'");
    view = finder.findRequiredView(source, R.id.etAuthCode, "field 'etAuthCode'");
    target.etAuthCode = finder.castView(view, R.id.etAuthCode, "field 'etAuthCode'");
    view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCode'");
    target.getAuthCode = finder.castView(view, R.id.getAuthCode, "field 'getAuthCode'");
    view = finder.findRequiredView(source, R.id.registPass1, "field 'registPass1'");
    target.registPass1 = finder.castView(view, R.id.registPass1, "field 'registPass1'");
    view = finder.findRequiredView(source, R.id.registPass2, "field 'registPass2'");
    target.registPass2 = finder.castView(view, R.id.registPass2, "field 'registPass2'");
    view = finder.findRequiredView(source, R.id.registbtn, "field 'registbtn'");
    target.registbtn = finder.castView(view, R.id.registbtn, "field 'registbtn'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.layoutRegist, "field 'layoutRegist'");
    target.layoutRegist = finder.castView(view, R.id.layoutRegist, "field 'layoutRegist'");
    view = finder.findRequiredView(source, R.id.loginUserName, "field 'loginUserName'");
    target.loginUserName = finder.castView(view, R.id.loginUserName, "field 'loginUserName'");
    view = finder.findRequiredView(source, R.id.loginPass, "field 'loginPass'");
    target.loginPass = finder.castView(view, R.id.loginPass, "field 'loginPass'");
    view = finder.findRequiredView(source, R.id.loginBtn, "field 'loginBtn'");
    target.loginBtn = finder.castView(view, R.id.loginBtn, "field 'loginBtn'");
    view = finder.findRequiredView(source, R.id.layoutLogin, "field 'layoutLogin'");
    target.layoutLogin = finder.castView(view, R.id.layoutLogin, "field 'layoutLogin'");
    view = finder.findRequiredView(source, R.id.tvpassFind, "field 'tvpassFind'");
    target.tvpassFind = finder.castView(view, R.id.tvpassFind, "field 'tvpassFind'");
    view = finder.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo'");
    target.tvUserInfo = finder.castView(view, R.id.tvUserInfo, "field 'tvUserInfo'");
  }

  /**
   * Clears every field set in bind, in the same order, so no view reference survives after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.rbRegist = null;
    target.view1 = null;
    target.rbLogin = null;
    target.fm12 = null;
    target.registUerName = null;
    target.etAuthCode = null;
    target.getAuthCode = null;
    target.registPass1 = null;
    target.registPass2 = null;
    target.registbtn = null;
    target.ll = null;
    target.layoutRegist = null;
    target.loginUserName = null;
    target.loginPass = null;
    target.loginBtn = null;
    target.layoutLogin = null;
    target.tvpassFind = null;
    target.tvUserInfo = null;
  }
}
