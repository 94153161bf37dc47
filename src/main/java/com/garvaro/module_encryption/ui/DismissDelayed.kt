/*
 * Closes the info dialog one second later by posting to the recycler view.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.InfoDialog

suspend fun EncryptedFragment.dismissDelayed() {
    mBinding.recyclerView.postDelayed({
        InfoDialog.dismiss()
    }, 1000)
}
