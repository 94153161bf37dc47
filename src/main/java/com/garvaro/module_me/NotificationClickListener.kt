/*
 * Opens NotificationListActivity with the fragment's context on a tap, unless the tap comes within
 * 500 ms of the last one stored in the shared lastClickTime.
 */
package com.garvaro.module_me

import android.view.View
import android.widget.ImageView
import com.garvaro.module_me.messageNotification.NotificationListActivity
import kotlin.jvm.internal.Ref

class NotificationClickListener(private val lastClickTime: Ref.LongRef, private val target: View, private val fragment: NewMeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        // target must be an ImageView, or this cast throws before the activity starts.
        val view = target as ImageView
        NotificationListActivity.start(fragment.requireContext())
    }
}
