/*
 * Copies views from the inflated layout into the activity's package-visible fields, and clears
 * them again. bind first lets the base binder handle the inherited header views, then looks up
 * each of the ten ids and casts it to its field's type. unbind releases the base fields and then
 * nulls the same ten fields.
 */
package com.bx.lfj.ui.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiAllFriendActivity$$ViewBinder<T extends com.bx.lfj.ui.personal.UiAllFriendActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking one of these ids fails the whole bind, with the
   * quoted field name in the error. The cast takes its target type from the field being assigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.etv_commuit, "field 'etvCommuit'");
    target.etvCommuit = finder.castView(view, R.id.etv_commuit, "field 'etvCommuit'");
    view = finder.findRequiredView(source, R.id.sousuo_commuit, "field 'sousuoCommuit'");
    target.sousuoCommuit = finder.castView(view, R.id.sousuo_commuit, "field 'sousuoCommuit'");
    view = finder.findRequiredView(source, R.id.etv_commuit2, "field 'etvCommuit2'");
    target.etvCommuit2 = finder.castView(view, R.id.etv_commuit2, "field 'etvCommuit2'");
    view = finder.findRequiredView(source, R.id.sousuo_commuit3, "field 'sousuoCommuit3'");
    target.sousuoCommuit3 = finder.castView(view, R.id.sousuo_commuit3, "field 'sousuoCommuit3'");
    view = finder.findRequiredView(source, R.id.sousuo_commuit2, "field 'sousuoCommuit2'");
    target.sousuoCommuit2 = finder.castView(view, R.id.sousuo_commuit2, "field 'sousuoCommuit2'");
    view = finder.findRequiredView(source, R.id.lvfl_meiyue_myfend, "field 'lvflMeiyueMyfend'");
    target.lvflMeiyueMyfend = finder.castView(view, R.id.lvfl_meiyue_myfend, "field 'lvflMeiyueMyfend'");
    view = finder.findRequiredView(source, R.id.tvnum, "field 'tvnum'");
    target.tvnum = finder.castView(view, R.id.tvnum, "field 'tvnum'");
    view = finder.findRequiredView(source, R.id.tvmoney, "field 'tvmoney'");
    target.tvmoney = finder.castView(view, R.id.tvmoney, "field 'tvmoney'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Nulling the fields lets the views be collected once unbound; any use of them after this gets
   * null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlMake = null;
    target.etvCommuit = null;
    target.sousuoCommuit = null;
    target.etvCommuit2 = null;
    target.sousuoCommuit3 = null;
    target.sousuoCommuit2 = null;
    target.lvflMeiyueMyfend = null;
    target.tvnum = null;
    target.tvmoney = null;
    target.ll = null;
  }
}
