package com.garvaro.module_chat.ui

import com.garlator.lib_base.utils.VoiceRecordUtil

internal class VoiceMessageAction(
    private val activity: IMDetailsActivity
) : () -> Unit {
    override fun invoke() {
        // The path is read when the action is invoked, not when it is created.
        val path = VoiceRecordUtil.getInstance().findVoicePath()
        activity.sendFileMessage(path, 3)
    }
}
