/*
 * Binds the welcome screen's ViewPager vp, TextView tv and RadioGroup rg by id from source,
 * failing if any is missing, and nulls all three on unbind.
 */
package com.bx.lfj.ui.base;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiWlcomActivity$$ViewBinder<T extends UiWlcomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
  }

  @Override public void unbind(T target) {
    target.vp = null;
    target.tv = null;
    target.rg = null;
  }
}
