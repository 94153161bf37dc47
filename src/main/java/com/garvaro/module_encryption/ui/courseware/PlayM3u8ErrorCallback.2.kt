package com.garvaro.module_encryption.ui.courseware

import app.dialog.CommonDialog
import com.garlator.lib_base.R
import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import java.util.HashMap

internal class PlayM3u8ErrorCallback(private val fragment: OrdinaryCoursewareListFragment) : Function2<String, Int?, Unit> {
    override fun invoke(errorMsg: String, errorCode: Int?) {
        // Both the loading view and the dialog are hidden first, whichever of them was shown.
        fragment.hideLoading()
        fragment.hideDialog()
        // Only code 2021 gets the rebinding dialog. Any other code, or a null one, shows the
        // server message as a toast.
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
        // The application is sent with an empty map, so the body has no fields.
        fragment.viewModel.submitApplication(HashMap<String, Any>().toJson()){
            Toaster.show("您的申请已提交,请耐心等待")
        }
    }
}
