/*
 * Binds the two views of the focus screen after the parent binder has bound its own: each id is
 * looked up as a required view in the source, cast to the field's type and stored on the activity.
 * unbind clears both fields again after the parent's unbind.
 */
package com.bx.lfj.ui.personal;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UiMyFocusActivity$$ViewBinder<T extends UiMyFocusActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = finder.<RelativeLayout>castView(view, R.id.rlMake, "field 'rlMake'");
        view = finder.findRequiredView(source, R.id.plvSpendDatas, "field 'plvSpendDatas'");
        target.plvSpendDatas = finder.<PullToRefreshListView>castView(view, R.id.plvSpendDatas, "field 'plvSpendDatas'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rlMake = null;
        target.plvSpendDatas = null;
    }
}
