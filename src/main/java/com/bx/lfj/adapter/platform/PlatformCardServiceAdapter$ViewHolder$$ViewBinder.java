/*
 * Binds the service-part row's two text views, tvpcservice and tvIntegral, into
 * PlatformCardServiceAdapter.ViewHolder by id, and unbind clears them; a missing id in the row
 * layout makes bind throw.
 */
package com.bx.lfj.adapter.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class PlatformCardServiceAdapter$ViewHolder$$ViewBinder<T extends com.bx.lfj.adapter.platform.PlatformCardServiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvpcservice, "field 'tvpcservice'");
    target.tvpcservice = finder.castView(view, R.id.tvpcservice, "field 'tvpcservice'");
    view = finder.findRequiredView(source, R.id.tvIntegral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tvIntegral, "field 'tvIntegral'");
  }

  @Override public void unbind(T target) {
    target.tvpcservice = null;
    target.tvIntegral = null;
  }
}
