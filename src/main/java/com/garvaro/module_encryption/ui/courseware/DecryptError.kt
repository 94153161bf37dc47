/*
 * Handles a failed decryption by clearing both loading indicators, then toasting the message or,
 * for error code 2021, opening a dialog that offers to request rebinding.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import app.dialog.CommonDialog

fun GroupCoursewareListFragment.onDecryptError(errorMsg: String, errorCode: Int?) {
    dismissLoading()
    hideLoadingPopup()
    // A null errorCode is not 2021, so it also ends in the plain toast.
    if (errorCode != 2021) {
        Toaster.show(errorMsg)
    } else {
        CommonDialog(
            requireActivity()
        ).apply {
            setTitle("温馨提示")
            setContentText("该课件已绑定其他设备，无查看权限，请申请换绑。")
            setConfirmColor(
                this@onDecryptError.resources.getColor(
                    com.garlator.lib_base.R.color._16ADFF,
                    requireActivity().theme
                )
            )
            setCheckboxVisible(false)
            setConfirmText("立即申请")
            setCancelText("下次再说")

            // Confirming sends an empty map as JSON to applyRebind, and the submitted toast
            // appears only when applyRebind calls back.
            setOnDialogClickListener {
                val map = HashMap<String, Any>()
                mViewModel.applyRebind(map.toJson()) {
                    showSubmittedToast()
                }
            }
            show()
        }
    }
}
