/*
 * Binds every view field of MineFragment (or a subclass) to its view in an inflated layout, and
 * clears those fields again. bind() takes each layout id in turn, finds the view under the given
 * source, casts it to the field's declared type and stores it on the target. unbind() sets each of
 * those same fields back to null. MineFragment.onCreateView triggers bind(), and onDestroyView
 * triggers unbind() through ButterKnife. So the fields are only non-null between those two calls.
 */
package com.bx.lfj.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any one of these ids makes binding
   * fail with ButterKnife's exception instead of leaving a null field. The quoted "field '…'"
   * string only labels that error message. castView performs the unchecked cast to the field type;
   * a view of the wrong class, such as a TextView where an ImageView field is declared, also fails
   * here. The local view variable is reused for each lookup, and the order of the pairs has no
   * effect on the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tvNickName, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.llNickName, "field 'llNickName'");
    target.llNickName = finder.castView(view, R.id.llNickName, "field 'llNickName'");
    view = finder.findRequiredView(source, R.id.tvMySign, "field 'tvMySign'");
    target.tvMySign = finder.castView(view, R.id.tvMySign, "field 'tvMySign'");
    view = finder.findRequiredView(source, R.id.tvGard, "field 'tvGard'");
    target.tvGard = finder.castView(view, R.id.tvGard, "field 'tvGard'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tvChat, "field 'tvChat'");
    target.tvChat = finder.castView(view, R.id.tvChat, "field 'tvChat'");
    view = finder.findRequiredView(source, R.id.myneeds, "field 'myneeds'");
    target.myneeds = finder.castView(view, R.id.myneeds, "field 'myneeds'");
    view = finder.findRequiredView(source, R.id.myMessage, "field 'myMessage'");
    target.myMessage = finder.castView(view, R.id.myMessage, "field 'myMessage'");
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.rlMyFav, "field 'rlMyFav'");
    target.rlMyFav = finder.castView(view, R.id.rlMyFav, "field 'rlMyFav'");
    view = finder.findRequiredView(source, R.id.rlMyCollect, "field 'rlMyCollect'");
    target.rlMyCollect = finder.castView(view, R.id.rlMyCollect, "field 'rlMyCollect'");
    view = finder.findRequiredView(source, R.id.rlStoreManager, "field 'rlStoreManager'");
    target.rlStoreManager = finder.castView(view, R.id.rlStoreManager, "field 'rlStoreManager'");
    view = finder.findRequiredView(source, R.id.rlIntegral, "field 'rlIntegral'");
    target.rlIntegral = finder.castView(view, R.id.rlIntegral, "field 'rlIntegral'");
    view = finder.findRequiredView(source, R.id.rlTeamExample, "field 'rlTeamExample'");
    target.rlTeamExample = finder.castView(view, R.id.rlTeamExample, "field 'rlTeamExample'");
    view = finder.findRequiredView(source, R.id.rlCurriculum, "field 'rlCurriculum'");
    target.rlCurriculum = finder.castView(view, R.id.rlCurriculum, "field 'rlCurriculum'");
    view = finder.findRequiredView(source, R.id.rlPushMessage, "field 'rlPushMessage'");
    target.rlPushMessage = finder.castView(view, R.id.rlPushMessage, "field 'rlPushMessage'");
    view = finder.findRequiredView(source, R.id.rlAllContent, "field 'rlAllContent'");
    target.rlAllContent = finder.castView(view, R.id.rlAllContent, "field 'rlAllContent'");
    view = finder.findRequiredView(source, R.id.rlSet, "field 'rlSet'");
    target.rlSet = finder.castView(view, R.id.rlSet, "field 'rlSet'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ADD, "field 'ADD'");
    target.ADD = finder.castView(view, R.id.ADD, "field 'ADD'");
    view = finder.findRequiredView(source, R.id.ivFunction2, "field 'ivFunction2'");
    target.ivFunction2 = finder.castView(view, R.id.ivFunction2, "field 'ivFunction2'");
    view = finder.findRequiredView(source, R.id.deginNum, "field 'deginNum'");
    target.deginNum = finder.castView(view, R.id.deginNum, "field 'deginNum'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(view, R.id.fm, "field 'fm'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    // iv6 is bound before iv5, and iv781 before iv78 and iv7. This simply follows the order of the
    // annotated fields and has no dependency between them.
    view = finder.findRequiredView(source, R.id.iv6, "field 'iv6'");
    target.iv6 = finder.castView(view, R.id.iv6, "field 'iv6'");
    view = finder.findRequiredView(source, R.id.iv5, "field 'iv5'");
    target.iv5 = finder.castView(view, R.id.iv5, "field 'iv5'");
    view = finder.findRequiredView(source, R.id.iv781, "field 'iv781'");
    target.iv781 = finder.castView(view, R.id.iv781, "field 'iv781'");
    view = finder.findRequiredView(source, R.id.iv78, "field 'iv78'");
    target.iv78 = finder.castView(view, R.id.iv78, "field 'iv78'");
    view = finder.findRequiredView(source, R.id.iv7, "field 'iv7'");
    target.iv7 = finder.castView(view, R.id.iv7, "field 'iv7'");
    view = finder.findRequiredView(source, R.id.iv99, "field 'iv99'");
    target.iv99 = finder.castView(view, R.id.iv99, "field 'iv99'");
    view = finder.findRequiredView(source, R.id.iv100, "field 'iv100'");
    target.iv100 = finder.castView(view, R.id.iv100, "field 'iv100'");
    view = finder.findRequiredView(source, R.id.iv101, "field 'iv101'");
    target.iv101 = finder.castView(view, R.id.iv101, "field 'iv101'");
    view = finder.findRequiredView(source, R.id.iv102, "field 'iv102'");
    target.iv102 = finder.castView(view, R.id.iv102, "field 'iv102'");
    // These three flag fields are ImageViews despite their tv prefix, so the layout entries for
    // these ids must be image views for castView to succeed.
    view = finder.findRequiredView(source, R.id.tvmsgflag, "field 'tvmsgflag'");
    target.tvmsgflag = finder.castView(view, R.id.tvmsgflag, "field 'tvmsgflag'");
    view = finder.findRequiredView(source, R.id.tvmakflag, "field 'tvmakflag'");
    target.tvmakflag = finder.castView(view, R.id.tvmakflag, "field 'tvmakflag'");
    view = finder.findRequiredView(source, R.id.tvfolflag, "field 'tvfolflag'");
    target.tvfolflag = finder.castView(view, R.id.tvfolflag, "field 'tvfolflag'");
  }

  /**
   * Nulls every field that bind() set, so the fragment drops its references to the destroyed view
   * tree. Code that touches these fields after this point must null-check them, as
   * MineFragment.initView does with ivHead.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvNickName = null;
    target.llNickName = null;
    target.tvMySign = null;
    target.tvGard = null;
    target.tvScore = null;
    target.tvChat = null;
    target.myneeds = null;
    target.myMessage = null;
    target.rlMake = null;
    target.rlMyFav = null;
    target.rlMyCollect = null;
    target.rlStoreManager = null;
    target.rlIntegral = null;
    target.rlTeamExample = null;
    target.rlCurriculum = null;
    target.rlPushMessage = null;
    target.rlAllContent = null;
    target.rlSet = null;
    target.relativeLayout = null;
    target.ivFunction = null;
    target.title = null;
    target.ADD = null;
    target.ivFunction2 = null;
    target.deginNum = null;
    target.fm = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv6 = null;
    target.iv5 = null;
    target.iv781 = null;
    target.iv78 = null;
    target.iv7 = null;
    target.iv99 = null;
    target.iv100 = null;
    target.iv101 = null;
    target.iv102 = null;
    target.tvmsgflag = null;
    target.tvmakflag = null;
    target.tvfolflag = null;
  }
}
