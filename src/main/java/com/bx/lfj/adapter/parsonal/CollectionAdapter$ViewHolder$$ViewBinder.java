/*
 * Fills a CollectionAdapter.ViewHolder with the child views of one list row, and later clears them
 * again. bind looks up each id in the source view through the supplied Finder and stores the
 * result in the holder field of the same name. unbind sets those same fields back to null. The
 * fields handled in bind and unbind must match the @Bind annotations on the holder one for one, or
 * a holder field is left unset or left holding a view.
 */
package com.bx.lfj.adapter.parsonal;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * The type parameter lets one binder serve CollectionAdapter.ViewHolder or any subclass of it, so
 * the fields are written without a cast on the target.
 */
public class CollectionAdapter$ViewHolder$$ViewBinder<T extends CollectionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a row layout without one of these ids fails at bind time,
   * not later when getView uses the field. The last argument of each call is only the field name
   * used in that failure's message.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // view1 and view2 are declared as plain View in the holder, so the found view is stored
    // directly and castView is skipped.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    // castView converts the found view to the field's declared type, for example CircleImageView
    // for ivHead. A layout that puts a different widget under this id fails here with the field
    // name in the message.
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvNikeName, "field 'tvNikeName'");
    target.tvNikeName = finder.castView(view, R.id.tvNikeName, "field 'tvNikeName'");
    view = finder.findRequiredView(source, R.id.tvGard, "field 'tvGard'");
    target.tvGard = finder.castView(view, R.id.tvGard, "field 'tvGard'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.tvSign, "field 'tvSign'");
    target.tvSign = finder.castView(view, R.id.tvSign, "field 'tvSign'");
    view = finder.findRequiredView(source, R.id.tvGuanzhu, "field 'tvGuanzhu'");
    target.tvGuanzhu = finder.castView(view, R.id.tvGuanzhu, "field 'tvGuanzhu'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvtextmore, "field 'tvtextmore'");
    target.tvtextmore = finder.castView(view, R.id.tvtextmore, "field 'tvtextmore'");
    view = finder.findRequiredView(source, R.id.glPic, "field 'glPic'");
    target.glPic = finder.castView(view, R.id.glPic, "field 'glPic'");
    view = finder.findRequiredView(source, R.id.tvimgnums, "field 'tvimgnums'");
    target.tvimgnums = finder.castView(view, R.id.tvimgnums, "field 'tvimgnums'");
    view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
    target.fl = finder.castView(view, R.id.fl, "field 'fl'");
    view = finder.findRequiredView(source, R.id.tvshoucang1, "field 'tvshoucang1'");
    target.tvshoucang1 = finder.castView(view, R.id.tvshoucang1, "field 'tvshoucang1'");
    view = finder.findRequiredView(source, R.id.ivShoucang, "field 'ivShoucang'");
    target.ivShoucang = finder.castView(view, R.id.ivShoucang, "field 'ivShoucang'");
    view = finder.findRequiredView(source, R.id.tvshoucang2, "field 'tvshoucang2'");
    target.tvshoucang2 = finder.castView(view, R.id.tvshoucang2, "field 'tvshoucang2'");
    // The layout id ll_shoucang is spelled differently from the field llShoucang, and the message
    // names the field, not the id; the same holds for ll_zan and llZan below.
    view = finder.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang'");
    target.llShoucang = finder.castView(view, R.id.ll_shoucang, "field 'llShoucang'");
    view = finder.findRequiredView(source, R.id.tvThumNum1, "field 'tvThumNum1'");
    target.tvThumNum1 = finder.castView(view, R.id.tvThumNum1, "field 'tvThumNum1'");
    view = finder.findRequiredView(source, R.id.dianzan, "field 'dianzan'");
    target.dianzan = finder.castView(view, R.id.dianzan, "field 'dianzan'");
    view = finder.findRequiredView(source, R.id.tvThumNum2, "field 'tvThumNum2'");
    target.tvThumNum2 = finder.castView(view, R.id.tvThumNum2, "field 'tvThumNum2'");
    view = finder.findRequiredView(source, R.id.ll_zan, "field 'llZan'");
    target.llZan = finder.castView(view, R.id.ll_zan, "field 'llZan'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view = finder.findRequiredView(source, R.id.tvMyComment, "field 'tvMyComment'");
    target.tvMyComment = finder.castView(view, R.id.tvMyComment, "field 'tvMyComment'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.btnSendMessage, "field 'btnSendMessage'");
    target.btnSendMessage = finder.castView(view, R.id.btnSendMessage, "field 'btnSendMessage'");
    view = finder.findRequiredView(source, R.id.rl4, "field 'rl4'");
    target.rl4 = finder.castView(view, R.id.rl4, "field 'rl4'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  /**
   * Drops every reference that bind stored, so the holder no longer keeps the row's views. The
   * field list matches bind's field for field, including view1 and view2.
   */
  @Override
  public void unbind(T target) {
    target.view1 = null;
    target.ivHead = null;
    target.tvNikeName = null;
    target.tvGard = null;
    target.ll1 = null;
    target.tvLocation = null;
    target.ll2 = null;
    target.tvSign = null;
    target.tvGuanzhu = null;
    target.rl2 = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvtextmore = null;
    target.glPic = null;
    target.tvimgnums = null;
    target.fl = null;
    target.tvshoucang1 = null;
    target.ivShoucang = null;
    target.tvshoucang2 = null;
    target.llShoucang = null;
    target.tvThumNum1 = null;
    target.dianzan = null;
    target.tvThumNum2 = null;
    target.llZan = null;
    target.rl3 = null;
    target.tvMyComment = null;
    target.view2 = null;
    target.btnSendMessage = null;
    target.rl4 = null;
    target.rl = null;
  }
}
