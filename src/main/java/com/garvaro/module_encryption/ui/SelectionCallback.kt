package com.garvaro.module_encryption.ui

import app.dialog.RenameDialog

/**
 * After a rename, refreshes the adapter and leaves selection mode. One second later it updates the
 * fragment and the hosting EncryptionActivity. Cancelling does nothing.
 */
class SelectionCallback(private val fragment: UnEncryptedFragment) : RenameDialog.OnRenameListener {
    override fun onRename(selectStr: String) {
        fragment.adapter?.refresh()
        fragment.adapter?.setSelect(false)
        fragment.mBinding!!.recyclerView.postDelayed(
            {
                refreshAndFinish(fragment)
            },
            1000
        )
    }

    override fun onCancel() {
    }

    companion object {
        private fun refreshAndFinish(fragment: UnEncryptedFragment) {
            fragment.upUI()
            // The delayed task can run after the fragment has detached, so activity is checked
            // before it is cast.
            if (fragment.activity != null) {
                (fragment.activity as EncryptionActivity).initUI()
            }
        }
    }
}
