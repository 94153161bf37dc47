/*
 * Handles a failed M3U8 playback request on the courseware list. It first clears both of the
 * fragment's loading indicators. For error code 2021 it opens a confirm dialog that offers to
 * apply for rebinding. For any other code it shows the error message as a toast.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.R
import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import app.dialog.CommonDialog

class PlayM3u8ErrorCallback(private val fragment: GroupCoursewareListFragment) : Function2<String, Int?, Unit> {
    override fun invoke(errorMsg: String, errorCode: Int?) {
        fragment.dismissLoading()
        fragment.hideLoadingPopup()
        // A null errorCode never equals 2021, so it falls through to the toast branch.
        if (errorCode == 2021) {
            val dialog = CommonDialog(fragment.requireActivity())
            dialog.setTitle("温馨提示")
            dialog.setContentText("该课件已绑定其他设备，无查看权限，请申请换绑。")
            dialog.setConfirmColor(fragment.resources.getColor(R.color._16ADFF, fragment.requireActivity().theme))
            dialog.setCheckboxVisible(false)
            dialog.setConfirmText("立即申请")
            dialog.setCancelText("下次再说")
            dialog.setOnDialogClickListener {
                // The rebind request sends an empty map serialized to JSON, and only a success
                // lambda is passed.
                val body: HashMap<String, Any> = HashMap()
                fragment.vm().applyRebind(body.toJson(), {
                    Toaster.show("您的申请已提交,请耐心等待")
                })
            }
            dialog.show()
        } else {
            Toaster.show(errorMsg)
        }
    }
}
