package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import app.dialog.CommonDialog

internal class DecryptErrorHandler(private val fragment: CoursewareFragment) : (String, Int?) -> Unit {
    override fun invoke(errorMsg: String, errorCode: Int?) {
        // Loading UI is cleared first so the toast or dialog is not covered.
        fragment.dismissLoading()
        fragment.hideLoadingPopup()
        // 2021: the courseware is bound to another device, offer to apply for rebinding
        if (errorCode != 2021) {
            Toaster.show(errorMsg)
        } else {
            val dialog = CommonDialog(fragment.requireActivity())
            dialog.setTitle("温馨提示")
            dialog.setContentText("该课件已绑定其他设备，无查看权限，请申请换绑。")
            dialog.setConfirmColor(fragment.resources.getColor(com.garlator.lib_base.R.color._16ADFF, fragment.requireActivity().getTheme()))
            dialog.setCheckboxVisible(false)
            dialog.setConfirmText("立即申请")
            dialog.setCancelText("下次再说")
            dialog.setOnDialogClickListener { applyForTransfer() }
            dialog.show()
        }
    }

    private fun applyForTransfer() {
        // The map stays empty, so the rebind request body has no fields.
        val map = HashMap<String, Any>()
        fragment.mViewModel.applyRebind(toJson(map), ShowApplyingToast)
    }
}
