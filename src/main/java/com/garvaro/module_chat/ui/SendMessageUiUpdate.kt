/*
 * Runs on the main thread after a send is stored. It redraws the row, may warn QQ mail users about
 * sending too fast, and launches SendMessageRequest in the activity's lifecycle scope.
 */
package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch

internal class SendMessageUiUpdate(
    private val message: com.garlator.lib_base.db.EmailMessageBean,
    private val activity: IMDetailsActivity,
    private val position: Int,
    private val model: com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
) {

    fun run() {
        message.sendMessageStatus = 0
        activity.mBinding.recyclerView.bindingAdapter.notifyItemChanged(position)
        // _data is the adapter's whole item list. A null list counts as size 0, which skips the
        // check below.
        val messageData: List<Any?>? =
            activity.mBinding.recyclerView.bindingAdapter._data
        // QQ mail throttles senders: warn when three messages went out within a short time
        if ((messageData?.size ?: 0) >= 3 && UserManager.getUserEmailInfo()?.account?.contains("@qq.com") == true) {
            // Items 0 and 2 are cast to EmailMessageBean, and a missing sendTime becomes 0.
            val firstMessageTime: Long =
                (activity.mBinding.recyclerView.bindingAdapter
                    ._data?.get(0) as EmailMessageBean?)?.sendTime ?: 0L
            val secondMessageTime: Long = (activity.mBinding.recyclerView
                .bindingAdapter
                ._data?.get(2) as EmailMessageBean?)?.sendTime ?: 0L
            // Example: a sendTime of 20000 at index 0 and 16000 at index 2 gives 4000, which is
            // under 5000, so the warning shows.
            if (firstMessageTime - secondMessageTime < 5000L) {
                Toaster.show("由于QQ邮箱服务器限制,短时间内消息过于频繁,可能会被限制发送")
            }
        }
        val params: MutableMap<String, Any?> = HashMap()
        params["friendId"] = activity.friendId
        // The request is tied to the activity's lifecycle through lifecycleScope rather than to
        // this object.
        activity.lifecycleScope.launch {
            SendMessageRequest(activity, params, model, message).run()
        }
    }
}
