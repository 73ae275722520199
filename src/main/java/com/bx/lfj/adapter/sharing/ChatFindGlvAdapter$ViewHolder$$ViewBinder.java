/*
 * Looks up the required itemimg view in a holder's source view and casts it into the holder's
 * image field; unbind clears that field so the holder stops referencing the view.
 */
package com.bx.lfj.adapter.sharing;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class ChatFindGlvAdapter$ViewHolder$$ViewBinder<T extends ChatFindGlvAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.itemimg, "field 'itemimg'");
        target.itemimg = finder.castView(view, R.id.itemimg, "field 'itemimg'");
    }

    @Override
    public void unbind(T target) {
        // Only itemimg is bound, so nulling it releases every view reference this binder set.
        target.itemimg = null;
    }
}
