/*
 * Base for AlertDialog subclasses that report a result through an OnClickDialogListener2 set with
 * setListener, read from the protected field.
 */
package com.bx.lfj.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class BaseDialog2 extends AlertDialog {

    protected OnClickDialogListener2 listener;

    protected BaseDialog2(Context context) {
        super(context);
    }

    public void setListener(OnClickDialogListener2 listener) {
        this.listener = listener;
    }
}
