/*
 * Broadcasts an empty string on event channel "49" for every checkbox change, selected or not.
 */
package com.garvaro.module_encryption.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import listener.CheckboxListener

internal object CheckboxSelectListener : CheckboxListener {
    override fun onCheckboxSelect(isSelect: Boolean) {
        LiveEventBus.get("49", String::class.java)
            .post("")
    }
}
