/*
 * Connects the statistics screen's layout views to the activity's fields and releases them again.
 * bind first lets the parent binder attach its own views, then looks up each id in source, casts
 * it to the field's declared type and stores it on target. unbind nulls the same fields after the
 * parent has cleared its own. The ids and field names here mirror the @Bind declarations in the
 * activity, so a field added or removed there must be added or removed here too, in both methods.
 */
package com.bx.lfj.ui.store.analysis;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

/**
 * T is bounded by the activity type, so each assignment below type-checks directly against the
 * activity's declared fields.
 */
public class UiStoreVipStatisticsActivity$$ViewBinder<T extends com.bx.lfj.ui.store.analysis.UiStoreVipStatisticsActivity>
    extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the views it binds are set on target before these
    // screen-specific ones.
    super.bind(finder, target, source);

    // One local is reused for every lookup, and each value is consumed by the cast or assignment
    // on the next line before it is overwritten.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted description names the field in that failure. castView then converts the view to the
    // field's declared type, which here is RelativeLayout.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    // view, view122 and view123 are declared as plain View, so the found view is stored without a
    // cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tvsedate, "field 'tvsedate'");
    target.tvsedate = finder.castView(view, R.id.tvsedate, "field 'tvsedate'");
    view = finder.findRequiredView(source, R.id.tvstartDate, "field 'tvstartDate'");
    target.tvstartDate = finder.castView(view, R.id.tvstartDate, "field 'tvstartDate'");
    view = finder.findRequiredView(source, R.id.llstartdate, "field 'llstartdate'");
    target.llstartdate = finder.castView(view, R.id.llstartdate, "field 'llstartdate'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.lldate, "field 'lldate'");
    target.lldate = finder.castView(view, R.id.lldate, "field 'lldate'");
    view = finder.findRequiredView(source, R.id.rl11, "field 'rl11'");
    target.rl11 = finder.castView(view, R.id.rl11, "field 'rl11'");
    view = finder.findRequiredView(source, R.id.rldate, "field 'rldate'");
    target.rldate = finder.castView(view, R.id.rldate, "field 'rldate'");
    // pc and bc come back from the cast as the chart types the activity declares for them,
    // PieChart and BarChart.
    view = finder.findRequiredView(source, R.id.pc, "field 'pc'");
    target.pc = finder.castView(view, R.id.pc, "field 'pc'");
    // Each numbered group binds a TextView, two ImageViews and a LinearLayout. img11, img21, img31
    // and img41 are the check images the activity shows and hides when a card row is clicked.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.img12, "field 'img12'");
    target.img12 = finder.castView(view, R.id.img12, "field 'img12'");
    view = finder.findRequiredView(source, R.id.llb1, "field 'llb1'");
    target.llb1 = finder.castView(view, R.id.llb1, "field 'llb1'");
    view = finder.findRequiredView(source, R.id.img11, "field 'img11'");
    target.img11 = finder.castView(view, R.id.img11, "field 'img11'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.img22, "field 'img22'");
    target.img22 = finder.castView(view, R.id.img22, "field 'img22'");
    view = finder.findRequiredView(source, R.id.llb2, "field 'llb2'");
    target.llb2 = finder.castView(view, R.id.llb2, "field 'llb2'");
    view = finder.findRequiredView(source, R.id.img21, "field 'img21'");
    target.img21 = finder.castView(view, R.id.img21, "field 'img21'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.img32, "field 'img32'");
    target.img32 = finder.castView(view, R.id.img32, "field 'img32'");
    view = finder.findRequiredView(source, R.id.llb3, "field 'llb3'");
    target.llb3 = finder.castView(view, R.id.llb3, "field 'llb3'");
    view = finder.findRequiredView(source, R.id.img31, "field 'img31'");
    target.img31 = finder.castView(view, R.id.img31, "field 'img31'");
    view = finder.findRequiredView(source, R.id.rldata, "field 'rldata'");
    target.rldata = finder.castView(view, R.id.rldata, "field 'rldata'");
    view = finder.findRequiredView(source, R.id.bc, "field 'bc'");
    target.bc = finder.castView(view, R.id.bc, "field 'bc'");
    view = finder.findRequiredView(source, R.id.rljfcard, "field 'rljfcard'");
    target.rljfcard = finder.castView(view, R.id.rljfcard, "field 'rljfcard'");
    view = finder.findRequiredView(source, R.id.rlczcard, "field 'rlczcard'");
    target.rlczcard = finder.castView(view, R.id.rlczcard, "field 'rlczcard'");
    view = finder.findRequiredView(source, R.id.rlncard, "field 'rlncard'");
    target.rlncard = finder.castView(view, R.id.rlncard, "field 'rlncard'");
    view = finder.findRequiredView(source, R.id.view122, "field 'view122'");
    target.view122 = view;
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.img42, "field 'img42'");
    target.img42 = finder.castView(view, R.id.img42, "field 'img42'");
    view = finder.findRequiredView(source, R.id.llb4, "field 'llb4'");
    target.llb4 = finder.castView(view, R.id.llb4, "field 'llb4'");
    view = finder.findRequiredView(source, R.id.img41, "field 'img41'");
    target.img41 = finder.castView(view, R.id.img41, "field 'img41'");
    view = finder.findRequiredView(source, R.id.rljcard, "field 'rljcard'");
    target.rljcard = finder.castView(view, R.id.rljcard, "field 'rljcard'");
    view = finder.findRequiredView(source, R.id.view123, "field 'view123'");
    target.view123 = view;
  }

  @Override
  public void unbind(T target) {
    // The parent clears its fields first. After that, every field set in bind is nulled here, so
    // the activity stops holding these views once it is unbound.
    super.unbind(target);

    // This list matches bind one for one, with 34 fields. A field set in bind but left out here
    // would keep its view referenced after unbinding.
    target.rlMake = null;
    target.view = null;
    target.tvsedate = null;
    target.tvstartDate = null;
    target.llstartdate = null;
    target.tvDate = null;
    target.lldate = null;
    target.rl11 = null;
    target.rldate = null;
    target.pc = null;
    target.tv1 = null;
    target.img12 = null;
    target.llb1 = null;
    target.img11 = null;
    target.tv2 = null;
    target.img22 = null;
    target.llb2 = null;
    target.img21 = null;
    target.tv3 = null;
    target.img32 = null;
    target.llb3 = null;
    target.img31 = null;
    target.rldata = null;
    target.bc = null;
    target.rljfcard = null;
    target.rlczcard = null;
    target.rlncard = null;
    target.view122 = null;
    target.tv4 = null;
    target.img42 = null;
    target.llb4 = null;
    target.img41 = null;
    target.rljcard = null;
    target.view123 = null;
  }
}
