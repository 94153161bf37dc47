package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.RenameDialog

class RenameSelectListener(val fragment: UnEncryptedFragment) : RenameDialog.OnDialogSelectListener {
    override fun setOnSubmitClickListener(selectStr: String) {
        fragment.adapter.refresh()
        fragment.adapter.setSelect(false)
        // Runs one second after the refresh request; the fragment must still be attached then, or
        // requireActivity() throws.
        fragment.mBinding.recyclerView.postDelayed({
            fragment.upUI()
            (fragment.requireActivity() as EncryptionActivity).initUI()
        }, 1000)
    }

    /**
     * Cancelling leaves the list and selection unchanged.
     */
    override fun setOnCabcelClickListener() {

    }
}
