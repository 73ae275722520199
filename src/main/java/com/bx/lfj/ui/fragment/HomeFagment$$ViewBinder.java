/*
 * Fills HomeFagment's view fields from the inflated layout and clears them again. bind finds each
 * id under the given source, casts the found view to the field's type and stores it on the target.
 * unbind sets the same nineteen fields back to null. The two methods must stay in step: a field
 * added to only one of them is either never filled or still holds a view after unbind.
 */
package com.bx.lfj.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * Generic over T so one binder serves HomeFagment and any subclass of it. It writes the
 * package-private fields directly, so it must stay in the same package as the fragment.
 */
public class HomeFagment$$ViewBinder<T extends HomeFagment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. If an id is absent under source, findRequiredView throws and
   * bind stops at that point: earlier fields stay set and later ones are never assigned. The
   * quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.storeManager, "field 'storeManager'");
    // castView casts to the declared field type, RelativeLayout for this field. Changing a view's
    // class in the layout without changing the field therefore fails here at bind time, not at
    // first use.
    target.storeManager = finder.castView(view, R.id.storeManager, "field 'storeManager'");
    view = finder.findRequiredView(source, R.id.fengxiangbiao, "field 'fengxiangbiao'");
    target.fengxiangbiao = finder.castView(view, R.id.fengxiangbiao, "field 'fengxiangbiao'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.kaikachongzhi, "field 'kaikachongzhi'");
    target.kaikachongzhi = finder.castView(view, R.id.kaikachongzhi, "field 'kaikachongzhi'");
    view = finder.findRequiredView(source, R.id.baibianfaxing, "field 'baibianfaxing'");
    target.baibianfaxing = finder.castView(view, R.id.baibianfaxing, "field 'baibianfaxing'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.zoudanshouyin, "field 'zoudanshouyin'");
    target.zoudanshouyin = finder.castView(view, R.id.zoudanshouyin, "field 'zoudanshouyin'");
    view = finder.findRequiredView(source, R.id.daijiezhangdan, "field 'daijiezhangdan'");
    target.daijiezhangdan = finder.castView(view, R.id.daijiezhangdan, "field 'daijiezhangdan'");
    view = finder.findRequiredView(source, R.id.dianneiwenhua, "field 'dianneiwenhua'");
    target.dianneiwenhua = finder.castView(view, R.id.dianneiwenhua, "field 'dianneiwenhua'");
    // The banner pager and its radio-group indicator are bound like the other views. The
    // fragment's HTTP callbacks test these two for null to tell whether unbind has already run.
    view = finder.findRequiredView(source, R.id.vpBanner, "field 'vpBanner'");
    target.vpBanner = finder.castView(view, R.id.vpBanner, "field 'vpBanner'");
    view = finder.findRequiredView(source, R.id.rgBanner, "field 'rgBanner'");
    target.rgBanner = finder.castView(view, R.id.rgBanner, "field 'rgBanner'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ADD, "field 'ADD'");
    target.ADD = finder.castView(view, R.id.ADD, "field 'ADD'");
    view = finder.findRequiredView(source, R.id.ivFunction2, "field 'ivFunction2'");
    target.ivFunction2 = finder.castView(view, R.id.ivFunction2, "field 'ivFunction2'");
    view = finder.findRequiredView(source, R.id.deginNum, "field 'deginNum'");
    target.deginNum = finder.castView(view, R.id.deginNum, "field 'deginNum'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(view, R.id.fm, "field 'fm'");
    view = finder.findRequiredView(source, R.id.llopentupup, "field 'llopentupup'");
    target.llopentupup = finder.castView(view, R.id.llopentupup, "field 'llopentupup'");
    view = finder.findRequiredView(source, R.id.tvOPNum, "field 'tvOPNum'");
    target.tvOPNum = finder.castView(view, R.id.tvOPNum, "field 'tvOPNum'");
  }

  /**
   * Dropping every reference lets the old view tree be released once the fragment's view is gone.
   * Any code that reads these fields afterwards gets null, so it must check first.
   */
  @Override public void unbind(T target) {
    target.storeManager = null;
    target.fengxiangbiao = null;
    target.ll1 = null;
    target.kaikachongzhi = null;
    target.baibianfaxing = null;
    target.ll2 = null;
    target.zoudanshouyin = null;
    target.daijiezhangdan = null;
    target.dianneiwenhua = null;
    target.vpBanner = null;
    target.rgBanner = null;
    target.ivFunction = null;
    target.title = null;
    target.ADD = null;
    target.ivFunction2 = null;
    target.deginNum = null;
    target.fm = null;
    target.llopentupup = null;
    target.tvOPNum = null;
  }
}
