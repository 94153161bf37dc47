/*
 * Declares a single no-argument callback for a dialog's cancel choice.
 */
package com.garlator.lib_base.widgets.dialog.listener;

/**
 * 取消放弃编辑，否则留在当前页面
 */
public interface OnDialogCancelSelectListener {
    void setOnDialogCancelSelectListener();
}
