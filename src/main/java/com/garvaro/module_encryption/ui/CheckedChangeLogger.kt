/*
 * Listens for the dialog checkbox and posts an empty string on the "49" event bus channel, whether
 * the box is checked or not.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.listener.OnDialogCheckboxSelectListener

object CheckedChangeLogger : OnDialogCheckboxSelectListener {
    override fun setOnDialogCheckboxSelectListener(checked: Boolean) {
        com.jeremyliao.liveeventbus.LiveEventBus.get("49", String::class.java).post("")
    }
}
