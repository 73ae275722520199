/*
 * Fills a MessageAdapter.ViewHolder from an inflated row: bind looks up each of the five views by
 * id, casts it to its field's type and stores it, and unbind sets the same five fields back to
 * null.
 */
package com.bx.lfj.adapter.parsonal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView raises an error carrying the given field description when the id is absent
    // from the row, so the row layout must contain all five ids.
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

  @Override public void unbind(T target) {
    target.messageTime = null;
    target.diandian = null;
    target.messageTitle = null;
    target.llt = null;
    target.messageContent = null;
  }
}
