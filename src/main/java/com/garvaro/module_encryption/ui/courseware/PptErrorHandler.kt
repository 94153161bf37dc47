/*
 * Handles failures when opening courseware. Both loading indicators are cleared first. Error code
 * 2021 then shows a dialog that offers a rebind, and any other code, including null, only shows
 * the message as a toast. Confirming the dialog sends a rebind request and shows a toast once it
 * succeeds.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import app.dialog.CommonDialog

class PptErrorHandler(private val fragment: GroupCoursewareListFragment) :
    Function2<String, Int?, Unit> {
    override fun invoke(errorMsg: String, errorCode: Int?) {
        // Both loading calls run before any branch, so no indicator stays up behind the dialog or
        // toast.
        fragment.dismissLoading()
        fragment.hideLoadingPopup()
        // 2021: the courseware is bound to another device, offer to request a rebind
        if (errorCode != null && errorCode == 2021) {
            CommonDialog(fragment.requireActivity()).apply {
                setTitle("温馨提示")
                setContentText("该课件已绑定其他设备，无查看权限，请申请换绑。")
                setConfirmColor(
                    fragment.resources.getColor(
                        com.garlator.lib_base.R.color._16ADFF,
                        fragment.requireActivity().theme
                    )
                )
                setCheckboxVisible(false)
                setConfirmText("立即申请")
                setCancelText("下次再说")
                // Only the confirm button gets a listener here; no request is made from the cancel
                // button.
                setOnDialogClickListener {
                    requestRebind(fragment)
                }
            }.show()
        } else {
            Toaster.show(errorMsg)
        }
    }

    private fun requestRebind(fragment: GroupCoursewareListFragment) {
        // The body is an empty map turned into JSON, so no fields are sent from this handler.
        fragment.mViewModel.applyRebind(hashMapOf<String, Any>().toJson()
        ) {
            Toaster.show("您的申请已提交,请耐心等待")
        }
    }
}
