/*
 * Handles a tap by opening the code-login screen with the login activity's channelName, acvCode,
 * invitationCode and inviteUserId, with nulls passed as empty strings, then finishing the login
 * activity.
 */
package com.garvaro.module_login.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class CodeLoginClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val activity: LoginActivity
) : View.OnClickListener {
    override fun onClick(view: View) = run {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime.element
        // The stored time is updated even for dropped taps, so any tap within 500 ms of the
        // previous one is ignored, whether or not that one went through.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return@run
        }
        val v = clickedView as TextView
        CodeLoginActivity.start(
            activity,
            activity.channelName ?: "",
            activity.acvCode ?: "",
            activity.invitationCode?:"",
            activity.inviteUserId?:""
        )
        activity.finish()
    }
}
