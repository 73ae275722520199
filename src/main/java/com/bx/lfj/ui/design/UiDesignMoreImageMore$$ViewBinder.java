/*
 * Looks up each of the five views the image viewer activity declares with @Bind and stores it in
 * the matching field, then clears those fields again on unbind. findRequiredView fails when an id
 * is missing from the inflated layout. castView converts the found view to the field's declared
 * type, and the quoted field name appears only in its error messages.
 */
package com.bx.lfj.ui.design;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiDesignMoreImageMore$$ViewBinder<T extends UiDesignMoreImageMore> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.vpHomeBanner, "field 'vpHomeBanner'");
    target.vpHomeBanner = finder.castView(view, R.id.vpHomeBanner, "field 'vpHomeBanner'");
    view = finder.findRequiredView(source, R.id.rgHomeBanner, "field 'rgHomeBanner'");
    target.rgHomeBanner = finder.castView(view, R.id.rgHomeBanner, "field 'rgHomeBanner'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(view, R.id.fm, "field 'fm'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  /**
   * Nulling every bound field drops the activity's hold on its views, and reading any of them
   * afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.view1 = null;
    target.vpHomeBanner = null;
    target.rgHomeBanner = null;
    target.fm = null;
    target.rl = null;
  }
}
