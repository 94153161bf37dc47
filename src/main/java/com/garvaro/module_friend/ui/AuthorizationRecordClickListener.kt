/*
 * Debounces taps with the same 1500 ms rule as the other click listeners, then opens the
 * authorization record screen for the current contact's friendId.
 */
package com.garvaro.module_friend.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.export.ModuleEncryptionApi
import kotlin.jvm.internal.Ref

internal class AuthorizationRecordClickListener(
    private var lastClick: Ref.LongRef,
    private var clickedView: View,
    private val activity: FriendInfoActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        // The Ref.LongRef is changed in place, so listeners built with the same instance share one
        // debounce window.
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500
        ) return
        clickedView as TextView
        // 跳转到授权记录页面，并将联系人的朋友ID作为参数传递
        ModuleEncryptionApi.navToAuthorizationRecordActivity(activity.contactBean!!.friendId)
    }
}
