/*
 * Generated ButterKnife binder for the message detail screen. After the base header binder runs,
 * it finds each bound view by id and stores it in the matching field; unbind sets all ten fields
 * back to null. findRequiredView fails if any id is missing from the layout.
 */
package com.bx.lfj.ui.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiMyMessageMoreActivity$$ViewBinder<T extends com.bx.lfj.ui.personal.UiMyMessageMoreActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    // view11 and view are plain View fields, so they are stored without castView; the other fields
    // go through castView, which checks each view against its field's type.
    view = finder.findRequiredView(source, R.id.view11, "field 'view11'");
    target.view11 = view;
    view = finder.findRequiredView(source, R.id.message_time, "field 'messageTime'");
    target.messageTime = finder.castView(view, R.id.message_time, "field 'messageTime'");
    view = finder.findRequiredView(source, R.id.diandian, "field 'diandian'");
    target.diandian = finder.castView(view, R.id.diandian, "field 'diandian'");
    view = finder.findRequiredView(source, R.id.message_title, "field 'messageTitle'");
    target.messageTitle = finder.castView(view, R.id.message_title, "field 'messageTitle'");
    view = finder.findRequiredView(source, R.id.llt, "field 'llt'");
    target.llt = finder.castView(view, R.id.llt, "field 'llt'");
    view = finder.findRequiredView(source, R.id.diandian1, "field 'diandian1'");
    target.diandian1 = finder.castView(view, R.id.diandian1, "field 'diandian1'");
    view = finder.findRequiredView(source, R.id.message_content, "field 'messageContent'");
    target.messageContent = finder.castView(view, R.id.message_content, "field 'messageContent'");
    view = finder.findRequiredView(source, R.id.llt1, "field 'llt1'");
    target.llt1 = finder.castView(view, R.id.llt1, "field 'llt1'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlMake = null;
    target.view11 = null;
    target.messageTime = null;
    target.diandian = null;
    target.messageTitle = null;
    target.llt = null;
    target.diandian1 = null;
    target.messageContent = null;
    target.llt1 = null;
    target.view = null;
  }
}
