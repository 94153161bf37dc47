/*
 * Media player callback for one voice message row. On start it records the row in
 * activity.previousIndex, sets voicePlayStatus and hasRead, and saves the message, while failure
 * and completion clear voicePlayStatus. Each event redraws the row.
 */
package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.MediaPlayerUtils
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VoicePlayListener(
    private val activity: IMDetailsActivity,
    private val position: Int,
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder
) : MediaPlayerUtils.OnPlayListener {
    override fun setOnStartPlay() {
        activity.previousIndex = position
        model.voicePlayStatus = true
        model.hasRead = true
        // persist the read state off the main thread
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                App.database.emailMessageDao().update(model)
            }
        }
        // The redraw runs right after the launch, so it does not wait for the database save, which
        // is tied to the activity's lifecycleScope and stops if the activity is destroyed.
        holder.adapter.notifyItemChanged(position)
    }

    /**
     * Redraws use the position given at construction, not holder.layoutPosition.
     */
    override fun setOnPlaybackFailed() {
        model.voicePlayStatus = false
        holder.adapter.notifyItemChanged(position)
    }

    override fun setOnPlaybackCompleted() {
        model.voicePlayStatus = false
        holder.adapter.notifyItemChanged(position)
    }
}
