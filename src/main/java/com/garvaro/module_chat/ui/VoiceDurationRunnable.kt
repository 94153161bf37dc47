/*
 * Reads a voice message's duration from its media file and posts a VoiceDurationUpdater to the UI
 * thread with the result held in an IntRef.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.AudioPlayer
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.ThreadUtils
import com.garvaro.module_chat.databinding.ChatItemVoiceFileMessageReceiverBinding
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class VoiceDurationRunnable(
    private val bean: EmailMessageBean,
    private val binding: ChatItemVoiceFileMessageReceiverBinding,
    private val holder: BindingAdapter.BindingViewHolder
) : Runnable {

    override fun run() {
        // Starts at 0 and keeps that value when the file is missing.
        val durationHolder = Ref.IntRef()

        val cryptoFile = FileUtils.getFileByPath(bean.mediaFilePath)
        if (!FileUtils.isFileExists(cryptoFile)) {
            // Both paths post the updater, so the row is updated even without a file.
            ThreadUtils.runOnUiThread(VoiceDurationUpdater(binding, durationHolder, holder, bean))
            return
        }
        val audioPlayer = AudioPlayer.getInstance()
        durationHolder.element = audioPlayer.getDuration(bean.mediaFilePath)
        ThreadUtils.runOnUiThread(VoiceDurationUpdater(binding,durationHolder,holder,bean))
    }

}
