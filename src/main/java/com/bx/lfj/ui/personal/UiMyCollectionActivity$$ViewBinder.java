/*
 * Binds the collection screen's views to the activity's fields by resource id, after the header
 * binder has bound its own views, and clears those fields again on unbind. Each lookup uses
 * findRequiredView, so binding fails if the layout lacks any of these ids instead of leaving a
 * field null. castView then converts each found view to the type of the field it is stored in.
 * bind must run before the activity uses these fields.
 */
package com.bx.lfj.ui.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UiMyCollectionActivity$$ViewBinder<T extends UiMyCollectionActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the header views are bound as well.
        super.bind(finder, target, source);

        View view;
        // The quoted text names the target field and appears in the error raised when the id is
        // missing or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
        view = finder.findRequiredView(source, R.id.rbheart, "field 'rbheart'");
        target.rbheart = finder.castView(view, R.id.rbheart, "field 'rbheart'");
        view = finder.findRequiredView(source, R.id.rbworks, "field 'rbworks'");
        target.rbworks = finder.castView(view, R.id.rbworks, "field 'rbworks'");
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg, "field 'rg'");
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.plv1, "field 'plv1'");
        target.plv1 = finder.castView(view, R.id.plv1, "field 'plv1'");
        view = finder.findRequiredView(source, R.id.plv2, "field 'plv2'");
        target.plv2 = finder.castView(view, R.id.plv2, "field 'plv2'");
        // The layout id uses underscores (cb_zpwh) while the field is cbZpwh, so the description
        // names the field.
        view = finder.findRequiredView(source, R.id.cb_zpwh, "field 'cbZpwh'");
        target.cbZpwh = finder.castView(view, R.id.cb_zpwh, "field 'cbZpwh'");
        view = finder.findRequiredView(source, R.id.tvok_zpwh, "field 'tvokZpwh'");
        target.tvokZpwh = finder.castView(view, R.id.tvok_zpwh, "field 'tvokZpwh'");
        view = finder.findRequiredView(source, R.id.tvdelete_zpwh, "field 'tvdeleteZpwh'");
        target.tvdeleteZpwh = finder.castView(view, R.id.tvdelete_zpwh, "field 'tvdeleteZpwh'");
        view = finder.findRequiredView(source, R.id.ll_zpwh, "field 'llZpwh'");
        target.llZpwh = finder.castView(view, R.id.ll_zpwh, "field 'llZpwh'");
    }

    @Override public void unbind(T target) {
        // The base binder clears the header fields first.
        super.unbind(target);

        // Nulling every field releases the activity's references to the views bound above.
        target.rlMake = null;
        target.rbheart = null;
        target.rbworks = null;
        target.rg = null;
        target.rl2 = null;
        target.plv1 = null;
        target.plv2 = null;
        target.cbZpwh = null;
        target.tvokZpwh = null;
        target.tvdeleteZpwh = null;
        target.llZpwh = null;
    }
}
