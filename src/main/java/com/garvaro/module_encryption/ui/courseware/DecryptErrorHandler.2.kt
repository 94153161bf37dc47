package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.R
import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import app.dialog.CommonDialog

class DecryptErrorHandler(
    private val fragment: HomeCoursewareItemFragment
) : (String, Int?) -> Unit {
    override fun invoke(errorMsg: String, errorCode: Int?) {
        // Indicators are cleared before any dialog or toast, whatever the error code.
        fragment.hideProgress()
        fragment.dismissLoading()
        // A null code falls into the else branch and shows the raw message.
        when (errorCode) {
            // The courseware is bound to another device: offer to apply for rebinding
            2021 -> {
                val commonDialog = CommonDialog(fragment.requireActivity()).apply {
                    setTitle("温馨提示")
                    setContentText("该课件已绑定其他设备，无查看权限，请申请换绑。")
                    setConfirmColor(fragment.getResources().getColor(R.color._16ADFF,fragment.requireActivity().getTheme()))
                    setCheckboxVisible(false)
                    setConfirmText("立即申请")
                    setCancelText("下次再说")
                    setOnDialogClickListener {
                        submitApplication(fragment)
                    }
                }
                commonDialog.show()
            }

            else -> {
                Toaster.show(errorMsg)
            }
        }
    }

    companion object {
        /**
         * Throws ClassCastException unless the fragment's view model is a CoursewareViewModel.
         */
        fun submitApplication(fragment: HomeCoursewareItemFragment) {
            // The rebind request body is built from an empty map, so no fields are sent.
            val map: MutableMap<String, Any> = HashMap()
            (fragment.getViewModel() as CoursewareViewModel).applyRebind(map.toJson(), ShowSubmittedToast)
        }
    }
}
