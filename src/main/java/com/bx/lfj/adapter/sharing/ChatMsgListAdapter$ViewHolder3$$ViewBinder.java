/*
 * Binds ChatMsgListAdapter.ViewHolder3 through ButterKnife. bind finds seven required views by id
 * in the source, casts each to its field's type and stores it on the holder. unbind clears those
 * seven fields. It covers the time label, avatar, picture, progress text, frame, sending image and
 * resend button of a row.
 */
package com.bx.lfj.adapter.sharing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.android.view.BubbleImageView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMsgListAdapter$ViewHolder3$$ViewBinder<T extends ChatMsgListAdapter.ViewHolder3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_time_txt, "field 'sendTimeTxt'");
    target.sendTimeTxt = finder.castView(view, R.id.send_time_txt, "field 'sendTimeTxt'");
    view = finder.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv'");
    target.avatarIv = finder.castView(view, R.id.avatar_iv, "field 'avatarIv'");
    // castView turns the found view into the holder's BubbleImageView field, so a different view
    // type under picture_iv fails here at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.picture_iv, "field 'pictureIv'");
    target.pictureIv = finder.castView(view, R.id.picture_iv, "field 'pictureIv'");
    view = finder.findRequiredView(source, R.id.progress_tv, "field 'progressTv'");
    target.progressTv = finder.castView(view, R.id.progress_tv, "field 'progressTv'");
    view = finder.findRequiredView(source, R.id.msg_fl, "field 'msgFl'");
    target.msgFl = finder.castView(view, R.id.msg_fl, "field 'msgFl'");
    view = finder.findRequiredView(source, R.id.sending_iv, "field 'sendingIv'");
    target.sendingIv = finder.castView(view, R.id.sending_iv, "field 'sendingIv'");
    view = finder.findRequiredView(source, R.id.fail_resend_ib, "field 'failResendIb'");
    target.failResendIb = finder.castView(view, R.id.fail_resend_ib, "field 'failResendIb'");
  }

  /**
   * Clearing every field lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.pictureIv = null;
    target.progressTv = null;
    target.msgFl = null;
    target.sendingIv = null;
    target.failResendIb = null;
  }
}
