/*
 * Sends the voice path found by MediaRecorderUtils through the activity's sendFileMessage as type
 * 3.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.utils.MediaRecorderUtils

class SendVoiceFileAction(private val activity: IMDetailsActivity) : () -> Unit {
    override fun invoke() {
        val path = MediaRecorderUtils.getInstance().findVoicePath()
        activity.sendFileMessage(path, 3)
    }
}
