/*
 * Binds the community fragment's thirteen view fields from the inflated layout and clears them
 * again. bind looks up each id in source through the finder and casts the view to the field's
 * declared type. unbind sets the same thirteen fields back to null. CommuintFagment calls bind
 * from onCreateView and unbind from onDestroyView, so the fields hold views only while the
 * fragment's view exists.
 */
package com.bx.lfj.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.frame.widget.MyViewPager;
import com.bx.lfj.R;

public class CommuintFagment$$ViewBinder<T extends CommuintFagment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field goes through the same two steps. findRequiredView fails with an error naming the
   * field if the id is absent from source. castView fails if the found view is not of the field's
   * type. A layout missing any of these ids, or holding a different widget type under one,
   * therefore cannot be bound at all.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rbFind, "field 'rbFind'");
    target.rbFind = (RadioButton) finder.castView(view, R.id.rbFind, "field 'rbFind'");
    view = finder.findRequiredView(source, R.id.rbAnli, "field 'rbAnli'");
    target.rbAnli = (RadioButton) finder.castView(view, R.id.rbAnli, "field 'rbAnli'");
    view = finder.findRequiredView(source, R.id.rbHongren, "field 'rbHongren'");
    target.rbHongren = (RadioButton) finder.castView(view, R.id.rbHongren, "field 'rbHongren'");
    view = finder.findRequiredView(source, R.id.rbZatan, "field 'rbZatan'");
    target.rbZatan = (RadioButton) finder.castView(view, R.id.rbZatan, "field 'rbZatan'");
    view = finder.findRequiredView(source, R.id.rg_commuit, "field 'rgCommuit'");
    target.rgCommuit = (RadioGroup) finder.castView(view, R.id.rg_commuit, "field 'rgCommuit'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = (RelativeLayout) finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.vpMain, "field 'vpMain'");
    // The vpMain id must be the custom MyViewPager in the layout, not a plain ViewPager, or this
    // cast fails.
    target.vpMain = (MyViewPager) finder.castView(view, R.id.vpMain, "field 'vpMain'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ADD, "field 'ADD'");
    target.ADD = (ImageView) finder.castView(view, R.id.ADD, "field 'ADD'");
    view = finder.findRequiredView(source, R.id.ivFunction2, "field 'ivFunction2'");
    target.ivFunction2 = (ImageView) finder.castView(view, R.id.ivFunction2, "field 'ivFunction2'");
    view = finder.findRequiredView(source, R.id.deginNum, "field 'deginNum'");
    target.deginNum = (TextView) finder.castView(view, R.id.deginNum, "field 'deginNum'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = (FrameLayout) finder.castView(view, R.id.fm, "field 'fm'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the fragment keeps no reference to the
   * destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.rbFind = null;
    target.rbAnli = null;
    target.rbHongren = null;
    target.rbZatan = null;
    target.rgCommuit = null;
    target.rl2 = null;
    target.vpMain = null;
    target.ivFunction = null;
    target.title = null;
    target.ADD = null;
    target.ivFunction2 = null;
    target.deginNum = null;
    target.fm = null;
  }
}
