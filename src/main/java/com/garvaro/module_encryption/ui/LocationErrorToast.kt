/*
 * Shows the given message and finishes the activity only when its net_error field equals 1;
 * otherwise it does nothing.
 */
package com.garvaro.module_encryption.ui

import com.hjq.toast.Toaster

internal class LocationErrorToast(private val activity: FileDetailsActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        if (activity.net_error == 1) {
            Toaster.show(message)
            activity.finish()
        }
    }
}
