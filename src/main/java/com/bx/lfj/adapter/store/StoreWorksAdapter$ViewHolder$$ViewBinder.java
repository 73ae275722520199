/*
 * Fills the nine view fields of a StoreWorksAdapter row holder from the row's views when
 * ButterKnife.bind runs in the holder's constructor, and unbind drops those references again.
 */
package com.bx.lfj.adapter.store;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class StoreWorksAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfj.adapter.store.StoreWorksAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of calls looks up a view by id under source and then casts it to the field's
   * declared type. The quoted description names the field in the error ButterKnife raises when the
   * id is absent or the view has the wrong type. A layout that lacks any of these ids therefore
   * fails at bind time instead of later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.demand_imageHead1, "field 'demandImageHead1'");
    target.demandImageHead1 = finder.castView(view, R.id.demand_imageHead1, "field 'demandImageHead1'");
    view = finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    target.demandTextLoved1 = finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
    view = finder.findRequiredView(source, R.id.cbEdited, "field 'cbEdited'");
    target.cbEdited = finder.castView(view, R.id.cbEdited, "field 'cbEdited'");
    view = finder.findRequiredView(source, R.id.ivHead1, "field 'ivHead1'");
    target.ivHead1 = finder.castView(view, R.id.ivHead1, "field 'ivHead1'");
    view = finder.findRequiredView(source, R.id.tvname1, "field 'tvname1'");
    target.tvname1 = finder.castView(view, R.id.tvname1, "field 'tvname1'");
    view = finder.findRequiredView(source, R.id.tvdian1, "field 'tvdian1'");
    target.tvdian1 = finder.castView(view, R.id.tvdian1, "field 'tvdian1'");
    view = finder.findRequiredView(source, R.id.tvcity1, "field 'tvcity1'");
    target.tvcity1 = finder.castView(view, R.id.tvcity1, "field 'tvcity1'");
    view = finder.findRequiredView(source, R.id.rlcontent, "field 'rlcontent'");
    target.rlcontent = finder.castView(view, R.id.rlcontent, "field 'rlcontent'");
    view = finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
    target.fl1Zpzslvitem = finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
  }

  /**
   * Sets every field bound above back to null, so the holder no longer keeps the row's views
   * alive.
   */
  @Override public void unbind(T target) {

    target.demandImageHead1 = null;
    target.demandTextLoved1 = null;
    target.cbEdited = null;
    target.ivHead1 = null;
    target.tvname1 = null;
    target.tvdian1 = null;
    target.tvcity1 = null;
    target.rlcontent = null;
    target.fl1Zpzslvitem = null;
  }
}
