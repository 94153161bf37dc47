/*
 * Rename dialog listener: after a submit it reloads and deselects the adapter, then one second
 * later refreshes the fragment and its EncryptionActivity. Cancel does nothing.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.RenameDialog

internal class EncryptedFragmentRenameListener(
    private val fragment: EncryptedFragment,
) : RenameDialog.OnDialogSelectListener {
    /**
     * The submitted name is not used here.
     */
    override fun setOnSubmitClickListener(selectStr: String) {
        fragment.adapter.refresh()
        fragment.adapter.setSelect(false)
        fragment.mBinding.recyclerView.postDelayed({
            // requireActivity throws if the fragment is detached by the time the delayed task
            // runs.
            fragment.upUI()
            (fragment.requireActivity() as EncryptionActivity).initUI()
        }, 1000)
    }

    override fun setOnCabcelClickListener() {}
}
