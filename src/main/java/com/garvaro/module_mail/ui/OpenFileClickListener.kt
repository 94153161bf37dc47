/*
 * Debounced click handler that calls SendEmailActivity.openFileManagerMethod. It drops any click
 * that arrives within 1500 ms of the previous one, as measured through the shared lastClick.
 */
package com.garvaro.module_mail.ui

import android.view.View
import kotlin.jvm.internal.Ref

class OpenFileClickListener(private  val lastClick:Ref.LongRef,private val singleClickView:View,private val activity:SendEmailActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        // Every click restarts the 1500 ms debounce window
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) {
            return
        }
        //弹出文件管理器
        activity.openFileManagerMethod()
    }

}
