/*
 * Declares two no-argument callbacks, one for cancel and one for submit.
 */
package com.garlator.lib_base.widgets.dialog.listener;

/**
 * 弹框  左边文字+右边文字+中间加密按钮
 */
public interface OnEncryptionDialogClickListener {
    void setOnCancelClickListener();

    void setOnSubmitClickListener();
}
