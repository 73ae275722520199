/*
 * Finds the three views the card list screen uses by id, casts each to its field's type and stores
 * it on the activity, and nulls those fields again on unbind.
 */
package com.bx.lfj.ui.view.vipcard;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiMyWellectActivity$$ViewBinder<T extends com.bx.lfj.ui.view.vipcard.UiMyWellectActivity> extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Base-class fields are bound first; each lookup here is required, so a layout without one of
    // these ids fails the bind rather than leaving the field null.
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The id list_wellect is stored in the field named list, so the message text names the field,
    // not the id.
    view = (View) finder.findRequiredView(source, R.id.list_wellect, "field 'list'");
    target.list = (ListView) finder.castView(view, R.id.list_wellect, "field 'list'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlMake = null;
    target.view = null;
    target.list = null;
  }
}
