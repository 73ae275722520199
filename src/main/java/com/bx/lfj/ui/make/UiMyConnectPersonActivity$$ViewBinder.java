/*
 * Binds six views from a layout onto fields of a UiMyConnectPersonActivity and later releases
 * them. bind first lets the parent binder fill its own fields, then for each of six ids looks up
 * the view in source and casts it to the field's declared type. unbind reverses this by nulling
 * the same fields after the parent clears its own.
 */
package com.bx.lfj.ui.make;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.frame.widget.MyViewPager;
import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiMyConnectPersonActivity$$ViewBinder<T extends UiMyConnectPersonActivity> extends UiHeadBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the inherited fields of the base activity are set
        // before this class's fields.
        super.bind(finder, target, source);
        View view;
        // The string passed with each id names the field, so a failed lookup or cast reports which
        // binding broke.
        view = (View) finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
        view = (View) finder.findRequiredView(source, R.id.rb_huiyuanall, "field 'rbHuiyuanall'");
        target.rbHuiyuanall = finder.castView(view, R.id.rb_huiyuanall, "field 'rbHuiyuanall'");
        view = (View) finder.findRequiredView(source, R.id.rb_yuangongall, "field 'rbYuangongall'");
        target.rbYuangongall = finder.castView(view, R.id.rb_yuangongall, "field 'rbYuangongall'");
        view = (View) finder.findRequiredView(source, R.id.rg_meiyue, "field 'rgMeiyue'");
        target.rgMeiyue = finder.castView(view, R.id.rg_meiyue, "field 'rgMeiyue'");
        view = (View) finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
        view = (View) finder.findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field afterwards keeps the target from holding references to the
        // released views.
        super.unbind(target);

        target.rlMake = null;
        target.rbHuiyuanall = null;
        target.rbYuangongall = null;
        target.rgMeiyue = null;
        target.rl2 = null;
        target.vp = null;
    }
}
