/*
 * Copies views from an inflated layout into the matching fields of a UiStoreStaffScoreActivity,
 * and clears them again. bind runs the parent binder first, then looks up each of seventeen view
 * ids in source. It casts each view to its field's declared type where that type is more specific
 * than View. unbind mirrors this by nulling the same seventeen fields after the parent's. Every
 * lookup is required, so a layout missing any of these ids fails at bind time with the quoted
 * field name instead of leaving a null field.
 */
package com.bx.lfj.ui.store.analysis;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiStoreStaffScoreActivity$$ViewBinder<T extends com.bx.lfj.ui.store.analysis.UiStoreStaffScoreActivity> extends com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {
    /**
     * The finder hides whether source is an activity, a view or a dialog. The quoted string only
     * labels the field in the error raised when an id is absent.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder fills the fields declared in UiHeadBaseActivity, so the header views
        // are bound before this class's own views.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
        // Fields declared as plain View (view, view126, view127, view122) take the found view
        // directly, so they need no cast.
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
        view = finder.findRequiredView(source, R.id.view126, "field 'view126'");
        target.view126 = view;
        view = finder.findRequiredView(source, R.id.hlv, "field 'hlv'");
        target.hlv = finder.castView(view, R.id.hlv, "field 'hlv'");
        view = finder.findRequiredView(source, R.id.view127, "field 'view127'");
        target.view127 = view;
        view = finder.findRequiredView(source, R.id.pc, "field 'pc'");
        target.pc = finder.castView(view, R.id.pc, "field 'pc'");
        view = finder.findRequiredView(source, R.id.view122, "field 'view122'");
        target.view122 = view;
        view = finder.findRequiredView(source, R.id.rldata, "field 'rldata'");
        target.rldata = finder.castView(view, R.id.rldata, "field 'rldata'");
        view = finder.findRequiredView(source, R.id.lvvipInfo, "field 'lvvipInfo'");
        target.lvvipInfo = finder.castView(view, R.id.lvvipInfo, "field 'lvvipInfo'");
        view = finder.findRequiredView(source, R.id.rl12, "field 'rl12'");
        target.rl12 = finder.castView(view, R.id.rl12, "field 'rl12'");
    }

    /**
     * Nulls only the fields this binder set, after the parent clears its own, so the activity
     * stops holding these views once unbound.
     */
    @Override public void unbind(T target) {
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
        target.view126 = null;
        target.hlv = null;
        target.view127 = null;
        target.pc = null;
        target.view122 = null;
        target.rldata = null;
        target.lvvipInfo = null;
        target.rl12 = null;
    }
}
