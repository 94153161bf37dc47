/*
 * Debounced click handler that calls SendEmailActivity.showSaveDraftPopWindow with 1 and the
 * activity's getEmailMessageBean result. Any click within 1500 ms of the previous click is
 * dropped.
 */
package com.garvaro.module_mail.ui

import android.view.View
import kotlin.jvm.internal.Ref

class OpenDraftClickListener(private val lastClick: Ref.LongRef,private val singleClickView: View,private val activity: SendEmailActivity):View.OnClickListener
{
    override fun onClick(v: View?) {
        // Every click restarts the 1500 ms debounce window
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) {
            return
        }
        //保存草稿
        activity.showSaveDraftPopWindow(1, activity.getEmailMessageBean())
    }
}
