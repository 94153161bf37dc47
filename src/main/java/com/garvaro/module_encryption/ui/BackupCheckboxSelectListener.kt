/*
 * Gives the backup dialog a checkbox listener that does nothing with the checked state.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.listener.OnDialogCheckboxSelectListener

internal object BackupCheckboxSelectListener : OnDialogCheckboxSelectListener {
    override fun setOnDialogCheckboxSelectListener(isCheck: Boolean) {
    }
}
