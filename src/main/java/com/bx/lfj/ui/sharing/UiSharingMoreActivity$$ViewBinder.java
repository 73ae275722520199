/*
 * Generated ButterKnife binder that puts the views from UiSharingMoreActivity's layout into the
 * activity's @Bind fields and clears them again. bind first lets the UiHeadBaseActivity binder
 * fill the inherited header fields. It then looks up each id in the source, checks the view's type
 * and stores it on the target. unbind undoes this in the same order. The fields written here must
 * match the activity's @Bind annotations one for one, because each one is assigned directly on the
 * target.
 */
package com.bx.lfj.ui.sharing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;
import com.bx.lfj.ui.widget.PicGairdView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter ties the binder to UiSharingMoreActivity or a subclass, so the direct field
 * writes below compile against that class's package-visible fields.
 */
public class UiSharingMoreActivity$$ViewBinder<T extends com.bx.lfj.ui.sharing.UiSharingMoreActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Called with a finder and the source to search, here the activity itself. Every lookup is a
   * required one, so a layout that lacks any of these ids fails the whole bind instead of leaving
   * a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the inherited header fields are ready before this class's
    // own fields; without this call they would stay unset.
    super.bind(finder, target, source);

    View view;
    // Each field takes two steps. findRequiredView finds the view by id and throws with the quoted
    // description if it is absent. castView then converts it to the field's declared type and
    // throws with the same description if the view is of another class.
    view = (View) finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = (View) finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = (CircleImageView) finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = (View) finder.findRequiredView(source, R.id.tvNikeName, "field 'tvNikeName'");
    target.tvNikeName = (TextView) finder.castView(view, R.id.tvNikeName, "field 'tvNikeName'");
    view = (View) finder.findRequiredView(source, R.id.tvGard, "field 'tvGard'");
    target.tvGard = (TextView) finder.castView(view, R.id.tvGard, "field 'tvGard'");
    view = (View) finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = (TextView) finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = (View) finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = (LinearLayout) finder.castView(view, R.id.ll1, "field 'll1'");
    view = (View) finder.findRequiredView(source, R.id.tvSign, "field 'tvSign'");
    target.tvSign = (TextView) finder.castView(view, R.id.tvSign, "field 'tvSign'");
    view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tvlove, "field 'tvlove'");
    target.tvlove = (TextView) finder.castView(view, R.id.tvlove, "field 'tvlove'");
    view = (View) finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = (RelativeLayout) finder.castView(view, R.id.rl2, "field 'rl2'");
    view = (View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
    // The picture grid is the project's own PicGairdView, so the layout must declare that exact
    // class under glPic or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.glPic, "field 'glPic'");
    target.glPic = (PicGairdView) finder.castView(view, R.id.glPic, "field 'glPic'");
    view = (View) finder.findRequiredView(source, R.id.tvshoucang1, "field 'tvshoucang1'");
    target.tvshoucang1 = (TextView) finder.castView(view, R.id.tvshoucang1, "field 'tvshoucang1'");
    view = (View) finder.findRequiredView(source, R.id.ivThum, "field 'ivThum'");
    target.ivThum = (ImageView) finder.castView(view, R.id.ivThum, "field 'ivThum'");
    view = (View) finder.findRequiredView(source, R.id.tvshoucang2, "field 'tvshoucang2'");
    target.tvshoucang2 = (TextView) finder.castView(view, R.id.tvshoucang2, "field 'tvshoucang2'");
    // The description quotes the Java field name, not the resource id, so an error for ll_shoucang
    // reports 'llShoucang'; the same holds for ll_zan and plv_commuit_listmore below.
    view = (View) finder.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang'");
    target.llShoucang = (LinearLayout) finder.castView(view, R.id.ll_shoucang, "field 'llShoucang'");
    view = (View) finder.findRequiredView(source, R.id.tvThumNum1, "field 'tvThumNum1'");
    target.tvThumNum1 = (TextView) finder.castView(view, R.id.tvThumNum1, "field 'tvThumNum1'");
    view = (View) finder.findRequiredView(source, R.id.raZUAN, "field 'raZUAN'");
    target.raZUAN = (ImageView) finder.castView(view, R.id.raZUAN, "field 'raZUAN'");
    view = (View) finder.findRequiredView(source, R.id.tvThumNum2, "field 'tvThumNum2'");
    target.tvThumNum2 = (TextView) finder.castView(view, R.id.tvThumNum2, "field 'tvThumNum2'");
    view = (View) finder.findRequiredView(source, R.id.ll_zan, "field 'llZan'");
    target.llZan = (LinearLayout) finder.castView(view, R.id.ll_zan, "field 'llZan'");
    view = (View) finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = (RelativeLayout) finder.castView(view, R.id.rl3, "field 'rl3'");
    view = (View) finder.findRequiredView(source, R.id.rl4, "field 'rl4'");
    target.rl4 = (RelativeLayout) finder.castView(view, R.id.rl4, "field 'rl4'");
    // view5 is declared as a plain View, so the found view is assigned as it is, with no castView
    // step.
    target.view5 = (View) finder.findRequiredView(source, R.id.view5, "field 'view5'");
    view = (View) finder.findRequiredView(source, R.id.comNum, "field 'comNum'");
    target.comNum = (TextView) finder.castView(view, R.id.comNum, "field 'comNum'");
    view = (View) finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = (LinearLayout) finder.castView(view, R.id.ll2, "field 'll2'");
    view = (View) finder.findRequiredView(source, R.id.tvnoText, "field 'tvnoText'");
    target.tvnoText = (TextView) finder.castView(view, R.id.tvnoText, "field 'tvnoText'");
    view = (View) finder.findRequiredView(source, R.id.plv_commuit_listmore, "field 'plvCommuitListmore'");
    target.plvCommuitListmore = (ListView) finder.castView(view, R.id.plv_commuit_listmore, "field 'plvCommuitListmore'");
    view = (View) finder.findRequiredView(source, R.id.etMyComment, "field 'etMyComment'");
    target.etMyComment = (EditText) finder.castView(view, R.id.etMyComment, "field 'etMyComment'");
    view = (View) finder.findRequiredView(source, R.id.btnSendMessage, "field 'btnSendMessage'");
    target.btnSendMessage = (Button) finder.castView(view, R.id.btnSendMessage, "field 'btnSendMessage'");
    view = (View) finder.findRequiredView(source, R.id.ll23, "field 'll23'");
    target.ll23 = (LinearLayout) finder.castView(view, R.id.ll23, "field 'll23'");
    view = (View) finder.findRequiredView(source, R.id.llboot, "field 'llboot'");
    target.llboot = (LinearLayout) finder.castView(view, R.id.llboot, "field 'llboot'");
    view = (View) finder.findRequiredView(source, R.id.svcon, "field 'svcon'");
    target.svcon = (ScrollView) finder.castView(view, R.id.svcon, "field 'svcon'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle2'");
    target.tvTitle2 = (TextView) finder.castView(view, R.id.tvTitle2, "field 'tvTitle2'");
    view = (View) finder.findRequiredView(source, R.id.llsend, "field 'llsend'");
    target.llsend = (LinearLayout) finder.castView(view, R.id.llsend, "field 'llsend'");
  }

  /**
   * Releases the view references so the activity holds no views after unbinding; the parent binder
   * clears the header fields first.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Every field set in bind is nulled here, so a field added to bind must also be added to this
    // list.
    target.rlMake = null;
    target.ivHead = null;
    target.tvNikeName = null;
    target.tvGard = null;
    target.tvLocation = null;
    target.ll1 = null;
    target.tvSign = null;
    target.tvTime = null;
    target.tvlove = null;
    target.rl2 = null;
    target.tvContent = null;
    target.glPic = null;
    target.tvshoucang1 = null;
    target.ivThum = null;
    target.tvshoucang2 = null;
    target.llShoucang = null;
    target.tvThumNum1 = null;
    target.raZUAN = null;
    target.tvThumNum2 = null;
    target.llZan = null;
    target.rl3 = null;
    target.rl4 = null;
    target.view5 = null;
    target.comNum = null;
    target.ll2 = null;
    target.tvnoText = null;
    target.plvCommuitListmore = null;
    target.etMyComment = null;
    target.btnSendMessage = null;
    target.ll23 = null;
    target.llboot = null;
    target.svcon = null;
    target.tvTitle2 = null;
    target.llsend = null;
  }
}
