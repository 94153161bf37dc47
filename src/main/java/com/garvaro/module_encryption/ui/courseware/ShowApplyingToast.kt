/*
 * Stateless callback passed to applyRebind; it shows a toast saying the application was submitted.
 */
package com.garvaro.module_encryption.ui.courseware

import com.hjq.toast.Toaster

internal object ShowApplyingToast : () -> Unit {
    override fun invoke() {
        Toaster.show("您的申请已提交,请耐心等待")
    }
}
