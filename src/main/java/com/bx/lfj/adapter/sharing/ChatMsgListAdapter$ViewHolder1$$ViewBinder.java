/*
 * Wires ChatMsgListAdapter.ViewHolder1 to its row for ButterKnife. bind finds five required views
 * by id in the source and casts each into the holder field of the same role. unbind sets those
 * five fields back to null. Ids and field names differ in form, as send_time_txt to sendTimeTxt,
 * and the quoted description names the field.
 */
package com.bx.lfj.adapter.sharing;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMsgListAdapter$ViewHolder1$$ViewBinder<T extends ChatMsgListAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, with this description in the message.
    view = finder.findRequiredView(source, R.id.send_time_txt, "field 'sendTimeTxt'");
    target.sendTimeTxt = finder.castView(view, R.id.send_time_txt, "field 'sendTimeTxt'");
    view = finder.findRequiredView(source, R.id.fail_resend_ib, "field 'failResendIb'");
    target.failResendIb = finder.castView(view, R.id.fail_resend_ib, "field 'failResendIb'");
    view = finder.findRequiredView(source, R.id.sending_iv, "field 'sendingIv'");
    target.sendingIv = finder.castView(view, R.id.sending_iv, "field 'sendingIv'");
    view = finder.findRequiredView(source, R.id.msg_content, "field 'msgContent'");
    target.msgContent = finder.castView(view, R.id.msg_content, "field 'msgContent'");
    view = finder.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv'");
    target.avatarIv = finder.castView(view, R.id.avatar_iv, "field 'avatarIv'");
  }

  @Override public void unbind(T target) {
    target.sendTimeTxt = null;
    target.failResendIb = null;
    target.sendingIv = null;
    target.msgContent = null;
    target.avatarIv = null;
  }
}
