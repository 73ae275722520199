/*
 * Binds the password-change screen's views to the activity's fields by id, and clears them again
 * on unbind. bind looks up each required view in source, casts it to the field's widget type and
 * stores it on target. unbind nulls the same six fields so the activity stops holding the views.
 */
package com.bx.lfj.ui.seting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

@SuppressWarnings("unchecked")
public class UiChangePassActivity$$ViewBinder<T extends com.bx.lfj.ui.seting.UiChangePassActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// One scratch reference is reused for every lookup. findRequiredView fails if the id is
		// absent from source, and castView fails if the found widget is not of the field's type.
		View view;
		view = (View) finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
		target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
		view = (View) finder.findRequiredView(source, R.id.etOldPass, "field 'etOldPass'");
		target.etOldPass = (EditText) finder.castView(view, R.id.etOldPass, "field 'etOldPass'");
		view = (View) finder.findRequiredView(source, R.id.etNewPass, "field 'etNewPass'");
		target.etNewPass = (EditText) finder.castView(view, R.id.etNewPass, "field 'etNewPass'");
		view = (View) finder.findRequiredView(source, R.id.btnSureBtn, "field 'btnSureBtn'");
		target.btnSureBtn = (Button) finder.castView(view, R.id.btnSureBtn, "field 'btnSureBtn'");
		view = (View) finder.findRequiredView(source, R.id.etNewPass2, "field 'etNewPass2'");
		target.etNewPass2 = (EditText) finder.castView(view, R.id.etNewPass2, "field 'etNewPass2'");
		view = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
		target.view1 = view;
	}

	@Override
	public void unbind(T target) {
		target.ivFunction = null;
		target.etOldPass = null;
		target.etNewPass = null;
		target.btnSureBtn = null;
		target.etNewPass2 = null;
		target.view1 = null;
	}
}
