/*
 * When invoked, sends the audio recorder's output file as a file message of type 3.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.utils.AudioRecorder

internal class RecordVoiceAction(
    private val activity: IMDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        val path = AudioRecorder.getInstance().getOutputPath()
        activity.sendFileMessage(path, 3)
    }
}
