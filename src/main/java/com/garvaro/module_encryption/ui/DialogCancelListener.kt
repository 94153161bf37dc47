package com.garvaro.module_encryption.ui

import listener.ClickListener

/**
 * -1 is the "no selection" value, the same one upload sets.
 */
class DialogCancelListener(private val fragment: UnEncryptedFragment) : ClickListener {
    override fun onClick() {
        fragment.updateSelectedIndex(-1)
    }
}
