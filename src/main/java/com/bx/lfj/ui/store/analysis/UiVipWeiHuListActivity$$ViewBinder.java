/*
 * Binds the member list screen's views to its fields and releases them again. bind first runs the
 * parent binder for the shared header views, then looks up each view it needs by id and casts it
 * to the field's type. unbind lets the parent clear its fields first, then nulls the three fields
 * set here.
 */
package com.bx.lfj.ui.store.analysis;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UiVipWeiHuListActivity$$ViewBinder<T extends com.bx.lfj.ui.store.analysis.UiVipWeiHuListActivity>
        extends
            com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
        view = finder.findRequiredView(source, R.id.viewline, "field 'viewline'");
        target.viewline = view;

        view = finder.findRequiredView(source, R.id.plv_huiyuanweihu, "field 'plvHuiyuanweihu'");
        target.plvHuiyuanweihu = (PullToRefreshListView) finder.castView(view, R.id.plv_huiyuanweihu, "field 'plvHuiyuanweihu'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.rlMake = null;
        target.viewline = null;

        target.plvHuiyuanweihu = null;
    }
}
