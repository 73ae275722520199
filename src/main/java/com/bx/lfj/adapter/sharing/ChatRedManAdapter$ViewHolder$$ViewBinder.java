/*
 * Fills and clears the view fields of ChatRedManAdapter.ViewHolder for ButterKnife. bind finds
 * each of the twelve row views by resource id inside source and stores it, cast to the field's
 * type, in the matching holder field. unbind sets every one of those fields back to null. The
 * holder's constructor reaches bind through ButterKnife.bind(this, view), with the inflated row
 * view as source.
 */
package com.bx.lfj.adapter.sharing;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bx.lfj.R;

public class ChatRedManAdapter$ViewHolder$$ViewBinder<T extends ChatRedManAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the field in the quoted string when the
    // layout has no view with this id, so every id below must exist in the row layout. castView
    // then casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.xingji_redman, "field 'xingjiRedman'");
    target.xingjiRedman = finder.castView(view, R.id.xingji_redman, "field 'xingjiRedman'");
    view = finder.findRequiredView(source, R.id.views, "field 'views'");
    target.views = finder.castView(view, R.id.views, "field 'views'");
    view = finder.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3'");
    target.relativeLayout3 = finder.castView(view, R.id.relativeLayout3, "field 'relativeLayout3'");
    view = finder.findRequiredView(source, R.id.tvfenxiangnum, "field 'tvfenxiangnum'");
    target.tvfenxiangnum = finder.castView(view, R.id.tvfenxiangnum, "field 'tvfenxiangnum'");
    view = finder.findRequiredView(source, R.id.tvguanzhunum, "field 'tvguanzhunum'");
    target.tvguanzhunum = finder.castView(view, R.id.tvguanzhunum, "field 'tvguanzhunum'");
    view = finder.findRequiredView(source, R.id.rlguanzhu, "field 'rlguanzhu'");
    target.rlguanzhu = finder.castView(view, R.id.rlguanzhu, "field 'rlguanzhu'");
    view = finder.findRequiredView(source, R.id.zhiwei_redman, "field 'zhiweiRedman'");
    target.zhiweiRedman = finder.castView(view, R.id.zhiwei_redman, "field 'zhiweiRedman'");
    view = finder.findRequiredView(source, R.id.guanzhu_redman, "field 'guanzhuRedman'");
    target.guanzhuRedman = finder.castView(view, R.id.guanzhu_redman, "field 'guanzhuRedman'");
    view = finder.findRequiredView(source, R.id.tvjob, "field 'tvjob'");
    target.tvjob = finder.castView(view, R.id.tvjob, "field 'tvjob'");
  }

  /**
   * Drops the holder's references so the row views can be released; the fields stay null until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.rl = null;
    target.name = null;
    target.xingjiRedman = null;
    target.views = null;
    target.relativeLayout3 = null;
    target.tvfenxiangnum = null;
    target.tvguanzhunum = null;
    target.rlguanzhu = null;
    target.zhiweiRedman = null;
    target.guanzhuRedman = null;
    target.tvjob = null;
  }
}
