/*
 * Declares one callback that receives the checkbox's checked state as a boolean.
 */
package com.garlator.lib_base.widgets.dialog.listener;

/**
 * 是否不再提示的复选框点击
 */
public interface OnDialogCheckboxSelectListener {

    void setOnDialogCheckboxSelectListener(boolean checked);
}
