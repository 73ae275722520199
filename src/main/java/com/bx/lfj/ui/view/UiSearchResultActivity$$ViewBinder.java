/*
 * Binds the four views of the search-result screen after the parent binder's fields, and nulls
 * them again on unbind.
 */
package com.bx.lfj.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiSearchResultActivity$$ViewBinder<T extends UiSearchResultActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        // The field is a plain View, so no castView step is needed.
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
        target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // The same four fields as bind; keep both lists in step when adding a view.
        target.view1 = null;
        target.ivFunction = null;
        target.rl = null;
        target.lv = null;
    }
}
