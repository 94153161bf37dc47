/*
 * Runs applyVoicePlayState for one voice message on the Default dispatcher, keeping the caller
 * suspended until it returns.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 子线程中更新播放状态
suspend fun updateVoicePlayStateInBackground(
    model: EmailMessageBean,
    holder: BindingAdapter.BindingViewHolder,
    activity: IMDetailsActivity
) {
    // After this block the caller resumes on its own dispatcher.
    withContext(Dispatchers.Default) {
        // 这里放置需要在子线程执行的代码
        applyVoicePlayState(model, holder, activity)
    }
}
