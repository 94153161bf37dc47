/*
 * Rename dialog listener: on submit it refreshes the adapter and leaves selection mode, then after
 * 1000 ms updates the fragment and EncryptionActivity UI.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.RenameDialog

class RenameSubmitListener(private val fragment: EncryptedFragment) :
    RenameDialog.OnDialogSelectListener {
    override fun setOnSubmitClickListener(selectStr: String) {
        // 重命名执行后调用
        fragment.adapter.refresh()
        fragment.adapter.setSelect(false)
        // requireActivity throws if the fragment is detached when the delayed block runs.
        fragment.mBinding.recyclerView.postDelayed({
            fragment.upUI()
            (fragment.requireActivity() as EncryptionActivity).initUI()
        }, 1000)
    }

    /**
     * Cancel leaves the list and selection unchanged.
     */
    override fun setOnCabcelClickListener() {
    }
}
