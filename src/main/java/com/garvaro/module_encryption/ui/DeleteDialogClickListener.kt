/*
 * Confirming the delete dialog hands control to the activity's toRecyclerFile, and nothing else
 * runs.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener

internal class DeleteDialogClickListener(
    private val activity: FileDetailsActivity
) : OnDialogClickListener {
    override fun setOnSubmitClickListener() {
        activity.toRecyclerFile()
    }
}
