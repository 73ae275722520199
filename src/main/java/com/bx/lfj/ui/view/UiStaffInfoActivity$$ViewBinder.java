/*
 * Copies views from a layout into the view fields of a UiStaffInfoActivity, and clears them again.
 * bind runs once per source. It looks up each field's id in source, casts the view to the field's
 * declared type and stores it on target. unbind sets the same 25 fields back to null. This set of
 * fields has to stay in step with the @Bind fields of the activity, because bind writes each one
 * by name.
 */
package com.bx.lfj.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiStaffInfoActivity$$ViewBinder<T extends com.bx.lfj.ui.view.UiStaffInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value only matters until it is stored on
        // target.
        View view;
        // view1 is declared as a plain View, so the found view is stored directly with no cast.
        view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view1 = view;
        
        view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
        // castView converts the view to the field's declared type (ImageView here) and fails with
        // the description if the layout holds a view of another class.
        target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
        
        view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
        target.tvtitle = finder.castView(view, R.id.tvtitle, "field 'tvtitle'");
        
        view = finder.findRequiredView(source, R.id.tvFunction2, "field 'tvFunction2'");
        target.tvFunction2 = finder.castView(view, R.id.tvFunction2, "field 'tvFunction2'");
        
        view = finder.findRequiredView(source, R.id.rl_zpwh, "field 'rlZpwh'");
        target.rlZpwh = finder.castView(view, R.id.rl_zpwh, "field 'rlZpwh'");
        
        view = finder.findRequiredView(source, R.id.headviewlv, "field 'headviewlv'");
        target.headviewlv = finder.castView(view, R.id.headviewlv, "field 'headviewlv'");
        
        view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
        
        view = finder.findRequiredView(source, R.id.r2, "field 'r2'");
        target.r2 = finder.castView(view, R.id.r2, "field 'r2'");
        
        view = finder.findRequiredView(source, R.id.tv_name_zpwhlvitem, "field 'tvNameZpwhlvitem'");
        target.tvNameZpwhlvitem = finder.castView(view, R.id.tv_name_zpwhlvitem, "field 'tvNameZpwhlvitem'");
        
        view = finder.findRequiredView(source, R.id.tv_qianming_zpwhlvitem, "field 'tvQianmingZpwhlvitem'");
        target.tvQianmingZpwhlvitem = finder.castView(view, R.id.tv_qianming_zpwhlvitem, "field 'tvQianmingZpwhlvitem'");
        
        view = finder.findRequiredView(source, R.id.day_zpwhlvitem, "field 'dayZpwhlvitem'");
        target.dayZpwhlvitem = finder.castView(view, R.id.day_zpwhlvitem, "field 'dayZpwhlvitem'");
        
        view = finder.findRequiredView(source, R.id.worksNum_zpwhlvitem, "field 'worksNumZpwhlvitem'");
        target.worksNumZpwhlvitem = finder.castView(view, R.id.worksNum_zpwhlvitem, "field 'worksNumZpwhlvitem'");
        
        view = finder.findRequiredView(source, R.id.focusNum_zpwhlvitem, "field 'focusNumZpwhlvitem'");
        target.focusNumZpwhlvitem = finder.castView(view, R.id.focusNum_zpwhlvitem, "field 'focusNumZpwhlvitem'");
        
        view = finder.findRequiredView(source, R.id.fansNum_zpwhlvitem, "field 'fansNumZpwhlvitem'");
        target.fansNumZpwhlvitem = finder.castView(view, R.id.fansNum_zpwhlvitem, "field 'fansNumZpwhlvitem'");
        
        view = finder.findRequiredView(source, R.id.ll_zpzs, "field 'llZpzs'");
        target.llZpzs = finder.castView(view, R.id.ll_zpzs, "field 'llZpzs'");
        
        view = finder.findRequiredView(source, R.id.tvguanzhu, "field 'tvguanzhu'");
        target.tvguanzhu = finder.castView(view, R.id.tvguanzhu, "field 'tvguanzhu'");
        
        view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
        target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
        
        view = finder.findRequiredView(source, R.id.rl_zpwhlvitem1, "field 'rlZpwhlvitem1'");
        target.rlZpwhlvitem1 = finder.castView(view, R.id.rl_zpwhlvitem1, "field 'rlZpwhlvitem1'");
        
        view = finder.findRequiredView(source, R.id.lv_zuopinweihu, "field 'lvZuopinweihu'");
        // The layout's lv_zuopinweihu must be a PullToRefreshScrollView, the type of
        // lvZuopinweihu, or this cast throws.
        target.lvZuopinweihu = finder.castView(view, R.id.lv_zuopinweihu, "field 'lvZuopinweihu'");
        
        view = finder.findRequiredView(source, R.id.cb_zpwh, "field 'cbZpwh'");
        target.cbZpwh = finder.castView(view, R.id.cb_zpwh, "field 'cbZpwh'");
        
        view = finder.findRequiredView(source, R.id.tvok_zpwh, "field 'tvokZpwh'");
        target.tvokZpwh = finder.castView(view, R.id.tvok_zpwh, "field 'tvokZpwh'");
        
        view = finder.findRequiredView(source, R.id.tvdelete_zpwh, "field 'tvdeleteZpwh'");
        target.tvdeleteZpwh = finder.castView(view, R.id.tvdelete_zpwh, "field 'tvdeleteZpwh'");
        
        view = finder.findRequiredView(source, R.id.ll_zpwh, "field 'llZpwh'");
        target.llZpwh = finder.castView(view, R.id.ll_zpwh, "field 'llZpwh'");
        
        view = finder.findRequiredView(source, R.id.rly_zuwh, "field 'rlyZuwh'");
        target.rlyZuwh = finder.castView(view, R.id.rly_zuwh, "field 'rlyZuwh'");
        
        view = finder.findRequiredView(source, R.id.gvworks, "field 'gvworks'");
        // gvworks must be a MyGridView in the layout for the cast to succeed.
        target.gvworks = finder.castView(view, R.id.gvworks, "field 'gvworks'");
        
    }

    @Override
    public void unbind(T target) {
        target.view1 = null;
        target.ivFunction = null;
        target.tvtitle = null;
        target.tvFunction2 = null;
        target.rlZpwh = null;
        target.headviewlv = null;
        target.ivHead = null;
        target.r2 = null;
        target.tvNameZpwhlvitem = null;
        target.tvQianmingZpwhlvitem = null;
        target.dayZpwhlvitem = null;
        target.worksNumZpwhlvitem = null;
        target.focusNumZpwhlvitem = null;
        target.fansNumZpwhlvitem = null;
        target.llZpzs = null;
        target.tvguanzhu = null;
        target.rl3 = null;
        target.rlZpwhlvitem1 = null;
        target.lvZuopinweihu = null;
        target.cbZpwh = null;
        target.tvokZpwh = null;
        target.tvdeleteZpwh = null;
        target.llZpwh = null;
        target.rlyZuwh = null;
        target.gvworks = null;
        
    }

}
