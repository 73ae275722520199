/*
 * Binds the sharing screen's eleven view fields for ButterKnife after the header base binder has
 * bound its own, and unbind clears them the same way. Each lookup uses findRequiredView, which
 * fails with the quoted field name when the id is missing. castView then converts the found view
 * to the declared field type.
 */
package com.bx.lfj.ui.sharing;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiPushSharingActivity$$ViewBinder<T extends UiPushSharingActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the fields declared in the header base activity are set
    // before this subclass's fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // view1 is declared as a plain View, so it is assigned without a cast.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvFunction2, "field 'tvFunction2'");
    target.tvFunction2 = finder.castView(view, R.id.tvFunction2, "field 'tvFunction2'");
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tvCategory, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.etvtitle_xindefabu, "field 'etvtitleXindefabu'");
    target.etvtitleXindefabu = finder.castView(view, R.id.etvtitle_xindefabu, "field 'etvtitleXindefabu'");
    view = finder.findRequiredView(source, R.id.etvcontent_xindefabu, "field 'etvcontentXindefabu'");
    target.etvcontentXindefabu = finder.castView(view, R.id.etvcontent_xindefabu, "field 'etvcontentXindefabu'");
    view = finder.findRequiredView(source, R.id.pgv, "field 'pgv'");
    target.pgv = finder.castView(view, R.id.pgv, "field 'pgv'");
    view = finder.findRequiredView(source, R.id.design_release, "field 'designRelease'");
    target.designRelease = finder.castView(view, R.id.design_release, "field 'designRelease'");
    view = finder.findRequiredView(source, R.id.imgpostend, "field 'imgpostend'");
    target.imgpostend = finder.castView(view, R.id.imgpostend, "field 'imgpostend'");
  }

  @Override public void unbind(T target) {
    // Unbinding mirrors bind. The base fields are cleared first, then these fields are nulled so
    // the activity no longer holds the views.
    super.unbind(target);

    target.view1 = null;
    target.ivFunction = null;
    target.tvTitle = null;
    target.tvFunction2 = null;
    target.rlMake = null;
    target.tvCategory = null;
    target.etvtitleXindefabu = null;
    target.etvcontentXindefabu = null;
    target.pgv = null;
    target.designRelease = null;
    target.imgpostend = null;
  }
}
