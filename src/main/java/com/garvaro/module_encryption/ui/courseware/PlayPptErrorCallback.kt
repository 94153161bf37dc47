/*
 * Handles a failure reported while opening a PPT courseware from the ordinary courseware list. It
 * first clears the fragment's loading indicator and dialog. It then either toasts the error
 * message or, for error code 2021, shows a dialog saying the courseware is bound to another device
 * and offering to apply for a rebind. Confirming that dialog submits an application through the
 * fragment's view model.
 */
package com.garvaro.module_encryption.ui.courseware

import app.dialog.CommonDialog
import com.garlator.lib_base.R
import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import java.util.HashMap

internal class PlayPptErrorCallback(private val fragment: OrdinaryCoursewareListFragment) : Function2<String, Int?, Unit> {
    override fun invoke(errorMsg: String, errorCode: Int?) {
        fragment.hideLoading()
        fragment.hideDialog()
        // Only code 2021 gets the rebind dialog; any other code, including null, falls back to
        // toasting errorMsg.
        if (errorCode == 2021) {
            val dialog = CommonDialog(fragment.requireActivity())
            dialog.setTitle("温馨提示")
            dialog.setContentText("该课件已绑定其他设备，无查看权限，请申请换绑。")
            dialog.setConfirmColor(fragment.resources.getColor(R.color._16ADFF, fragment.requireActivity().theme))
            dialog.setCheckboxVisible(false)
            dialog.setConfirmText("立即申请")
            dialog.setCancelText("下次再说")
            dialog.setOnDialogClickListener {
                submitRequest(fragment)
            }
            dialog.show()
        } else {
            Toaster.show(errorMsg)
        }
    }

    private fun submitRequest(fragment: OrdinaryCoursewareListFragment) {
        // The body is an empty map serialized to JSON, so no courseware fields are sent; the
        // confirmation toast appears only when the view model invokes the callback.
        fragment.viewModel.submitApplication(HashMap<String, Any>().toJson()){
            Toaster.show("您的申请已提交,请耐心等待")
        }
    }
}
