package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener

/**
 * -1 moves every selected file to the recycle bin (toRecyclerFile's default).
 */
class DialogCancelListener(private val fragment: UnEncryptedFragment) : OnDialogClickListener {
    override fun setOnSubmitClickListener() {
        fragment.toRecyclerFile(-1)
    }
}
