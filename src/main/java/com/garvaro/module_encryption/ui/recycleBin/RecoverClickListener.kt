/*
 * Handles the recover button: after throttling, it reports an analytics event and shows a confirm
 * dialog whose clicks go to RecycleBinDialogListener.
 */
package com.garvaro.module_encryption.ui.recycleBin

import android.graphics.Color
import android.view.View
import app.dialog.CommonDialog
import kotlin.jvm.internal.Ref

internal class RecoverClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val fragment: UnEncryptionRecycleBinFragment,
    private val count: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore clicks that follow the previous one within 500 ms
        val elapsed = System.currentTimeMillis() - lastClickTime.element
        // Updated even for ignored clicks, so taps that keep arriving under 500 ms apart are all
        // dropped.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) return
        fragment.viewModel.reportEvent(
            "sk_mine_recycle_recover",
            "我的，进入“回收站”，点击“恢复”按钮后的数量统计"
        )
        val commonDialog = CommonDialog(fragment.requireActivity())
        // Reads the shared counter when clicked, so the title reflects its current value.
        commonDialog.title = "恢复${count.element}项"
        commonDialog.confirmColor = Color.parseColor("#007EFF")
        commonDialog.confirmText = "确认"
        commonDialog.setOnDialogClickListener(RecycleBinDialogListener(fragment))
        commonDialog.show()
    }
}
