/*
 * Handles a failed send on the main thread. It redraws the message's row, reports the failure
 * through encodeCallback with false, and shows a toast.
 */
package com.garvaro.module_chat.ui

import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster

internal class SendMessageFailure(
    private val activity: IMDetailsActivity,
    private val position: Int,
    private val model: com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean,
    private val message: com.garlator.lib_base.db.EmailMessageBean
) {

    fun run() {
        activity.mBinding.recyclerView.bindingAdapter.notifyItemChanged(position)
        activity.encodeCallback(model, message, false)
        Toaster.show("发送失败")
    }
}
