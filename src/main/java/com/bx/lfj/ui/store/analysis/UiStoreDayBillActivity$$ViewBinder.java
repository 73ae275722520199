/*
 * Binds the day-bill screen's seven view fields to views found in the source by resource id, then
 * clears them on unbind. The parent binder runs first each way, so inherited header fields are
 * handled before these. The string passed with each id names the field in the error ButterKnife
 * raises when a required view is absent.
 */
package com.bx.lfj.ui.store.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.github.mikephil.charting.charts.PieChart;

public class UiStoreDayBillActivity$$ViewBinder<T extends com.bx.lfj.ui.store.analysis.UiStoreDayBillActivity>
    extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each pair looks the view up as required, then casts it to the declared type of the target
    // field, such as TextView, LinearLayout, PieChart or ListView.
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
    view = finder.findRequiredView(source, R.id.pczcitem, "field 'pczcitem'");
    target.pczcitem = finder.castView(view, R.id.pczcitem, "field 'pczcitem'");
    view = finder.findRequiredView(source, R.id.lvvipInfo, "field 'lvvipInfo'");
    target.lvvipInfo = finder.castView(view, R.id.lvvipInfo, "field 'lvvipInfo'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling every bound field drops the activity's hold on views from the layout it was bound
    // to.
    target.tvsedate = null;
    target.tvstartDate = null;
    target.llstartdate = null;
    target.tvDate = null;
    target.lldate = null;
    target.pczcitem = null;
    target.lvvipInfo = null;
  }
}
