/*
 * Binds the online design fragment's eight view fields from its layout and clears them on unbind.
 * Each id is fetched with findRequiredView, which fails when the id is missing, and cast to the
 * field's type. VIEW2 is stored as a plain View, so it skips the cast. DesignFagment calls bind in
 * onCreateView and unbind in onDestroyView.
 */
package com.bx.lfj.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class DesignFagment$$ViewBinder<T extends DesignFagment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    // The layout id ADD is bound here to the lowercase field add, so code in DesignFagment refers
    // to add, not ADD.
    view = finder.findRequiredView(source, R.id.ADD, "field 'add'");
    target.add = (ImageView) finder.castView(view, R.id.ADD, "field 'add'");
    view = finder.findRequiredView(source, R.id.ivFunction2, "field 'ivFunction2'");
    target.ivFunction2 = (ImageView) finder.castView(view, R.id.ivFunction2, "field 'ivFunction2'");
    view = finder.findRequiredView(source, R.id.deginNum, "field 'deginNum'");
    target.deginNum = (TextView) finder.castView(view, R.id.deginNum, "field 'deginNum'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = (FrameLayout) finder.castView(view, R.id.fm, "field 'fm'");
    view = finder.findRequiredView(source, R.id.VIEW2, "field 'VIEW2'");
    target.VIEW2 = view;
    // The plvSpendDatas id must be a PullToRefreshGridView in the layout for this cast to succeed.
    view = finder.findRequiredView(source, R.id.plvSpendDatas, "field 'plvSpendDatas'");
    target.plvSpendDatas = (PullToRefreshGridView) finder.castView(view, R.id.plvSpendDatas, "field 'plvSpendDatas'");
  }

  @Override public void unbind(T target) {
    target.ivFunction = null;
    target.title = null;
    target.add = null;
    target.ivFunction2 = null;
    target.deginNum = null;
    target.fm = null;
    target.VIEW2 = null;
    target.plvSpendDatas = null;
  }
}
