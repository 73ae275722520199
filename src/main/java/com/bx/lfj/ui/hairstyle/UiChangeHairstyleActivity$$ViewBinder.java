/*
 * ButterKnife binder for UiChangeHairstyleActivity. bind looks up each required view in the source
 * by resource id and stores it in the activity's package-visible fields, casting it where the
 * field type needs. unbind clears the same thirteen fields.
 */
package com.bx.lfj.ui.hairstyle;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

public class UiChangeHairstyleActivity$$ViewBinder<T extends UiChangeHairstyleActivity> implements ButterKnife.ViewBinder<T> {
  
  /**
   * Each findRequiredView call fails with the quoted field description if the id is absent from
   * the layout. A renamed or removed id therefore surfaces at bind time. The plain View fields
   * VIEW, VIEW2 and view1 take the found view directly; the others go through castView to match
   * their declared types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
	    View view;
	    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
	    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
	    // Field names need not match ids: rl comes from rlMake and gridview from prgvHead.
	    view = finder.findRequiredView(source, R.id.rlMake, "field 'rl'");
	    target.rl = finder.castView(view, R.id.rlMake, "field 'rl'");
	    view = finder.findRequiredView(source, R.id.VIEW, "field 'VIEW'");
	    target.VIEW = view;
	    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
	    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
	    view = finder.findRequiredView(source, R.id.VIEW2, "field 'VIEW2'");
	    target.VIEW2 = view;
	    view = finder.findRequiredView(source, R.id.prgvHead, "field 'gridview'");
	    target.gridview = finder.castView(view, R.id.prgvHead, "field 'gridview'");
	    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
	    target.view1 = view;
	    view = finder.findRequiredView(source, R.id.llSex, "field 'llSex'");
	    target.llSex = finder.castView(view, R.id.llSex, "field 'llSex'");
	    view = finder.findRequiredView(source, R.id.llLength, "field 'llLength'");
	    target.llLength = finder.castView(view, R.id.llLength, "field 'llLength'");
	    view = finder.findRequiredView(source, R.id.llType, "field 'llType'");
	    target.llType = finder.castView(view, R.id.llType, "field 'llType'");
	    view = finder.findRequiredView(source, R.id.tvSex, "field 'tvSex'");
	    target.tvSex = finder.castView(view, R.id.tvSex, "field 'tvSex'");
	    view = finder.findRequiredView(source, R.id.tvLengty, "field 'tvLengty'");
	    target.tvLengty = finder.castView(view, R.id.tvLengty, "field 'tvLengty'");
	    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
	    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
  }

  /**
   * Any field added to bind must also be nulled here.
   */
  @Override public void unbind(T target) {
    target.ivFunction = null;
    target.rl = null;
    target.VIEW = null;
    target.rl2 = null;
    target.VIEW2 = null;
    target.gridview = null;
    target.view1 = null;
    target.llSex = null;
    target.llLength = null;
    target.llType = null;
    target.tvSex = null;
    target.tvLengty = null;
    target.tvType = null;
  }
}
