/*
 * Connects each field of MyTicketAdapter.ViewHolder to the view with the matching id inside one
 * ticket row. bind does one findRequiredView per field, then a castView to that field's declared
 * type: ImageView, CircleImageView, TextView, RelativeLayout, HoloCircleSeekBar or Button. unbind
 * sets the same fifteen fields back to null, so bind and unbind must be kept listing the same
 * fields whenever the layout changes.
 */
package com.bx.lfj.adapter.storemanager;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.widget.HoloCircleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyTicketAdapter$ViewHolder$$ViewBinder<T extends MyTicketAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to ButterKnife.bind from the ViewHolder constructor. Every
   * lookup is required, so a layout missing any of these ids fails here and not later in
   * bindingDataToView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_background_left, "field 'imgBackgroundLeft'");
    target.imgBackgroundLeft = finder.castView(view, R.id.img_background_left, "field 'imgBackgroundLeft'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.going, "field 'going'");
    target.going = finder.castView(view, R.id.going, "field 'going'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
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
    // castView ties this id to the custom HoloCircleSeekBar class; the layout must use that class
    // at this id or the cast fails with the quoted field named.
    view = finder.findRequiredView(source, R.id.picker, "field 'picker'");
    target.picker = finder.castView(view, R.id.picker, "field 'picker'");
    // get_now is bound as a Button and rlright as a RelativeLayout; nothing else in the binder
    // depends on their order.
    view = finder.findRequiredView(source, R.id.get_now, "field 'getNow'");
    target.getNow = finder.castView(view, R.id.get_now, "field 'getNow'");
    view = finder.findRequiredView(source, R.id.rlright, "field 'rlright'");
    target.rlright = finder.castView(view, R.id.rlright, "field 'rlright'");
  }

  /**
   * After this every holder field is null, so bindingDataToView must not run on a holder that has
   * been unbound.
   */
  @Override public void unbind(T target) {
    target.imgBackgroundLeft = null;
    target.ivHead = null;
    target.going = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.time = null;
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
