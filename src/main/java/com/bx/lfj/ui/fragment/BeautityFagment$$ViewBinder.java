/*
 * ButterKnife view binder for BeautityFagment. bind looks up eleven views by resource id in the
 * source and assigns each to the target field of the same name. unbind sets those same fields back
 * to null, so the fragment keeps no views once unbound. BeautityFagment calls ButterKnife.bind and
 * ButterKnife.unbind, which route to this class by its name.
 */
package com.bx.lfj.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class BeautityFagment$$ViewBinder<T extends BeautityFagment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind, and finder resolves ids against it. The
   * quoted text names the field in the error raised when a required view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup before it is cast.
    View view;
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    // castView takes the field's type from the assignment, so rb1 becomes a RadioButton. A view of
    // another type fails here with the field name in the message.
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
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
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.lvmeiyue, "field 'lvmeiyue'");
    // The last binding; its list is the one BeautityFagment fills with conversations.
    target.lvmeiyue = finder.castView(view, R.id.lvmeiyue, "field 'lvmeiyue'");
  }

  /**
   * Clears every field that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.ivFunction = null;
    target.title = null;
    target.ADD = null;
    target.ivFunction2 = null;
    target.deginNum = null;
    target.fm = null;
    target.rl = null;
    target.lvmeiyue = null;
  }
}
