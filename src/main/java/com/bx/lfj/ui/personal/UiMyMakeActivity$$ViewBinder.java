/*
 * Binds the five views of the appointments screen after the parent binder has bound its own: each
 * id is looked up as a required view in the source and stored on the activity. unbind clears every
 * field after the parent's unbind.
 */
package com.bx.lfj.ui.personal;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UiMyMakeActivity$$ViewBinder<T extends UiMyMakeActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // This is a required lookup, so a layout without this id makes binding fail instead of
        // leaving the field null.
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = finder.<RelativeLayout>castView(view, R.id.rlMake, "field 'rlMake'");
        view = finder.findRequiredView(source, R.id.v24, "field 'v24'");
        // v24 is declared as a plain View, so it is stored without a cast.
        target.v24 = view;
        view = finder.findRequiredView(source, R.id.plvSpendDatas, "field 'plvSpendDatas'");
        target.plvSpendDatas = finder.<PullToRefreshListView>castView(view, R.id.plvSpendDatas, "field 'plvSpendDatas'");
        view = finder.findRequiredView(source, R.id.rbjxz, "field 'rbjxz'");
        target.rbjxz = finder.<RadioButton>castView(view, R.id.rbjxz, "field 'rbjxz'");
        view = finder.findRequiredView(source, R.id.rbwc, "field 'rbwc'");
        target.rbwc = finder.<RadioButton>castView(view, R.id.rbwc, "field 'rbwc'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rlMake = null;
        target.v24 = null;
        target.plvSpendDatas = null;
        target.rbjxz = null;
        target.rbwc = null;
    }
}
