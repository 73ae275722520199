/*
 * Binds the eight views of the password-recovery screen into the fields of UiPassFindActivity once
 * the parent binder has filled the header fields, and clears the same fields again on unbind. Each
 * view is looked up by its layout id and then cast to the type of its field.
 */
package com.bx.lfj.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

public class UiPassFindActivity$$ViewBinder<T extends UiPassFindActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Lets the parent binder fill the fields declared by UiHeadBaseActivity before the fields
        // of this screen are set.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when the id is absent from the inflated layout, using the quoted
        // field text in its message; castView then casts to the field's declared type, here
        // EditText, and fails if the layout holds a different widget.
        view = finder.findRequiredView(source, R.id.registUerName, "field 'registUerName'");
        target.registUerName = finder.castView(view, R.id.registUerName, "field 'registUerName'");
        view = finder.findRequiredView(source, R.id.etAuthCode, "field 'etAuthCode'");
        target.etAuthCode = finder.castView(view, R.id.etAuthCode, "field 'etAuthCode'");
        view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCode'");
        target.getAuthCode = finder.castView(view, R.id.getAuthCode, "field 'getAuthCode'");
        view = finder.findRequiredView(source, R.id.registPass1, "field 'registPass1'");
        target.registPass1 = finder.castView(view, R.id.registPass1, "field 'registPass1'");
        view = finder.findRequiredView(source, R.id.registPass2, "field 'registPass2'");
        target.registPass2 = finder.castView(view, R.id.registPass2, "field 'registPass2'");
        view = finder.findRequiredView(source, R.id.registbtn, "field 'registbtn'");
        target.registbtn = finder.castView(view, R.id.registbtn, "field 'registbtn'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.layoutRegist, "field 'layoutRegist'");
        target.layoutRegist = finder.castView(view, R.id.layoutRegist, "field 'layoutRegist'");
    }

    @Override
    public void unbind(T target) {
        // The parent clears its own fields first; any field added to bind must also be set to null
        // below so the activity stops holding that view.
        super.unbind(target);

        target.registUerName = null;
        target.etAuthCode = null;
        target.getAuthCode = null;
        target.registPass1 = null;
        target.registPass2 = null;
        target.registbtn = null;
        target.ll = null;
        target.layoutRegist = null;
    }
}
