/*
 * Same callback pair, typed for BaseDialog2 instead of BaseDialog.
 */
package com.bx.lfj.ui.dialog;

public interface OnClickDialogListener2 {
	void okClick(BaseDialog2 dialog);
	
	void cancleClick(BaseDialog2 dialog);

}
