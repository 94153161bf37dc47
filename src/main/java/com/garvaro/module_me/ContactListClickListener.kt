/*
 * Opens the chat contact list through FriendRoutes on a tap, unless the tap comes within 500 ms of
 * the last one stored in lastClickTime.
 */
package com.garvaro.module_me

import android.view.View
import android.widget.TextView
import app.route.FriendRoutes
import kotlin.jvm.internal.Ref

class ContactListClickListener(private val lastClickTime: Ref.LongRef, private val target: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Example: previous tap at 1000 ms and this one at 1300 ms gives 300, so the tap is
        // dropped, but 1300 is already the new reference.
        if (elapsed < 500) return
        val view = target as TextView
        FriendRoutes.openChatContactList()
    }
}
