/*
 * Finds each of the nine view fields of StraffAdapter.ViewHolder in an inflated staff row by id
 * and assigns it, casting each view to the field's declared type. unbind clears the same fields.
 * Each lookup is required, so a layout without one of these ids fails binding.
 */
package com.bx.lfj.adapter.storemanager;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class StraffAdapter$ViewHolder$$ViewBinder<T extends StraffAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.nickName, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.nickName, "field 'nickName'");
    // The field is named rl but is filled from the id rlMake. The message text names the field,
    // not the id.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rl'");
    target.rl = finder.castView(view, R.id.rlMake, "field 'rl'");
    view = finder.findRequiredView(source, R.id.realName, "field 'realName'");
    target.realName = finder.castView(view, R.id.realName, "field 'realName'");
    view = finder.findRequiredView(source, R.id.zhiwei, "field 'zhiwei'");
    target.zhiwei = finder.castView(view, R.id.zhiwei, "field 'zhiwei'");
    view = finder.findRequiredView(source, R.id.shanggangshijian, "field 'shanggangshijian'");
    target.shanggangshijian = finder.castView(view, R.id.shanggangshijian, "field 'shanggangshijian'");
    view = finder.findRequiredView(source, R.id.yuangongbianhap, "field 'yuangongbianhap'");
    target.yuangongbianhap = finder.castView(view, R.id.yuangongbianhap, "field 'yuangongbianhap'");
    view = finder.findRequiredView(source, R.id.rlhead, "field 'rlhead'");
    target.rlhead = finder.castView(view, R.id.rlhead, "field 'rlhead'");
    view = finder.findRequiredView(source, R.id.tvworkStatus, "field 'tvworkStatus'");
    target.tvworkStatus = finder.castView(view, R.id.tvworkStatus, "field 'tvworkStatus'");
  }

  /**
   * Sets the same nine fields that bind filled back to null, so the holder stops holding the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.nickName = null;
    target.rl = null;
    target.realName = null;
    target.zhiwei = null;
    target.shanggangshijian = null;
    target.yuangongbianhap = null;
    target.rlhead = null;
    target.tvworkStatus = null;
  }
}
