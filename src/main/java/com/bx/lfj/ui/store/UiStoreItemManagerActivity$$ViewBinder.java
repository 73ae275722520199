/*
 * Binds the store-management screen's sixteen view fields. The parent binder fills the shared
 * header fields first, then each required view is found by id in source and cast to its field's
 * type. unbind calls the parent and then nulls the same sixteen fields. Ten of these views are the
 * tiles that the activity makes clickable. The other six (rl, ll1, ll2, ll3, ll4 and rl2) are held
 * only as fields.
 */
package com.bx.lfj.ui.store;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiStoreItemManagerActivity$$ViewBinder<T extends UiStoreItemManagerActivity> extends UiHeadBaseActivity$$ViewBinder<T>{
  /**
   * The parent binder runs first, so header views are in place before the screen's own fields.
   * Every lookup below is required, so a missing id makes binding fail.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // The field named rl is bound to the view with id rlMake, not to an id called rl. A rename on
    // either side must update both the activity's annotation and this lookup.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rl'");
    target.rl = finder.castView(view, R.id.rlMake, "field 'rl'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    // The four tiles bound next (fuwuguanli, waimaipinguanli, huiyuankaguanli, huidongjuanguanli)
    // are the ones the activity sends to the business screens.
    view = finder.findRequiredView(source, R.id.fuwuguanli, "field 'fuwuguanli'");
    target.fuwuguanli = finder.castView(view, R.id.fuwuguanli, "field 'fuwuguanli'");
    view = finder.findRequiredView(source, R.id.waimaipinguanli, "field 'waimaipinguanli'");
    target.waimaipinguanli = finder.castView(view, R.id.waimaipinguanli, "field 'waimaipinguanli'");
    view = finder.findRequiredView(source, R.id.huiyuankaguanli, "field 'huiyuankaguanli'");
    target.huiyuankaguanli = finder.castView(view, R.id.huiyuankaguanli, "field 'huiyuankaguanli'");
    view = finder.findRequiredView(source, R.id.huidongjuanguanli, "field 'huidongjuanguanli'");
    target.huidongjuanguanli = finder.castView(view, R.id.huidongjuanguanli, "field 'huidongjuanguanli'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    // These three tiles, and the three after ll4, are the ones the activity sends to the analysis
    // screens.
    view = finder.findRequiredView(source, R.id.richangkaixiao, "field 'richangkaixiao'");
    target.richangkaixiao = finder.castView(view, R.id.richangkaixiao, "field 'richangkaixiao'");
    view = finder.findRequiredView(source, R.id.rizhangdan, "field 'rizhangdan'");
    target.rizhangdan = finder.castView(view, R.id.rizhangdan, "field 'rizhangdan'");
    view = finder.findRequiredView(source, R.id.xinxifankuibiao, "field 'xinxifankuibiao'");
    target.xinxifankuibiao = finder.castView(view, R.id.xinxifankuibiao, "field 'xinxifankuibiao'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view = finder.findRequiredView(source, R.id.paihangbang, "field 'paihangbang'");
    target.paihangbang = finder.castView(view, R.id.paihangbang, "field 'paihangbang'");
    view = finder.findRequiredView(source, R.id.yuangongyeji, "field 'yuangongyeji'");
    target.yuangongyeji = finder.castView(view, R.id.yuangongyeji, "field 'yuangongyeji'");
    view = finder.findRequiredView(source, R.id.huiyuanxinxi, "field 'huiyuanxinxi'");
    target.huiyuanxinxi = finder.castView(view, R.id.huiyuanxinxi, "field 'huiyuanxinxi'");
  }

  /**
   * The parent clears its own fields first. This list must name exactly the fields set in bind, so
   * the target keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.rl = null;
    target.ll1 = null;
    target.fuwuguanli = null;
    target.waimaipinguanli = null;
    target.huiyuankaguanli = null;
    target.huidongjuanguanli = null;
    target.ll2 = null;
    target.rl2 = null;
    target.ll3 = null;
    target.richangkaixiao = null;
    target.rizhangdan = null;
    target.xinxifankuibiao = null;
    target.ll4 = null;
    target.paihangbang = null;
    target.yuangongyeji = null;
    target.huiyuanxinxi = null;
  }
}
