/*
 * Copies views from the feedback layout into the activity's fields for ButterKnife, then clears
 * them again. bind looks up each id in the source and assigns it to its field, and unbind nulls
 * the same six fields.
 */
package com.bx.lfj.ui.seting;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiFeedBackActivity$$ViewBinder<T extends UiFeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent from the inflated
    // layout, so every id here must exist in ui_feedback.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.commmitBtn, "field 'commmitBtn'");
    target.commmitBtn = finder.castView(view, R.id.commmitBtn, "field 'commmitBtn'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.etFeedBack, "field 'etFeedBack'");
    target.etFeedBack = finder.castView(view, R.id.etFeedBack, "field 'etFeedBack'");
    view = finder.findRequiredView(source, R.id.etFeedBack_contact, "field 'etFeedBackContact'");
    target.etFeedBackContact = finder.castView(view, R.id.etFeedBack_contact, "field 'etFeedBackContact'");
  }

  @Override public void unbind(T target) {
    target.view1 = null;
    target.ivFunction = null;
    target.commmitBtn = null;
    target.rl = null;
    target.etFeedBack = null;
    target.etFeedBackContact = null;
  }
}
