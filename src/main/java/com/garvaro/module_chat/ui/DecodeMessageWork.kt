/*
 * Runs DecodeUtil's adapter-bound decryption of one message on the Default dispatcher and suspends
 * the caller until it finishes. The row position is read when run() executes, not at construction.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecodeMessageWork(
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) {
    suspend fun run(): Unit = withContext(Dispatchers.Default) {
        DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
    }
}
