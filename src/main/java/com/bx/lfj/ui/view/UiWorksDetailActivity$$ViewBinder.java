/*
 * Wires the views of UiWorksDetailActivity's layout into its fields through ButterKnife and clears
 * them again. bind looks up each id in source with findRequiredView, which fails with the quoted
 * field description when the id is absent, then casts the view to the field's declared type with
 * castView. unbind sets the same fields back to null so the activity no longer holds its views.
 * Every id bound here must exist in the layout that source holds, and each assigned field must
 * stay visible to this class from the same package.
 */
package com.bx.lfj.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * The type parameter lets this binder serve UiWorksDetailActivity or any subclass of it;
 * ButterKnife.bind(this) in the activity's onCreate is the call that leads here.
 */
public class UiWorksDetailActivity$$ViewBinder<T extends UiWorksDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    // The description names the target field, title, rather than the id text_indicatorinfo_title,
    // so a failure message points at the Java field.
    view = finder.findRequiredView(source, R.id.text_indicatorinfo_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_indicatorinfo_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.img_indicator_love, "field 'img_indicator_love'");
    target.img_indicator_love = finder.castView(view, R.id.img_indicator_love, "field 'img_indicator_love'");
    view = finder.findRequiredView(source, R.id.text_love_num, "field 'num'");
    target.num = finder.castView(view, R.id.text_love_num, "field 'num'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
    target.img_head = finder.castView(view, R.id.img_head, "field 'img_head'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
    view = finder.findRequiredView(source, R.id.layout_next, "field 'layout_next'");
    target.layout_next = finder.castView(view, R.id.layout_next, "field 'layout_next'");
    view = finder.findRequiredView(source, R.id.img_next, "field 'img_next'");
    target.img_next = finder.castView(view, R.id.img_next, "field 'img_next'");
    view = finder.findRequiredView(source, R.id.text_next, "field 'text_next'");
    target.text_next = finder.castView(view, R.id.text_next, "field 'text_next'");
    view = finder.findRequiredView(source, R.id.layout_side, "field 'layout_side'");
    target.layout_side = finder.castView(view, R.id.layout_side, "field 'layout_side'");
    view = finder.findRequiredView(source, R.id.img_side, "field 'img_side'");
    target.img_side = finder.castView(view, R.id.img_side, "field 'img_side'");
    view = finder.findRequiredView(source, R.id.text_side, "field 'text_side'");
    target.text_side = finder.castView(view, R.id.text_side, "field 'text_side'");
    view = finder.findRequiredView(source, R.id.layout_front, "field 'layout_front'");
    target.layout_front = finder.castView(view, R.id.layout_front, "field 'layout_front'");
    view = finder.findRequiredView(source, R.id.img_front, "field 'img_front'");
    target.img_front = finder.castView(view, R.id.img_front, "field 'img_front'");
    view = finder.findRequiredView(source, R.id.text_front, "field 'text_front'");
    target.text_front = finder.castView(view, R.id.text_front, "field 'text_front'");
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layout_back'");
    target.layout_back = finder.castView(view, R.id.layout_back, "field 'layout_back'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.text_back, "field 'text_back'");
    target.text_back = finder.castView(view, R.id.text_back, "field 'text_back'");
    view = finder.findRequiredView(source, R.id.layout_down, "field 'layout_down'");
    target.layout_down = finder.castView(view, R.id.layout_down, "field 'layout_down'");
    view = finder.findRequiredView(source, R.id.img_down, "field 'img_down'");
    target.img_down = finder.castView(view, R.id.img_down, "field 'img_down'");
    view = finder.findRequiredView(source, R.id.text_down, "field 'text_down'");
    target.text_down = finder.castView(view, R.id.text_down, "field 'text_down'");
    view = finder.findRequiredView(source, R.id.ivFunction2, "field 'ivFunction2'");
    target.ivFunction2 = finder.castView(view, R.id.ivFunction2, "field 'ivFunction2'");
    view = finder.findRequiredView(source, R.id.llshoucang, "field 'llshoucang'");
    target.llshoucang = finder.castView(view, R.id.llshoucang, "field 'llshoucang'");
    view = finder.findRequiredView(source, R.id.tvshoucang, "field 'tvshoucang'");
    target.tvshoucang = finder.castView(view, R.id.tvshoucang, "field 'tvshoucang'");
    // view1 is declared as a plain View, so the found view is assigned without castView; changing
    // that field to a subclass type would need a cast here as well.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
  }

  @Override
  public void unbind(T target) {
    target.ivFunction = null;
    target.title = null;
    target.img_indicator_love = null;
    target.num = null;
    target.img_head = null;
    target.imageView1 = null;
    target.layout_next = null;
    target.img_next = null;
    target.text_next = null;
    target.layout_side = null;
    target.img_side = null;
    target.text_side = null;
    target.layout_front = null;
    target.img_front = null;
    target.text_front = null;
    target.layout_back = null;
    target.img_back = null;
    target.text_back = null;
    target.layout_down = null;
    target.img_down = null;
    target.text_down = null;
    target.ivFunction2 = null;
    target.llshoucang = null;
    target.tvshoucang = null;
    target.view1 = null;
    target.tvTitle = null;
    target.tvTitle2 = null;
  }
}
