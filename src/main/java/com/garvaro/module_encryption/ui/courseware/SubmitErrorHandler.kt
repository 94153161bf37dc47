package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import app.dialog.CommonDialog

/**
 * Error handler of the file relation submission. Error code 2021 means the
 * courseware is bound to another device; the user is then offered to apply for
 * rebinding. Any other error is shown as a toast.
 */
internal class SubmitErrorHandler(private val fragment: OrdinaryCoursewareListFragment) :
    (String, Int?) -> Unit {
    override fun invoke(errorMsg: String, errorCode: Int?) {
        fragment.showLoading()
        fragment.dismissLoading()
        // Only code 2021 opens the rebinding dialog. A null or any other code shows the message as
        // a toast.
        if (errorCode == 2021) {
            val commonDialog = CommonDialog(fragment.requireActivity())
            commonDialog.setTitle("温馨提示")
            commonDialog.setContentText("该课件已绑定其他设备，无查看权限，请申请换绑。")
            // requireActivity() throws if the fragment is no longer attached when the error
            // arrives.
            commonDialog.setConfirmColor(
                fragment.resources.getColor(
                    com.garlator.lib_base.R.color._16ADFF,
                    fragment.requireActivity().theme
                )
            )
            commonDialog.setCheckboxVisible(false)
            commonDialog.setConfirmText("立即申请")
            commonDialog.setCancelText("下次再说")
            commonDialog.setOnDialogClickListener {
                // The rebinding application is sent with an empty parameter map.
                val hashMap = HashMap<String, Any>()
                fragment.viewModel().submitApplyRequest(
                    toJson(hashMap),
                    AppliedToast
                )
            }

            commonDialog.show()
        } else {
            Toaster.show(errorMsg)
        }

    }
}
