/*
 * Connects the ticket manager screen's three @Bind fields to the views with matching ids in the
 * source, and sets them back to null on unbind. The parent binder handles the inherited header
 * fields first, in both directions.
 */
package com.bx.lfj.ui.store.business;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiStoreTicketManagerActivity$$ViewBinder<T extends UiStoreTicketManagerActivity> extends
        UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field description if the layout has no view with
        // this id. Renaming an id in the layout therefore needs the same change here.
        view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
        target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
        view = finder.findRequiredView(source, R.id.rlrb, "field 'rlrb'");
        target.rlrb = finder.castView(view, R.id.rlrb, "field 'rlrb'");
        view = finder.findRequiredView(source, R.id.plvStoreManager, "field 'plvStoreManager'");
        target.plvStoreManager = finder.castView(view, R.id.plvStoreManager, "field 'plvStoreManager'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rlMake = null;
        target.rlrb = null;
        target.plvStoreManager = null;
    }
}
