/*
 * Handles a tap by opening the registration screen with the login activity's channelName, acvCode,
 * invitationCode and inviteUserId, with nulls passed as empty strings; unlike code login, it
 * leaves the login activity open.
 */
package com.garvaro.module_login.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class RegisterClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val activity: LoginActivity
) : View.OnClickListener {
    override fun onClick(view: View) = run {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            // This exits only the run block, so the launch below is skipped.
            return@run
        }
        val v = clickedView as TextView
        RegisterActivity.start(
            activity,
            activity.channelName ?: "",
            activity.acvCode ?: "",
            activity.invitationCode?:"",
            activity.inviteUserId?:""
        )
    }
}
