/*
 * Declares one no-argument callback for a dialog's submit action.
 */
package com.garlator.lib_base.widgets.dialog.listener;

public interface OnDialogClickListener {
    void setOnSubmitClickListener();
}
