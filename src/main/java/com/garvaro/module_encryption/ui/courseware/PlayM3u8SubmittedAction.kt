/*
 * Completion callback that shows a toast telling the user their application was submitted.
 */
package com.garvaro.module_encryption.ui.courseware

import com.hjq.toast.Toaster

internal object PlayM3u8SubmittedAction : () -> Unit {
    override fun invoke() {
        Toaster.show("您的申请已提交,请耐心等待")
    }
}
