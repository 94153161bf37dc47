/*
 * Closes the send-mail screen: a blank subject just finishes the activity, and any other subject
 * hands the built message to saveEmail with code 1.
 */
package com.garvaro.module_mail.ui

import android.view.View
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import kotlin.jvm.internal.Ref

class ClearOrExitClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val binding: MailActivitySendEmailBinding,
    private val activity: SendEmailActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val dt = currentClickTime - lastClickTime.element
        // The time is stored before the 500 ms check, so ignored clicks restart the window: taps
        // at 0, 400 and 800 ms run only the first.
        lastClickTime.element = System.currentTimeMillis()
        // 忽略 500ms 内的重复点击
        if (dt < 500) return
        if (binding.edtTheme.text.toString().trim().isEmpty()) {
            activity.finish()
        } else {
            activity.saveEmail(1, activity.buildEmailMessage())
        }
    }
}
