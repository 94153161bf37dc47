/*
 * Keeps one audio message's playing flag and its list row in step with the audio player's
 * callbacks. On start, it records the position as the activity's previous index, marks the message
 * playing and read, saves it to the database off the main thread and redraws the row. On error or
 * completion, it clears the flag and redraws.
 */
package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.AudioPlayer
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetOnStartPlayListener(
    private val activity: IMDetailsActivity,
    private val position: Int,
    private val message: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder
) : AudioPlayer.OnPlayListener {
    override fun onStarted() {
        activity.previousIndex = position
        message.voicePlayStatus = true
        message.hasRead = true
        // Persist the played/read state off the main thread
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                App.database.emailMessageDao().update(message)
            }
        }
        // Runs without waiting for the database save launched above.
        holder.adapter.notifyItemChanged(position)
    }

    override fun onError() {
        message.voicePlayStatus = false
        holder.adapter.notifyItemChanged(position)
    }

    override fun onCompleted() {
        message.voicePlayStatus = false
        holder.adapter.notifyItemChanged(position)
    }
}
