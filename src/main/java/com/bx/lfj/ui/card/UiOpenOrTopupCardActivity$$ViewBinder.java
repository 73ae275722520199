/*
 * Binds the open-or-top-up card screen's views into a UiOpenOrTopupCardActivity and releases them
 * again. It has no parent binder, so bind looks up all eight views itself by resource id, casts
 * each one to its field's widget type and stores it on the target. A missing id makes
 * findRequiredView fail, naming the quoted field. unbind nulls the same eight fields so that the
 * activity stops holding the views.
 */
package com.bx.lfj.ui.card;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * ui_boss_newcard
 */
public class UiOpenOrTopupCardActivity$$ViewBinder<T extends UiOpenOrTopupCardActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        // view1 is a plain View and needs no cast.
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
        target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
        view = finder.findRequiredView(source, R.id.ivFunction2, "field 'ivFunction2'");
        target.ivFunction2 = (ImageView) finder.castView(view, R.id.ivFunction2, "field 'ivFunction2'");
        // The field rl is filled from the id rlMake. The quoted text gives the field name, not the
        // id, so an error message names 'rl'.
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rl'");
        target.rl = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rl'");
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = (RelativeLayout) finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = (ViewPager) finder.castView(view, R.id.vp, "field 'vp'");
        view = finder.findRequiredView(source, R.id.kaika, "field 'kaika'");
        target.kaika = (RadioButton) finder.castView(view, R.id.kaika, "field 'kaika'");
        view = finder.findRequiredView(source, R.id.chongzhi, "field 'chongzhi'");
        target.chongzhi = (RadioButton) finder.castView(view, R.id.chongzhi, "field 'chongzhi'");
    }

    @Override
    public void unbind(T target) {
        target.view1 = null;
        target.ivFunction = null;
        target.ivFunction2 = null;
        target.rl = null;
        target.rl2 = null;
        target.vp = null;
        target.kaika = null;
        target.chongzhi = null;
    }
}
