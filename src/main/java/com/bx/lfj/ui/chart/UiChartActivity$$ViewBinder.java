/*
 * Binds the chat screen's views to the activity's fields, then clears them again. bind first lets
 * the base header binder fill its own fields. It then looks up each required view by resource id
 * in source, casts it to the field's type and stores it on target. unbind clears the base fields
 * and then sets every field bound here back to null.
 */
package com.bx.lfj.ui.chart;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiChartActivity$$ViewBinder<T extends UiChartActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the header views declared on UiHeadBaseActivity are set
    // before any chat-specific field.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    // view3 is declared as a plain View, so it needs no cast.
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.evalist, "field 'evalist'");
    target.evalist = finder.castView(view, R.id.evalist, "field 'evalist'");
    view = finder.findRequiredView(source, R.id.pick_from_local_btn, "field 'pickFromLocalBtn'");
    target.pickFromLocalBtn = finder.castView(view, R.id.pick_from_local_btn, "field 'pickFromLocalBtn'");
    view = finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.etMessage, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.btnSend, "field 'btnSend'");
    target.btnSend = finder.castView(view, R.id.btnSend, "field 'btnSend'");
    view = finder.findRequiredView(source, R.id.pick_from_camera_btn, "field 'pickFromCameraBtn'");
    target.pickFromCameraBtn = finder.castView(view, R.id.pick_from_camera_btn, "field 'pickFromCameraBtn'");
    view = finder.findRequiredView(source, R.id.send_location_btn, "field 'sendLocationBtn'");
    target.sendLocationBtn = finder.castView(view, R.id.send_location_btn, "field 'sendLocationBtn'");
    view = finder.findRequiredView(source, R.id.tabl, "field 'tabl'");
    target.tabl = finder.castView(view, R.id.tabl, "field 'tabl'");
    view = finder.findRequiredView(source, R.id.llsend, "field 'llsend'");
    target.llsend = finder.castView(view, R.id.llsend, "field 'llsend'");
    view = finder.findRequiredView(source, R.id.rl_height, "field 'rlHeight'");
    target.rlHeight = finder.castView(view, R.id.rl_height, "field 'rlHeight'");
    view = finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg'");
    target.llMsg = finder.castView(view, R.id.ll_msg, "field 'llMsg'");
  }

  @Override public void unbind(T target) {
    // Base fields are cleared first, mirroring the order used in bind.
    super.unbind(target);

    // Nulling the fields stops the activity holding views after it is unbound; touching them after
    // this point gives a NullPointerException.
    target.rlMake = null;
    target.view3 = null;
    target.evalist = null;
    target.pickFromLocalBtn = null;
    target.etMessage = null;
    target.btnSend = null;
    target.pickFromCameraBtn = null;
    target.sendLocationBtn = null;
    target.tabl = null;
    target.llsend = null;
    target.rlHeight = null;
    target.llMsg = null;
  }
}
