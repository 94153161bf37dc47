/*
 * Handles a failed send of this message by redrawing its row in the chat list, passing the message
 * with a false flag to the result's encodeCallback, then showing a toast.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster

private suspend fun EmailMessageBean.handleSendMessageFailure(
    activity: IMDetailsActivity,
    position: Int,
    sendEmailResult: SubmitFileKdRelationRequestBean
) {
        val recyclerView = activity.mBinding.recyclerView
        recyclerView.bindingAdapter.notifyItemChanged(position)
        activity.run {
            // Run inside activity.run so the activity is in scope as an implicit receiver for this
            // call.
            sendEmailResult.encodeCallback(this@handleSendMessageFailure, false)
        }
        Toaster.show("发送失败")
}
