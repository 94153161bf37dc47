package com.garvaro.module_friend.ui

import com.hjq.toast.Toaster

/**
 * Action executed when the complaint submission succeeds.
 */
class SubmitSuccessAction(
    private val activity: SubmitComplaintInformationActivity
) : () -> Unit {
    override fun invoke() {
        Toaster.show("提交成功")
        // Clears the form before the screen closes.
        activity.resetForm()
        activity.finish()
    }
}
