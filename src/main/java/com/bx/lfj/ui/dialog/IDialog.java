/*
 * Common contract for these dialogs: an adapter, a title with getter and setter, show, and a click
 * listener through which the result is reported.
 */
package com.bx.lfj.ui.dialog;

import android.widget.Adapter;

/**
 * 对话框统一父类接口
 */
public interface IDialog {

    /**
     * 设置适配器
     */
    public void setAdapter(Adapter adapter);

    /**
     * 设置对话框标题
     */
    public void setTitle(String title);

    /**
     * 获取对话框标题
     */
    public String getTitle();

    public void show();

    public void setOnClickDialogListener(OnClickDialogListener listener);
}
