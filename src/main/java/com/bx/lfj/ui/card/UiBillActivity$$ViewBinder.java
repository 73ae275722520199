/*
 * Binds the bill screen's views into a UiBillActivity and releases them again. bind first lets the
 * parent binder attach the header views, then looks up each required view by resource id under
 * source, casts it to the field's widget type and stores it on the target. A missing id makes
 * findRequiredView fail with the quoted field name in its message. unbind clears the parent's
 * fields first and then nulls the same six fields, so the activity stops holding these views.
 */
package com.bx.lfj.ui.card;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * ui_boss_bill.xml
 */
public class UiBillActivity$$ViewBinder<T extends UiBillActivity> extends UiHeadBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so the header fields are ready together with this screen's
        // own fields.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
        view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
        // view3 is declared as a plain View, so it is stored without a castView check.
        target.view3 = view;
        view = finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'");
        target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rlTitle, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.plv, "field 'plv'");
        target.plv = (PullToRefreshListView) finder.castView(view, R.id.plv, "field 'plv'");
        view = finder.findRequiredView(source, R.id.rbDaijie, "field 'rbDaijie'");
        target.rbDaijie = (RadioButton) finder.castView(view, R.id.rbDaijie, "field 'rbDaijie'");
        view = finder.findRequiredView(source, R.id.rbls, "field 'rbls'");
        target.rbls = (RadioButton) finder.castView(view, R.id.rbls, "field 'rbls'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.rlMake = null;
        target.view3 = null;
        target.rlTitle = null;
        target.plv = null;
        target.rbDaijie = null;
        target.rbls = null;
    }
}
