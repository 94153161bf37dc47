/*
 * Runs on a successful submit; it requires loadingPopup to be non-null.
 */
package com.garvaro.module_me.helpCenter

import com.hjq.toast.Toaster

class SubmitSuccessCallback(private val pop: FeedbackPop) : ()->Unit {
    override fun invoke() {
        pop.loadingPopup!!.dismiss()
        Toaster.show("您的反馈已收到")
        pop.dismiss()
    }
}
