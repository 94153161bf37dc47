/*
 * Handles the two failure paths of courseware decryption: an exception thrown while decrypting,
 * and an error reply that carries a message and an optional code. On an exception, the progress
 * dialog is closed and set to a failed state, the temporary encrypted file named by the cached
 * bean is deleted, and the exception is logged and posted to the crash reporter. On an error
 * reply, both of the fragment's loading views are cleared. The reply is then either shown as a
 * toast or, for code 2021, shown as a dialog. The dialog's confirm button sends a rebind request
 * through the view model, with ShowApplyingToast as the callback.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import app.dialog.CommonDialog
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.secretkey.FolderUtil
import com.tencent.bugly.crashreport.CrashReport
import kotlin.jvm.internal.Ref

internal class DecryptErrorHandler private constructor() : (String, Int?) -> Unit {
    private lateinit var fragment: CoursewareFragment
    /**
     * Stays null unless the Ref constructor was used, and in that case the path passed to delete
     * is null.
     */
    private var cacheData: Ref.ObjectRef<DecryptFileBean?>? = null

    constructor(fragment: CoursewareFragment) : this() {
        this.fragment = fragment
    }

    /**
     * The decrypt flow's form. The Ref is read when an error arrives, not at construction, so the
     * bean cached by then is used.
     */
    constructor(cacheData: Ref.ObjectRef<DecryptFileBean?>) : this() {
        this.cacheData = cacheData
    }

    /**
     * A Throwable whose message is null logs the text "null", because toString is called on the
     * nullable message.
     */
    operator fun invoke(throwable: Throwable) {
        InfoDialog.dismiss()
        InfoDialog.updateState("1.00", 2, "解密失败")
        FolderUtil.delete(
            App.appContext,
            cacheData?.element?.toFileTempEncrypt
        )
        Logger.errorDefault(throwable.message.toString())
        CrashReport.postCatchedException(throwable)
    }

    override fun invoke(errorMsg: String, errorCode: Int?) {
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
        val map = HashMap<String, Any>()
        fragment.mViewModel.applyRebind(toJson(map), ShowApplyingToast)
    }
}
