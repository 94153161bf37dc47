package com.garvaro.module_chat.ui

import com.garlator.lib_base.utils.MediaRecorderUtils

/**
 * Sends the recording path reported by the shared MediaRecorderUtils instance as a file message.
 */
class SendVoiceFileAction(private val activity: IMDetailsActivity) : () -> Unit {
    override fun invoke() {
        val recorderUtils = MediaRecorderUtils.getInstance()
        val filePath = recorderUtils.findVoicePath()
        activity.sendFileMessage(filePath, 3)
    }
}
