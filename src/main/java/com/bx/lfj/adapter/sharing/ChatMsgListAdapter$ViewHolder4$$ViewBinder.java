/*
 * Binds ChatMsgListAdapter.ViewHolder4 through ButterKnife: bind finds five required views by id
 * in the source and casts each into its holder field, and unbind clears the same five fields. Here
 * msg_content is cast to a FrameLayout and picture_iv to a BubbleImageView, so the layout given to
 * this holder must use those types under those ids.
 */
package com.bx.lfj.adapter.sharing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.android.view.BubbleImageView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMsgListAdapter$ViewHolder4$$ViewBinder<T extends ChatMsgListAdapter.ViewHolder4> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_time_txt, "field 'sendTimeTxt'");
    target.sendTimeTxt = finder.castView(view, R.id.send_time_txt, "field 'sendTimeTxt'");
    view = finder.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv'");
    target.avatarIv = finder.castView(view, R.id.avatar_iv, "field 'avatarIv'");
    view = finder.findRequiredView(source, R.id.display_name_tv, "field 'displayNameTv'");
    target.displayNameTv = finder.castView(view, R.id.display_name_tv, "field 'displayNameTv'");
    view = finder.findRequiredView(source, R.id.picture_iv, "field 'pictureIv'");
    target.pictureIv = finder.castView(view, R.id.picture_iv, "field 'pictureIv'");
    view = finder.findRequiredView(source, R.id.msg_content, "field 'msgContent'");
    target.msgContent = finder.castView(view, R.id.msg_content, "field 'msgContent'");
  }

  /**
   * After this, the holder's view fields are null until bind runs on it again.
   */
  @Override public void unbind(T target) {
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.pictureIv = null;
    target.msgContent = null;
  }
}
