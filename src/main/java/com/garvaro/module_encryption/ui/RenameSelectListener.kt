package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.RenameDialog

/**
 * Keeps the original suffix of the selected file and passes the new name on to the file action listener.
 */
internal class RenameSelectListener(
    private val activity: FileDetailsActivity
) : RenameDialog.OnDialogSelectListener {
    override fun setOnSubmitClickListener(selectStr: String) {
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
                    activity.mSelectFileList[0].name!!.replace(activity.rename, "")
            } else {
                // "photo.jpg" keeps ".jpg"; a name with no dot makes lastIndexOf return -1 and
                // substring throws.
                activity.tail = activity.mSelectFileList[0].name!!
                    .substring(activity.mSelectFileList[0].name!!.lastIndexOf("."))
            }
            activity.fileActionListener!!.setOnUpdateFileNameListener(selectStr + activity.tail)
            activity.mSelectFileList.clear()
        }
    }

    override fun setOnCabcelClickListener() {
    }
}
