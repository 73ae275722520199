/*
 * Connects the activity's view fields to the views in its content layout, and later releases them.
 * bind first lets the base binder attach the header fields. It then looks up each id in the
 * source, casts the view to the field's declared type and assigns it. unbind clears the base
 * fields and then nulls every field set here, so the activity keeps no references to views after
 * teardown. The activity's ButterKnife.bind call in onCreate is what drives bind.
 */
package com.bx.lfj.ui.store.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;
import com.bx.lfj.util.HorizontalListView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * The type parameter lets one binder serve this activity or any subclass, and extending the base
 * binder chains the header bindings.
 */
public class UiStoreStaffRankActivity$$ViewBinder<T extends UiStoreStaffRankActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Runs before the lookups, so the inherited fields are already set even if a lookup below
    // fails.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error quoting the field description when the id is absent, so
    // every id below must exist in the content view.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is typed as a plain View, so no cast is needed.
    target.view = view;
    view = finder.findRequiredView(source, R.id.tvsedate, "field 'tvsedate'");
    target.tvsedate = (TextView) finder.castView(view, R.id.tvsedate, "field 'tvsedate'");
    view = finder.findRequiredView(source, R.id.tvstartDate, "field 'tvstartDate'");
    target.tvstartDate = (TextView) finder.castView(view, R.id.tvstartDate, "field 'tvstartDate'");
    view = finder.findRequiredView(source, R.id.llstartdate, "field 'llstartdate'");
    target.llstartdate = (LinearLayout) finder.castView(view, R.id.llstartdate, "field 'llstartdate'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.lldate, "field 'lldate'");
    target.lldate = (LinearLayout) finder.castView(view, R.id.lldate, "field 'lldate'");
    view = finder.findRequiredView(source, R.id.rl11, "field 'rl11'");
    target.rl11 = (RelativeLayout) finder.castView(view, R.id.rl11, "field 'rl11'");
    view = finder.findRequiredView(source, R.id.rldate, "field 'rldate'");
    target.rldate = (RelativeLayout) finder.castView(view, R.id.rldate, "field 'rldate'");
    view = finder.findRequiredView(source, R.id.pczcitem, "field 'pczcitem'");
    target.pczcitem = (PieChart) finder.castView(view, R.id.pczcitem, "field 'pczcitem'");
    view = finder.findRequiredView(source, R.id.hlvcategory, "field 'hlvcategory'");
    target.hlvcategory = (HorizontalListView) finder.castView(view, R.id.hlvcategory, "field 'hlvcategory'");
    view = finder.findRequiredView(source, R.id.lvvipInfo, "field 'lvvipInfo'");
    target.lvvipInfo = (ListView) finder.castView(view, R.id.lvvipInfo, "field 'lvvipInfo'");
    view = finder.findRequiredView(source, R.id.rl12, "field 'rl12'");
    target.rl12 = (RelativeLayout) finder.castView(view, R.id.rl12, "field 'rl12'");
    view = finder.findRequiredView(source, R.id.lvLegend, "field 'lvLegend'");
    target.lvLegend = (ListView) finder.castView(view, R.id.lvLegend, "field 'lvLegend'");
  }

  @Override public void unbind(T target) {
    // Base fields are cleared first, then this class's fields.
    super.unbind(target);

    target.rlMake = null;
    target.view = null;
    target.tvsedate = null;
    target.tvstartDate = null;
    target.llstartdate = null;
    target.tvDate = null;
    target.lldate = null;
    target.rl11 = null;
    target.rldate = null;
    target.pczcitem = null;
    target.hlvcategory = null;
    target.lvvipInfo = null;
    target.rl12 = null;
    target.lvLegend = null;
  }
}
