/*
 * Binds each @Bind field of the ticket detail screen to the view with the matching id in the
 * source, after the header binder has bound its own fields. unbind sets the same fields back to
 * null. Every lookup is required, so the layout must contain all of these ids. A missing id stops
 * binding with an error that names the field.
 */
package com.bx.lfj.ui.store.business;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiStoreTicketViewActivity$$ViewBinder<T extends UiStoreTicketViewActivity> extends
        UiHeadBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent is called first, so the inherited header fields are bound before this
        // screen's own. unbind below follows the same order.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        // view is declared as a plain View, so it is assigned directly without castView. Every
        // other field is cast to its declared type, and a view of another class fails that cast
        // with the field named in the message.
        target.view = view;
        view = finder.findRequiredView(source, R.id.img_background_left, "field 'imgBackgroundLeft'");
        target.imgBackgroundLeft = finder.castView(view, R.id.img_background_left, "field 'imgBackgroundLeft'");
        view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
        target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
        view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
        target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
        view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
        target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.img_background_right, "field 'imgBackgroundRight'");
        target.imgBackgroundRight = finder.castView(view, R.id.img_background_right, "field 'imgBackgroundRight'");
        view = finder.findRequiredView(source, R.id.img_has_get, "field 'imgHasGet'");
        target.imgHasGet = finder.castView(view, R.id.img_has_get, "field 'imgHasGet'");
        view = finder.findRequiredView(source, R.id.shiyongle, "field 'shiyongle'");
        target.shiyongle = finder.castView(view, R.id.shiyongle, "field 'shiyongle'");
        view = finder.findRequiredView(source, R.id.img_yishiyong, "field 'imgYishiyong'");
        target.imgYishiyong = finder.castView(view, R.id.img_yishiyong, "field 'imgYishiyong'");
        view = finder.findRequiredView(source, R.id.picker, "field 'picker'");
        // picker is declared as HoloCircleSeekBar, so the layout's picker view must be that class
        // for castView to succeed.
        target.picker = finder.castView(view, R.id.picker, "field 'picker'");
        view = finder.findRequiredView(source, R.id.get_now, "field 'getNow'");
        target.getNow = finder.castView(view, R.id.get_now, "field 'getNow'");
        view = finder.findRequiredView(source, R.id.rlright, "field 'rlright'");
        target.rlright = finder.castView(view, R.id.rlright, "field 'rlright'");
        view = finder.findRequiredView(source, R.id.tvtime, "field 'tvtime'");
        target.tvtime = finder.castView(view, R.id.tvtime, "field 'tvtime'");
        view = finder.findRequiredView(source, R.id.canjiatiaojian, "field 'canjiatiaojian'");
        target.canjiatiaojian = finder.castView(view, R.id.canjiatiaojian, "field 'canjiatiaojian'");
        view = finder.findRequiredView(source, R.id.huodongneirong, "field 'huodongneirong'");
        target.huodongneirong = finder.castView(view, R.id.huodongneirong, "field 'huodongneirong'");
        view = finder.findRequiredView(source, R.id.huodongguize, "field 'huodongguize'");
        target.huodongguize = finder.castView(view, R.id.huodongguize, "field 'huodongguize'");
        view = finder.findRequiredView(source, R.id.yilingqu, "field 'yilingqu'");
        target.yilingqu = finder.castView(view, R.id.yilingqu, "field 'yilingqu'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field after the parent unbind drops this screen's references to its views.
        // Any code reading these fields afterwards sees null.
        super.unbind(target);

        target.rlMake = null;
        target.view = null;
        target.imgBackgroundLeft = null;
        target.textView2 = null;
        target.ivHead = null;
        target.textView3 = null;
        target.textView4 = null;
        target.time = null;
        target.rl2 = null;
        target.imgBackgroundRight = null;
        target.imgHasGet = null;
        target.shiyongle = null;
        target.imgYishiyong = null;
        target.picker = null;
        target.getNow = null;
        target.rlright = null;
        target.tvtime = null;
        target.canjiatiaojian = null;
        target.huodongneirong = null;
        target.huodongguize = null;
        target.yilingqu = null;
        target.listview = null;
    }
}
