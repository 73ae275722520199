/*
 * Binds ChatMsgListAdapter.ViewHolder2 through ButterKnife: bind looks up four required views by
 * id in the source and casts each into its holder field, and unbind clears the same four fields.
 * Here msg_content goes into a TextView field, while ViewHolder4 casts that id to a FrameLayout,
 * so each layout must use the type its holder expects.
 */
package com.bx.lfj.adapter.sharing;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMsgListAdapter$ViewHolder2$$ViewBinder<T extends ChatMsgListAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_time_txt, "field 'sendTimeTxt'");
    target.sendTimeTxt = finder.castView(view, R.id.send_time_txt, "field 'sendTimeTxt'");
    view = finder.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv'");
    target.avatarIv = finder.castView(view, R.id.avatar_iv, "field 'avatarIv'");
    view = finder.findRequiredView(source, R.id.display_name_tv, "field 'displayNameTv'");
    target.displayNameTv = finder.castView(view, R.id.display_name_tv, "field 'displayNameTv'");
    view = finder.findRequiredView(source, R.id.msg_content, "field 'msgContent'");
    target.msgContent = finder.castView(view, R.id.msg_content, "field 'msgContent'");
  }

  @Override public void unbind(T target) {
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.msgContent = null;
  }
}
