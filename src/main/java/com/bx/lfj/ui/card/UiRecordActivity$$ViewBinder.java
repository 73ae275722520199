/*
 * Looks up five views by resource id in source and assigns them to the activity's fields during
 * bind, then clears those fields again in unbind. Each method first runs the superclass binder, so
 * the header views it handles are set or cleared as well.
 */
package com.bx.lfj.ui.card;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiRecordActivity$$ViewBinder<T extends UiRecordActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.plv, "field 'plv'");
    target.plv = finder.castView(view, R.id.plv, "field 'plv'");
    view = finder.findRequiredView(source, R.id.etv_commuit2, "field 'etvCommuit2'");
    target.etvCommuit2 = finder.castView(view, R.id.etv_commuit2, "field 'etvCommuit2'");
    view = finder.findRequiredView(source, R.id.sousuo_commuit3, "field 'sousuoCommuit3'");
    target.sousuoCommuit3 = finder.castView(view, R.id.sousuo_commuit3, "field 'sousuoCommuit3'");
    view = finder.findRequiredView(source, R.id.sousuo_commuit2, "field 'sousuoCommuit2'");
    target.sousuoCommuit2 = finder.castView(view, R.id.sousuo_commuit2, "field 'sousuoCommuit2'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.rlMake = null;
    target.plv = null;
    target.etvCommuit2 = null;
    target.sousuoCommuit3 = null;
    target.sousuoCommuit2 = null;
  }
}
