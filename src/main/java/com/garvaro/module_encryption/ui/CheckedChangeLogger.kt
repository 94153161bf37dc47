package com.garvaro.module_encryption.ui

import listener.CheckboxListener

/**
 * Ignores the checked state; any toggle posts an empty string under key "49".
 */
object CheckedChangeLogger : CheckboxListener {
    override fun onCheckedChanged(checked: Boolean) {
        com.jeremyliao.liveeventbus.LiveEventBus.get("49", String::class.java).post("")
    }
}
