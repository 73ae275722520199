/*
 * Connects the nine views MyVipFragment uses (search box, date field, list, totals and containers)
 * to its fields by id, and sets them all back to null on unbind.
 */
package com.bx.lfj.ui.fragment.make;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class MyVipFragment$$ViewBinder<T extends com.bx.lfj.ui.fragment.make.MyVipFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when an id is missing from the inflated
   * layout, and castView converts the found view to the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Clearing every field drops the fragment's hold on the destroyed view hierarchy, so code that
   * runs later, such as a late network callback, has to check these fields for null.
   */
  @Override public void unbind(T target) {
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
