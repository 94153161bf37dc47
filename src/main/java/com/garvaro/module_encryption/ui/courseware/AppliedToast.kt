package com.garvaro.module_encryption.ui.courseware

import com.hjq.toast.Toaster

/** Success handler of the rebinding application: tells the user the request was submitted. */
internal object AppliedToast : () -> Unit {
    /**
     * Holds no state, so one shared object serves every application request.
     */
    override fun invoke() {
        Toaster.show("您的申请已提交,请耐心等待")
    }
}
