/*
 * Binds the phone-change screen's views to the activity's fields by id. These are the old-number
 * panel with its code button, code field and next button, and the new-number panel with its number
 * field, code button, code field and finish button. The back icon and view1 are bound as well.
 * bind resolves each required id in source, casts the view to the field's type and assigns it.
 * unbind sets all twelve fields back to null.
 */
package com.bx.lfj.ui.seting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;

@SuppressWarnings("unchecked")
public class UiChangePhoneActivity$$ViewBinder<T extends com.bx.lfj.ui.seting.UiChangePhoneActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// A single scratch reference serves every lookup. findRequiredView fails when an id is
		// missing from source, and castView fails when the found view is not of the field's type.
		View view;
		view = (View) finder.findRequiredView(source, R.id.layout_old, "field 'layout_old'");
		target.layout_old = (RelativeLayout) finder.castView(view, R.id.layout_old, "field 'layout_old'");
		view = (View) finder.findRequiredView(source, R.id.etOldPhone, "field 'etOldPhone'");
		// etOldPhone is cast to TextView to match its declared type in the activity, while the
		// other number and code fields are cast to EditText.
		target.etOldPhone = (TextView) finder.castView(view, R.id.etOldPhone, "field 'etOldPhone'");
		view = (View) finder.findRequiredView(source, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");
		target.btnGetAutoCode = (Button) finder.castView(view, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");
		view = (View) finder.findRequiredView(source, R.id.etOldPhoneAutoCode, "field 'etOldPhoneAutoCode'");
		target.etOldPhoneAutoCode = (EditText) finder.castView(view, R.id.etOldPhoneAutoCode, "field 'etOldPhoneAutoCode'");
		view = (View) finder.findRequiredView(source, R.id.btnRelplaceNext, "field 'btnRelplaceNext'");
		target.btnRelplaceNext = (Button) finder.castView(view, R.id.btnRelplaceNext, "field 'btnRelplaceNext'");
		view = (View) finder.findRequiredView(source, R.id.layout_new, "field 'layout_new'");
		target.layout_new = (RelativeLayout) finder.castView(view, R.id.layout_new, "field 'layout_new'");
		view = (View) finder.findRequiredView(source, R.id.etNewPhone, "field 'etNewPhone'");
		target.etNewPhone = (EditText) finder.castView(view, R.id.etNewPhone, "field 'etNewPhone'");
		view = (View) finder.findRequiredView(source, R.id.btnGetAutoCode1, "field 'btnGetAutoCode1'");
		target.btnGetAutoCode1 = (Button) finder.castView(view, R.id.btnGetAutoCode1, "field 'btnGetAutoCode1'");
		view = (View) finder.findRequiredView(source, R.id.etNewPhoneAutoCode1, "field 'etNewPhoneAutoCode1'");
		target.etNewPhoneAutoCode1 = (EditText) finder.castView(view, R.id.etNewPhoneAutoCode1, "field 'etNewPhoneAutoCode1'");
		view = (View) finder.findRequiredView(source, R.id.btnRelplaceFinish1, "field 'btnRelplaceFinish1'");
		target.btnRelplaceFinish1 = (Button) finder.castView(view, R.id.btnRelplaceFinish1, "field 'btnRelplaceFinish1'");
		view = (View) finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
		target.ivFunction = (ImageView) finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
		view = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
		// view1 is assigned without a cast because the field is declared as a plain View.
		target.view1 = view;
	}

	@Override
	public void unbind(T target) {
		// Each field nulled here mirrors an assignment in bind, so none is left pointing at a view
		// after unbind.
		target.layout_old = null;
		target.etOldPhone = null;
		target.btnGetAutoCode = null;
		target.etOldPhoneAutoCode = null;
		target.btnRelplaceNext = null;
		target.layout_new = null;
		target.etNewPhone = null;
		target.btnGetAutoCode1 = null;
		target.etNewPhoneAutoCode1 = null;
		target.btnRelplaceFinish1 = null;
		target.ivFunction = null;
		target.view1 = null;
	}
}
