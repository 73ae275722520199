/*
 * Binds and releases the view fields of UiPublishTicketActivity. bind first lets the parent binder
 * set the inherited header fields. It then finds each view by its resource id in source and casts
 * it to the field's declared type. unbind clears the parent's fields and then sets each of the
 * same fields back to null. The two methods must stay in step: every field assigned in bind is
 * nulled in unbind, and a field added to one needs a matching line in the other.
 */
package com.bx.lfj.ui.store.business;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

/**
 * The type parameter T lets one binder serve the activity or any subclass of it. Because it
 * extends the base activity's binder, the header views are bound by the parent before the fields
 * listed here.
 */
public class UiPublishTicketActivity$$ViewBinder<T extends UiPublishTicketActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * finder hides whether source is an activity or a view. findRequiredView fails instead of
   * returning null when the id is missing from the inflated layout, and the quoted string names
   * the field in that failure. So a layout edit that drops one of these ids breaks binding for the
   * whole screen.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent bind runs first, so the inherited fields are set before this class's own fields
    // and before any of the activity's code reads them.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each view is found and then cast in two steps, so a
    // widget of the wrong type is reported against the named field and the id, not as a bare cast
    // error.
    View view;
    view = (View) finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    // This field is declared as a plain View, so it is assigned directly with no cast step.
    target.view = view;
    view = (View) finder.findRequiredView(source, R.id.vpBanner, "field 'vpBanner'");
    target.vpBanner = (ViewPager) finder.castView(view, R.id.vpBanner, "field 'vpBanner'");
    view = (View) finder.findRequiredView(source, R.id.rgPages, "field 'rgPages'");
    target.rgPages = (RadioGroup) finder.castView(view, R.id.rgPages, "field 'rgPages'");
    view = (View) finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = (FrameLayout) finder.castView(view, R.id.fm, "field 'fm'");
    view = (View) finder.findRequiredView(source, R.id.huodongzhuti, "field 'huodongzhuti'");
    target.huodongzhuti = (EditText) finder.castView(view, R.id.huodongzhuti, "field 'huodongzhuti'");
    view = (View) finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = (TextView) finder.castView(view, R.id.type, "field 'type'");
    view = (View) finder.findRequiredView(source, R.id.tvhdtype, "field 'tvhdtype'");
    target.tvhdtype = (TextView) finder.castView(view, R.id.tvhdtype, "field 'tvhdtype'");
    view = (View) finder.findRequiredView(source, R.id.ll21, "field 'll21'");
    target.ll21 = (LinearLayout) finder.castView(view, R.id.ll21, "field 'll21'");
    view = (View) finder.findRequiredView(source, R.id.tvhdnumtitle, "field 'tvhdnumtitle'");
    target.tvhdnumtitle = (TextView) finder.castView(view, R.id.tvhdnumtitle, "field 'tvhdnumtitle'");
    view = (View) finder.findRequiredView(source, R.id.tvhdnum, "field 'tvhdnum'");
    target.tvhdnum = (TextView) finder.castView(view, R.id.tvhdnum, "field 'tvhdnum'");
    view = (View) finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = (LinearLayout) finder.castView(view, R.id.ll2, "field 'll2'");
    view = (View) finder.findRequiredView(source, R.id.etyj, "field 'etyj'");
    target.etyj = (EditText) finder.castView(view, R.id.etyj, "field 'etyj'");
    view = (View) finder.findRequiredView(source, R.id.etxj, "field 'etxj'");
    target.etxj = (EditText) finder.castView(view, R.id.etxj, "field 'etxj'");
    view = (View) finder.findRequiredView(source, R.id.ll28, "field 'll28'");
    target.ll28 = (LinearLayout) finder.castView(view, R.id.ll28, "field 'll28'");
    view = (View) finder.findRequiredView(source, R.id.tvservice, "field 'tvservice'");
    target.tvservice = (TextView) finder.castView(view, R.id.tvservice, "field 'tvservice'");
    view = (View) finder.findRequiredView(source, R.id.ll29, "field 'll29'");
    target.ll29 = (LinearLayout) finder.castView(view, R.id.ll29, "field 'll29'");
    // etdhindex is cast to TextView because that is its declared type. Changing the field to
    // EditText would require the layout widget to be an EditText too, or the cast fails here.
    view = (View) finder.findRequiredView(source, R.id.etdhindex, "field 'etdhindex'");
    target.etdhindex = (TextView) finder.castView(view, R.id.etdhindex, "field 'etdhindex'");
    view = (View) finder.findRequiredView(source, R.id.kaishishijian, "field 'kaishishijian'");
    target.kaishishijian = (TextView) finder.castView(view, R.id.kaishishijian, "field 'kaishishijian'");
    view = (View) finder.findRequiredView(source, R.id.jieshushijian, "field 'jieshushijian'");
    target.jieshushijian = (TextView) finder.castView(view, R.id.jieshushijian, "field 'jieshushijian'");
    view = (View) finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = (EditText) finder.castView(view, R.id.beizhu, "field 'beizhu'");
    view = (View) finder.findRequiredView(source, R.id.tvto, "field 'tvto'");
    target.tvto = (TextView) finder.castView(view, R.id.tvto, "field 'tvto'");
    view = (View) finder.findRequiredView(source, R.id.tvmembertitle, "field 'tvmembertitle'");
    target.tvmembertitle = (TextView) finder.castView(view, R.id.tvmembertitle, "field 'tvmembertitle'");
    view = (View) finder.findRequiredView(source, R.id.tvcards, "field 'tvcards'");
    target.tvcards = (TextView) finder.castView(view, R.id.tvcards, "field 'tvcards'");
    view = (View) finder.findRequiredView(source, R.id.etviptel, "field 'etviptel'");
    target.etviptel = (EditText) finder.castView(view, R.id.etviptel, "field 'etviptel'");
    view = (View) finder.findRequiredView(source, R.id.llmember, "field 'llmember'");
    target.llmember = (LinearLayout) finder.castView(view, R.id.llmember, "field 'llmember'");
    view = (View) finder.findRequiredView(source, R.id.rball, "field 'rball'");
    target.rball = (RadioButton) finder.castView(view, R.id.rball, "field 'rball'");
    view = (View) finder.findRequiredView(source, R.id.rbNan, "field 'rbNan'");
    target.rbNan = (RadioButton) finder.castView(view, R.id.rbNan, "field 'rbNan'");
    view = (View) finder.findRequiredView(source, R.id.rbNV, "field 'rbNV'");
    target.rbNV = (RadioButton) finder.castView(view, R.id.rbNV, "field 'rbNV'");
    view = (View) finder.findRequiredView(source, R.id.huodongneirong, "field 'huodongneirong'");
    target.huodongneirong = (EditText) finder.castView(view, R.id.huodongneirong, "field 'huodongneirong'");
    view = (View) finder.findRequiredView(source, R.id.huodongbeizhu, "field 'huodongbeizhu'");
    target.huodongbeizhu = (EditText) finder.castView(view, R.id.huodongbeizhu, "field 'huodongbeizhu'");
    view = (View) finder.findRequiredView(source, R.id.btnBaoCun, "field 'btnBaoCun'");
    target.btnBaoCun = (TextView) finder.castView(view, R.id.btnBaoCun, "field 'btnBaoCun'");
    view = (View) finder.findRequiredView(source, R.id.btnYulan, "field 'btnYulan'");
    target.btnYulan = (TextView) finder.castView(view, R.id.btnYulan, "field 'btnYulan'");
    view = (View) finder.findRequiredView(source, R.id.btnFabu, "field 'btnFabu'");
    target.btnFabu = (TextView) finder.castView(view, R.id.btnFabu, "field 'btnFabu'");
    // scrollview is the last lookup. The activity's preview button scrolls it, so this id must
    // stay in the layout even though no text is read from it.
    view = (View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (ScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");
  }

  /**
   * The parent unbind runs first, then every field set by bind is cleared. This stops the activity
   * from keeping references to views of a layout that is no longer in use.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlMake = null;
    target.view = null;
    target.vpBanner = null;
    target.rgPages = null;
    target.fm = null;
    target.huodongzhuti = null;
    target.type = null;
    target.tvhdtype = null;
    target.ll21 = null;
    target.tvhdnumtitle = null;
    target.tvhdnum = null;
    target.ll2 = null;
    target.etyj = null;
    target.etxj = null;
    target.ll28 = null;
    target.tvservice = null;
    target.ll29 = null;
    target.etdhindex = null;
    target.kaishishijian = null;
    target.jieshushijian = null;
    target.beizhu = null;
    target.tvto = null;
    target.tvmembertitle = null;
    target.tvcards = null;
    target.etviptel = null;
    target.llmember = null;
    target.rball = null;
    target.rbNan = null;
    target.rbNV = null;
    target.huodongneirong = null;
    target.huodongbeizhu = null;
    target.btnBaoCun = null;
    target.btnYulan = null;
    target.btnFabu = null;
    target.scrollview = null;
  }
}
