/*
 * Wires the staff profile screen's views into the fields of UiStaffViewActivity and releases them
 * again. bind first lets the parent binder attach the header views. It then looks up each required
 * view by its resource id in source and stores it in the matching target field. unbind runs the
 * parent's cleanup and then nulls the same fields. The two methods must stay in step: a field
 * added to bind needs a matching null in unbind, or the activity keeps a reference to a view from
 * a discarded layout.
 */
package com.bx.lfj.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

/**
 * Generic over T so the same binder serves UiStaffViewActivity and any subclass of it, while the
 * parent binder handles the fields declared in UiHeadBaseActivity.
 */
public class UiStaffViewActivity$$ViewBinder<T extends UiStaffViewActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder sets the inherited header fields before this class adds its own.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is absent
        // from the layout. castView fails the same way when the view's type does not match the
        // field. A layout change therefore shows up here at bind time rather than as a null later.
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
        // The field is declared as plain View, so the found view is assigned directly without a
        // castView type check.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.r2, "field 'r2'");
        target.r2 = finder.castView(view, R.id.r2, "field 'r2'");
        view = finder.findRequiredView(source, R.id.tvname_mystaffmore, "field 'tvnameMystaffmore'");
        target.tvnameMystaffmore = finder.castView(view, R.id.tvname_mystaffmore, "field 'tvnameMystaffmore'");
        view = finder.findRequiredView(source, R.id.imgsex_mystaffmore, "field 'imgsexMystaffmore'");
        target.imgsexMystaffmore = finder.castView(view, R.id.imgsex_mystaffmore, "field 'imgsexMystaffmore'");
        view = finder.findRequiredView(source, R.id.tvstore_mystaffmore, "field 'tvstoreMystaffmore'");
        target.tvstoreMystaffmore = finder.castView(view, R.id.tvstore_mystaffmore, "field 'tvstoreMystaffmore'");
        view = finder.findRequiredView(source, R.id.tvtitle_mystaffmore, "field 'tvtitleMystaffmore'");
        target.tvtitleMystaffmore = finder.castView(view, R.id.tvtitle_mystaffmore, "field 'tvtitleMystaffmore'");
        view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
        target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
        view = finder.findRequiredView(source, R.id.myneeds, "field 'myneeds'");
        target.myneeds = finder.castView(view, R.id.myneeds, "field 'myneeds'");
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        view = finder.findRequiredView(source, R.id.img1_mystaffmore, "field 'img1Mystaffmore'");
        target.img1Mystaffmore = finder.castView(view, R.id.img1_mystaffmore, "field 'img1Mystaffmore'");
        view = finder.findRequiredView(source, R.id.img2_mystaffmore, "field 'img2Mystaffmore'");
        target.img2Mystaffmore = finder.castView(view, R.id.img2_mystaffmore, "field 'img2Mystaffmore'");
        view = finder.findRequiredView(source, R.id.img3_mystaffmore, "field 'img3Mystaffmore'");
        target.img3Mystaffmore = finder.castView(view, R.id.img3_mystaffmore, "field 'img3Mystaffmore'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.zuopin, "field 'zuopin'");
        target.zuopin = finder.castView(view, R.id.zuopin, "field 'zuopin'");
        view = finder.findRequiredView(source, R.id.guanzhu, "field 'guanzhu'");
        target.guanzhu = finder.castView(view, R.id.guanzhu, "field 'guanzhu'");
        view = finder.findRequiredView(source, R.id.LL, "field 'LL'");
        target.LL = finder.castView(view, R.id.LL, "field 'LL'");
        view = finder.findRequiredView(source, R.id.tvmessage, "field 'tvmessage'");
        target.tvmessage = finder.castView(view, R.id.tvmessage, "field 'tvmessage'");
    }

    /**
     * Clears every field that bind set, after the parent clears its own, so the activity no longer
     * holds the inflated views.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rlMake = null;
        target.view = null;
        target.ivHead = null;
        target.r2 = null;
        target.tvnameMystaffmore = null;
        target.imgsexMystaffmore = null;
        target.tvstoreMystaffmore = null;
        target.tvtitleMystaffmore = null;
        target.rl3 = null;
        target.myneeds = null;
        target.tv = null;
        target.img1Mystaffmore = null;
        target.img2Mystaffmore = null;
        target.img3Mystaffmore = null;
        target.img = null;
        target.zuopin = null;
        target.guanzhu = null;
        target.LL = null;
        target.tvmessage = null;
    }
}
