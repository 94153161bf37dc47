/*
 * Runs DecodeUtil.decryptForAdapter for one chat message on the Default dispatcher, passing the
 * holder's adapter, current layout position and the activity's context.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 子线程调用
suspend fun checkMessageTypeInBackground(
    model: EmailMessageBean,
    holder: BindingAdapter.BindingViewHolder,
    activity: IMDetailsActivity
) {
    // The caller stays suspended until decryption returns.
    withContext(Dispatchers.Default) {
        // 这里放置需要在子线程执行的代码
        DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
    }
}
