/*
 * On each timer tick, decrements the activity's voice countdown and posts the new count to its
 * handler. Once the count drops below zero, it flags the voice message as sent and cancels the
 * timer.
 */
package com.garvaro.module_chat.ui

import android.os.Message

import java.util.Timer
import java.util.TimerTask

class CountdownTask(private val activity: IMDetailsActivity) : TimerTask() {
    override fun run() {
        activity.voiceCountdownNum = activity.voiceCountdownNum - 1
        val message = Message.obtain()
        message.what = 32
        message.obj = activity.voiceCountdownNum
        activity.handler.sendMessage(message)
        // The negative value is posted before this check runs, so the handler receives -1 before
        // the timer is cancelled.
        if (activity.voiceCountdownNum < 0) {
            activity.haveSendVoiceMessage = true
            activity.isSendVoiceMessage = false
            activity.voiceCountdownTimer?.cancel()
        }
    }
}
