/*
 * Binds the design list screen's make panel and pull-to-refresh grid to the activity after the
 * header binder's own views, failing if either id is missing from the layout, and nulls both
 * fields again on unbind.
 */
package com.bx.lfj.ui.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiMyDesignActivity$$ViewBinder<T extends UiMyDesignActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
        view = finder.findRequiredView(source, R.id.plvSpendDatas, "field 'plvSpendDatas'");
        target.plvSpendDatas = finder.castView(view, R.id.plvSpendDatas, "field 'plvSpendDatas'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.rlMake = null;
        target.plvSpendDatas = null;
    }
}
