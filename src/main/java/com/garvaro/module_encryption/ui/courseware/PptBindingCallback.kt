package com.garvaro.module_encryption.ui.courseware

import com.hjq.toast.Toaster

class PptBindingCallback(private val fragment: GroupCoursewareListFragment) : Function1<String, Unit?> {
    /**
     * Returns null when there is no binding popup, otherwise the result of dismiss().
     */
    override fun invoke(result: String): Unit? {
        Toaster.show("绑定成功")
        fragment.vm().refreshUserInfo("")
        return fragment.bindingPhonePop?.dismiss()
    }
}
