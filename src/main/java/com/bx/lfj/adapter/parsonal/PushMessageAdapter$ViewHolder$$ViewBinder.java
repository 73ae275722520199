/*
 * Wires the five row views of a PushMessageAdapter.ViewHolder: bind finds each id in the source,
 * casts the view to the field's declared type and assigns it, and unbind clears those fields
 * again.
 */
package com.bx.lfj.adapter.parsonal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class PushMessageAdapter$ViewHolder$$ViewBinder<T extends PushMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking message_time, diandian, message_title, llt or
    // message_content makes bind fail with an error naming that field.
    view = finder.findRequiredView(source, R.id.message_time, "field 'messageTime'");
    target.messageTime = finder.castView(view, R.id.message_time, "field 'messageTime'");
    view = finder.findRequiredView(source, R.id.diandian, "field 'diandian'");
    target.diandian = finder.castView(view, R.id.diandian, "field 'diandian'");
    view = finder.findRequiredView(source, R.id.message_title, "field 'messageTitle'");
    target.messageTitle = finder.castView(view, R.id.message_title, "field 'messageTitle'");
    view = finder.findRequiredView(source, R.id.llt, "field 'llt'");
    target.llt = finder.castView(view, R.id.llt, "field 'llt'");
    view = finder.findRequiredView(source, R.id.message_content, "field 'messageContent'");
    target.messageContent = finder.castView(view, R.id.message_content, "field 'messageContent'");
  }

  /**
   * Only nulls the holder's fields; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.messageTime = null;
    target.diandian = null;
    target.messageTitle = null;
    target.llt = null;
    target.messageContent = null;
  }
}
