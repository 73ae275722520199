/*
 * Looks up the one list view MyStaffFragment needs and stores it in the field; unbind clears that
 * reference so the fragment no longer holds the destroyed view.
 */
package com.bx.lfj.ui.fragment.make;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class MyStaffFragment$$ViewBinder<T extends com.bx.lfj.ui.fragment.make.MyStaffFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_meiyue_mystaff, "field 'lvMeiyueMystaff'");
    target.lvMeiyueMystaff = finder.castView(view, R.id.lv_meiyue_mystaff, "field 'lvMeiyueMystaff'");
  }

  @Override public void unbind(T target) {
    target.lvMeiyueMystaff = null;
  }
}
