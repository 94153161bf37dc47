package com.garvaro.module_encryption.ui

/**
 * Notifies the file action listener about the deletion and closes the loading popup.
 */
internal class ToRecyclerFileCallback(private val activity: FileDetailsActivity) : () -> Unit? {
    override fun invoke(): Unit? {
        if (activity.fileActionListener != null) {
            activity.fileActionListener!!.setOnDeleteFileListener()
        }
        // Returns null when loadingPopup is null; otherwise it is dismissed after the listener is
        // notified.
        return activity.loadingPopup?.dismiss()
    }
}
