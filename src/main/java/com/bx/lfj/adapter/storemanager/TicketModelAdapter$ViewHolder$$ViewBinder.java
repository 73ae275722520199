/*
 * Finds each of the sixteen view fields of TicketModelAdapter.ViewHolder in an inflated voucher
 * row by id and assigns it. Each view is cast to the field's declared type, such as CheckBox,
 * Button or HoloCircleSeekBar. unbind clears the same fields. Each lookup is required, so a layout
 * missing any of these ids fails binding rather than leaving a null field.
 */
package com.bx.lfj.adapter.storemanager;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class TicketModelAdapter$ViewHolder$$ViewBinder<T extends TicketModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    // Ids written with underscores map to camel-case fields. For example, img_background_left
    // fills imgBackgroundLeft and get_now fills getNow. The message text names the field.
    view = finder.findRequiredView(source, R.id.img_background_left, "field 'imgBackgroundLeft'");
    target.imgBackgroundLeft = finder.castView(view, R.id.img_background_left, "field 'imgBackgroundLeft'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.ivTicketFlag, "field 'ivTicketFlag'");
    target.ivTicketFlag = finder.castView(view, R.id.ivTicketFlag, "field 'ivTicketFlag'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.img_background_right, "field 'imgBackgroundRight'");
    target.imgBackgroundRight = finder.castView(view, R.id.img_background_right, "field 'imgBackgroundRight'");
    view = finder.findRequiredView(source, R.id.img_has_get, "field 'imgHasGet'");
    target.imgHasGet = finder.castView(view, R.id.img_has_get, "field 'imgHasGet'");
    view = finder.findRequiredView(source, R.id.shiyongle, "field 'shiyongle'");
    target.shiyongle = finder.castView(view, R.id.shiyongle, "field 'shiyongle'");
    view = finder.findRequiredView(source, R.id.img_yishiyong, "field 'imgYishiyong'");
    target.imgYishiyong = finder.castView(view, R.id.img_yishiyong, "field 'imgYishiyong'");
    // picker is cast to HoloCircleSeekBar, so the view with that id must be that widget or
    // castView fails.
    view = finder.findRequiredView(source, R.id.picker, "field 'picker'");
    target.picker = finder.castView(view, R.id.picker, "field 'picker'");
    view = finder.findRequiredView(source, R.id.get_now, "field 'getNow'");
    target.getNow = finder.castView(view, R.id.get_now, "field 'getNow'");
    view = finder.findRequiredView(source, R.id.rlright, "field 'rlright'");
    target.rlright = finder.castView(view, R.id.rlright, "field 'rlright'");
  }

  /**
   * Sets exactly the sixteen fields that bind filled back to null, so the holder no longer
   * references the row's views.
   */
  @Override public void unbind(T target) {
    target.checkbox = null;
    target.imgBackgroundLeft = null;
    target.textView2 = null;
    target.ivHead = null;
    target.textView3 = null;
    target.textView4 = null;
    target.time = null;
    target.ivTicketFlag = null;
    target.rl2 = null;
    target.imgBackgroundRight = null;
    target.imgHasGet = null;
    target.shiyongle = null;
    target.imgYishiyong = null;
    target.picker = null;
    target.getNow = null;
    target.rlright = null;
  }
}
