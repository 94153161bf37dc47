/*
 * Debounces taps through a shared timestamp holder and asks the activity to recover the mail only
 * when at least 1500 ms passed since the previous tap.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/**
 * 恢复邮件
 */
class RecoverClickListener(
    private val lastClick: Ref.LongRef,
    private val target: View,
    private val activity: EmailContentShowActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        val time = nowTime - lastClick.element
        // The stamp is updated even for rejected taps, so continuous tapping stays ignored.
        lastClick.element = System.currentTimeMillis()
        if (time < 1500) return
        val tvRecover: ImageView = target as ImageView
        activity.requestRecover()
    }
}
