package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.RenameDialog

/**
 * Keeps the original suffix of the selected file and passes the new name on to the file action listener.
 */
internal class RenameSelectListener private constructor() : RenameDialog.OnDialogSelectListener {
    private lateinit var activity: FileDetailsActivity
    private var fragment: UnEncryptedFragment? = null

    constructor(activity: FileDetailsActivity) : this() {
        this.activity = activity
    }

    /**
     * The list's form: the row was renamed on disk by the dialog, so the list reloads and leaves
     * selection mode.
     */
    constructor(fragment: UnEncryptedFragment) : this() {
        this.fragment = fragment
    }

    override fun setOnSubmitClickListener(selectStr: String) {
        val fragment = fragment
        if (fragment != null) {
            fragment.adapter.refresh()
            fragment.adapter.setSelect(false)
            // Runs one second after the refresh request; the fragment must still be attached then, or
            // requireActivity() throws.
            fragment.mBinding.recyclerView.postDelayed({
                fragment.upUI()
                (fragment.requireActivity() as EncryptionActivity).initUI()
            }, 1000)
            return
        }
        if (activity.fileActionListener != null) {
            // Example: "report.pdf.epf" gives rename "report" and tail ".pdf.epf", so the new name
            // keeps both suffixes.
            if (activity.mSelectFileList[0].name!!.endsWith("epf")) {
                activity.rename = activity.mSelectFileList[0].name!!.substring(
                    0,
                    activity.mSelectFileList[0].name!!.lastIndexOf(".")
                )
                if (activity.rename.contains(".")) {
                    activity.rename = activity.rename.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                }
                activity.tail =
                    activity.mSelectFileList[0].name!!.removePrefix(activity.rename)
            } else {
                // "photo.jpg" keeps ".jpg"; a name with no dot keeps no suffix.
                val dotIndex = activity.mSelectFileList[0].name!!.lastIndexOf(".")
                activity.tail = if (dotIndex >= 0) activity.mSelectFileList[0].name!!.substring(dotIndex) else ""
            }
            activity.fileActionListener!!.setOnUpdateFileNameListener(selectStr + activity.tail)
            activity.mSelectFileList.clear()
        }
    }

    /**
     * Cancelling leaves the list and selection unchanged.
     */
    override fun setOnCabcelClickListener() {
    }
}
