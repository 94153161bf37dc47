/*
 * Timer task that lowers the activity's voice countdown by one on each run and posts the new value
 * to its handler.
 */
package com.garvaro.module_chat.ui

import android.os.Message
import java.util.TimerTask

class VoiceCountdownTask(private val activity:IMDetailsActivity):TimerTask(){
    override fun run() {
        activity.voiceCountdownNum--
        activity.handler.sendMessage(
            Message.obtain().also {
                it.what = 32
                it.obj = activity.voiceCountdownNum
            })
        // Below zero, the voice message is marked as sent and the countdown timer is cancelled.
        if (activity.voiceCountdownNum < 0) {
            activity.haveSendVoiceMessage = true
            activity!!.isSendVoiceMessage = false
            activity!!.voiceCountdownTimer?.cancel()//取消录音计时器
        }
    }

}
