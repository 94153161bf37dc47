/*
 * Shows a fixed toast each time it is invoked, usable as a no-argument callback.
 */
package com.garvaro.module_encryption.ui.courseware

import com.hjq.toast.Toaster

object ShowSubmittedToast : () -> Unit {
    override fun invoke() {
        Toaster.show("您的申请已提交,请耐心等待")
    }
}
