/*
 * Sends the AudioRecorder singleton's current output file through the activity as a file message
 * of type 3.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.utils.AudioRecorder

internal class VoiceMessageAction(
    private val activity: IMDetailsActivity
) : () -> Unit {
    override fun invoke() {
        val path = AudioRecorder.getInstance().getOutputPath()
        activity.sendFileMessage(path, 3)
    }
}
