/*
 * Handles the rename dialog. On submit, when a fileActionListener exists, it rebuilds the suffix
 * from the first selected file's name. It passes the typed name plus that suffix to the listener,
 * then clears the selection. Cancel does nothing.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.RenameDialog

class FileDetailsRenameListener(val activity: FileDetailsActivity) :
    RenameDialog.OnDialogSelectListener {
    override fun setOnSubmitClickListener(selectStr: String) {
        if (activity.fileActionListener != null) {
            // Needs at least one selected file with a non-null name; otherwise this line throws.
            val name = activity.mSelectFileList[0].name!!

            // For "photo.jpg.epf", removing ".epf" gives "photo.jpg". Splitting on dots keeps
            // "photo" as rename. The tail then becomes ".jpg.epf", which preserves both
            // extensions.
            if (name.endsWith("epf")) {
                val substring = name.substring(0, name.lastIndexOf("."))
                activity.rename = substring
                if (activity.rename.contains(".")) {
                    val split = activity.rename.split(
                        "\\.".toRegex()
                    ).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    activity.rename = split.get(0)
                }
                activity.tail = name.removePrefix(activity.rename)
            } else {
                // Other names keep only the last extension; a name with no "." keeps no suffix.
                activity.tail = if (name.contains(".")) name.substring(name.lastIndexOf(".")) else ""
            }
            activity.fileActionListener?.setOnUpdateFileNameListener(selectStr + activity.tail)
            // The selection is cleared only after the listener gets the new name; without a
            // listener it stays untouched.
            activity.mSelectFileList.clear()
        }

    }

    override fun setOnCabcelClickListener() {

    }
}
