/*
 * Binds the team-example screen's rlMake layout and gridview by id after the base header binder,
 * and nulls both on unbind.
 */
package com.bx.lfj.ui.personal;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiTeamExampleActivity$$ViewBinder<T extends UiTeamExampleActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both views are required: a missing id or a mismatched view type throws during bind.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (GridView) finder.castView(view, R.id.gridview, "field 'gridview'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // These are cleared after super.unbind, in the same order as bind.
    target.rlMake = null;
    target.gridview = null;
  }
}
