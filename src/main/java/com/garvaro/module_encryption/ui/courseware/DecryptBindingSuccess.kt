package com.garvaro.module_encryption.ui.courseware

import com.hjq.toast.Toaster

/**
 * Confirms a successful binding, refreshes user info and closes any open binding popup.
 */
internal fun GroupCoursewareListFragment.onBindingSuccess(result: String) {
    Toaster.show("绑定成功")
    mViewModel.refreshUserInfo("")
    bindingPhonePop?.dismiss()
}
