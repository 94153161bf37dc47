/*
 * Handles a failed playback request for a courseware item. It first clears the fragment's loading
 * and progress indicators. Code 2021 then opens a dialog offering to apply for rebinding;
 * confirming the dialog sends a request with an empty JSON parameter map through the fragment's
 * view model, with PlayM3u8SubmittedAction as the callback.
 */
package com.garvaro.module_encryption.ui.courseware

import app.dialog.CommonDialog
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.R
import com.hjq.toast.Toaster

internal class PlayM3u8ErrorAction(
    private val fragment: HomeCoursewareItemFragment,
) : (String, Int?) -> Unit {

    override fun invoke(errorMsg: String, errorCode: Int?) {
        fragment.hideLoading()
        fragment.hideProgress()
        // 2021: the courseware is bound to another device
        if (errorCode != null && errorCode == 2021) {
            val dialog = CommonDialog(fragment.requireActivity())
            dialog.setTitle("温馨提示")
            dialog.setContentText("该课件已绑定其他设备，无查看权限，请申请换绑。")
            dialog.setConfirmColor(
                fragment.resources
                    .getColor(R.color._16ADFF, fragment.requireActivity().theme)
            )
            dialog.setCheckboxVisible(false)
            dialog.setConfirmText("立即申请")
            dialog.setCancelText("下次再说")
            dialog.setOnDialogClickListener {
                submitApplication(fragment)
            }
            dialog.show()
        } else {
            // Any other code, including a null one, only shows the error message as a toast.
            Toaster.show(errorMsg)
        }
    }

    private companion object {
        fun submitApplication(fragment: HomeCoursewareItemFragment) {
            val params: MutableMap<String, Any> = HashMap()
            fragment.viewModel.submitRequest(
                toJson(params),
                PlayM3u8SubmittedAction,
            )
        }
    }
}
