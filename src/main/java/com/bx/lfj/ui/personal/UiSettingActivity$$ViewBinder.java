/*
 * Binds the settings screen's header views through the base binder, then looks up each ImageView
 * and RelativeLayout by id in the layout and stores it on the matching activity field. Unbind
 * nulls the same fields.
 */
package com.bx.lfj.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiSettingActivity$$ViewBinder<T extends UiSettingActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first so the header fields are set before this screen's own views,
    // and unbind likewise calls super before clearing.
    super.bind(finder, target, source);

    View view;
    // Each lookup is required. findRequiredView throws, with the field named in the description
    // string, if the id is absent from the inflated layout, and castView throws if the view's type
    // does not match the field's type.
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = (ImageView) finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.ivg, "field 'ivg'");
    target.ivg = (ImageView) finder.castView(view, R.id.ivg, "field 'ivg'");
    // The five RelativeLayout rows (myMessage, myneeds, myfav, tongxunlu, feedBack) are the views
    // the activity registers click listeners on. The ImageViews are bound alongside them.
    view = finder.findRequiredView(source, R.id.myMessage, "field 'myMessage'");
    target.myMessage = (RelativeLayout) finder.castView(view, R.id.myMessage, "field 'myMessage'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = (ImageView) finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = (ImageView) finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.myneeds, "field 'myneeds'");
    target.myneeds = (RelativeLayout) finder.castView(view, R.id.myneeds, "field 'myneeds'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = (ImageView) finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = (ImageView) finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.myfav, "field 'myfav'");
    target.myfav = (RelativeLayout) finder.castView(view, R.id.myfav, "field 'myfav'");
    view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.iv4 = (ImageView) finder.castView(view, R.id.iv4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.gardShop, "field 'gardShop'");
    target.gardShop = (RelativeLayout) finder.castView(view, R.id.gardShop, "field 'gardShop'");
    view = finder.findRequiredView(source, R.id.iv5, "field 'iv5'");
    target.iv5 = (ImageView) finder.castView(view, R.id.iv5, "field 'iv5'");
    view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
    target.img4 = (ImageView) finder.castView(view, R.id.img4, "field 'img4'");
    view = finder.findRequiredView(source, R.id.tongxunlu, "field 'tongxunlu'");
    target.tongxunlu = (RelativeLayout) finder.castView(view, R.id.tongxunlu, "field 'tongxunlu'");
    view = finder.findRequiredView(source, R.id.iv78, "field 'iv78'");
    target.iv78 = (ImageView) finder.castView(view, R.id.iv78, "field 'iv78'");
    view = finder.findRequiredView(source, R.id.feedBack, "field 'feedBack'");
    target.feedBack = (RelativeLayout) finder.castView(view, R.id.feedBack, "field 'feedBack'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Every field bound above is set back to null here. A field added to bind must also be cleared
    // here, or a view reference outlives unbind.
    target.iv1 = null;
    target.ivg = null;
    target.myMessage = null;
    target.iv2 = null;
    target.img1 = null;
    target.myneeds = null;
    target.iv3 = null;
    target.img2 = null;
    target.myfav = null;
    target.iv4 = null;
    target.gardShop = null;
    target.iv5 = null;
    target.img4 = null;
    target.tongxunlu = null;
    target.iv78 = null;
    target.feedBack = null;
  }
}
