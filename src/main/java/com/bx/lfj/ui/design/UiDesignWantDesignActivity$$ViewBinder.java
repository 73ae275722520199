/*
 * Connects the fifteen @Bind fields of the design request screen to views in its layout. Each step
 * finds the view by id, failing if the layout lacks it, and casts it to the field's type, such as
 * CircleImageView for ivHead or PicGairdView for pgv. unbind reverses this by clearing the same
 * fields. The quoted names are used only in error messages.
 */
package com.bx.lfj.ui.design;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.widget.PicGairdView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UiDesignWantDesignActivity$$ViewBinder<T extends UiDesignWantDesignActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned directly, so they must stay non-private in the activity. Each field's type
   * must match the view in the layout, or the cast fails. Lookups run against source, which is
   * whatever ButterKnife.bind was given.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    // Layout ids and field names differ in form here: tvname_yuyue fills tvnameYuyue, and likewise
    // etv_startmoney, etv_endmoney, etv_time, rl1_yuyue and tv_upload. Renaming either side
    // therefore requires this binder to change with it.
    view = finder.findRequiredView(source, R.id.tvname_yuyue, "field 'tvnameYuyue'");
    target.tvnameYuyue = finder.castView(view, R.id.tvname_yuyue, "field 'tvnameYuyue'");
    view = finder.findRequiredView(source, R.id.tvcontent1, "field 'tvcontent1'");
    target.tvcontent1 = finder.castView(view, R.id.tvcontent1, "field 'tvcontent1'");
    view = finder.findRequiredView(source, R.id.tvcontent2, "field 'tvcontent2'");
    target.tvcontent2 = finder.castView(view, R.id.tvcontent2, "field 'tvcontent2'");
    view = finder.findRequiredView(source, R.id.pgv, "field 'pgv'");
    target.pgv = finder.castView(view, R.id.pgv, "field 'pgv'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.etv_startmoney, "field 'etvStartmoney'");
    target.etvStartmoney = finder.castView(view, R.id.etv_startmoney, "field 'etvStartmoney'");
    view = finder.findRequiredView(source, R.id.etv_endmoney, "field 'etvEndmoney'");
    target.etvEndmoney = finder.castView(view, R.id.etv_endmoney, "field 'etvEndmoney'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.etv_time, "field 'etvTime'");
    target.etvTime = finder.castView(view, R.id.etv_time, "field 'etvTime'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view = finder.findRequiredView(source, R.id.rl1_yuyue, "field 'rl1Yuyue'");
    target.rl1Yuyue = finder.castView(view, R.id.rl1_yuyue, "field 'rl1Yuyue'");
    view = finder.findRequiredView(source, R.id.imgfinish, "field 'imgfinish'");
    target.imgfinish = finder.castView(view, R.id.imgfinish, "field 'imgfinish'");
    view = finder.findRequiredView(source, R.id.tv_upload, "field 'tvUpload'");
    target.tvUpload = finder.castView(view, R.id.tv_upload, "field 'tvUpload'");
  }

  /**
   * Clears the same fifteen fields that bind set, releasing the views, and afterwards they read as
   * null.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvnameYuyue = null;
    target.tvcontent1 = null;
    target.tvcontent2 = null;
    target.pgv = null;
    target.ll1 = null;
    target.etvStartmoney = null;
    target.etvEndmoney = null;
    target.ll3 = null;
    target.ll2 = null;
    target.etvTime = null;
    target.ll4 = null;
    target.rl1Yuyue = null;
    target.imgfinish = null;
    target.tvUpload = null;
  }
}
