/*
 * Declares two dialog callbacks: a submit that carries a group-name string, and a cancel.
 */
package com.garlator.lib_base.widgets.dialog.listener;

public interface OnDialogSelectListener {

    void setOnSubmitClickListener(String groupName);

    /**
     * 编辑弹出框取消
     */
    void setOnCabcelClickListener();
}
