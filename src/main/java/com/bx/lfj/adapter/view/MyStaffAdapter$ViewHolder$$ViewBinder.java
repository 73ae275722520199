/*
 * Binds the nine view fields of MyStaffAdapter's row holder to the views of one inflated row and
 * clears them again. The nine fields form three slots, each with a head image, a name text and a
 * container layout. bind looks up each id in source through the finder, then casts the view to the
 * field's declared type and stores it on target. unbind sets the same nine fields back to null, so
 * the holder no longer keeps the row's views.
 */
package com.bx.lfj.adapter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class MyStaffAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfj.adapter.view.MyStaffAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses the required form, so a row layout lacking any of the nine ids makes the
   * whole bind fail instead of leaving a null field; the quoted string names the field in that
   * failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead1, "field 'ivHead1'");
    // castView turns the plain View into the field's declared type, here CircleImageView, and
    // reports the field name if the type does not match.
    target.ivHead1 = finder.castView(view, R.id.ivHead1, "field 'ivHead1'");
    view = finder.findRequiredView(source, R.id.tvname1_meiyue_mystaff, "field 'tvname1MeiyueMystaff'");
    target.tvname1MeiyueMystaff = finder.castView(view, R.id.tvname1_meiyue_mystaff, "field 'tvname1MeiyueMystaff'");
    view = finder.findRequiredView(source, R.id.ll1_meiyue_mystaff, "field 'll1MeiyueMystaff'");
    target.ll1MeiyueMystaff = finder.castView(view, R.id.ll1_meiyue_mystaff, "field 'll1MeiyueMystaff'");
    view = finder.findRequiredView(source, R.id.ivHead2, "field 'ivHead2'");
    target.ivHead2 = finder.castView(view, R.id.ivHead2, "field 'ivHead2'");
    view = finder.findRequiredView(source, R.id.tvname2_meiyue_mystaff, "field 'tvname2MeiyueMystaff'");
    target.tvname2MeiyueMystaff = finder.castView(view, R.id.tvname2_meiyue_mystaff, "field 'tvname2MeiyueMystaff'");
    view = finder.findRequiredView(source, R.id.ll2_meiyue_mystaff, "field 'll2MeiyueMystaff'");
    target.ll2MeiyueMystaff = finder.castView(view, R.id.ll2_meiyue_mystaff, "field 'll2MeiyueMystaff'");
    view = finder.findRequiredView(source, R.id.ivHead3, "field 'ivHead3'");
    target.ivHead3 = finder.castView(view, R.id.ivHead3, "field 'ivHead3'");
    view = finder.findRequiredView(source, R.id.tvname3_meiyue_mystaff, "field 'tvname3MeiyueMystaff'");
    target.tvname3MeiyueMystaff = finder.castView(view, R.id.tvname3_meiyue_mystaff, "field 'tvname3MeiyueMystaff'");
    view = finder.findRequiredView(source, R.id.ll3_meiyue_mystaff, "field 'll3MeiyueMystaff'");
    target.ll3MeiyueMystaff = finder.castView(view, R.id.ll3_meiyue_mystaff, "field 'll3MeiyueMystaff'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.ivHead1 = null;
    target.tvname1MeiyueMystaff = null;
    target.ll1MeiyueMystaff = null;
    target.ivHead2 = null;
    target.tvname2MeiyueMystaff = null;
    target.ll2MeiyueMystaff = null;
    target.ivHead3 = null;
    target.tvname3MeiyueMystaff = null;
    target.ll3MeiyueMystaff = null;
  }
}
