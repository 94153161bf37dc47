/*
 * Shared lambda that shows the application-submitted toast, called from onDecryptError's
 * applyRebind callback.
 */
package com.garvaro.module_encryption.ui.courseware

import com.hjq.toast.Toaster

internal val showSubmittedToast: () -> Unit = {
    Toaster.show("您的申请已提交,请耐心等待")
}
