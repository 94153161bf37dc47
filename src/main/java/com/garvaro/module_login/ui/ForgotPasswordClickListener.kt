/*
 * Handles a tap on the login screen by opening the forgotten-password screen with the activity's
 * mContext, after the 500 ms debounce check.
 */
package com.garvaro.module_login.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ForgotPasswordClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val activity: LoginActivity
) : View.OnClickListener {
    override fun onClick(view: View) = run {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // A gap of 499 ms is dropped, while a gap of 500 ms passes.
        if (elapsed < 500L) {
            return@run
        }
        val v = clickedView as TextView
        ForgetPasswordActivity.start(activity.mContext)
    }
}
