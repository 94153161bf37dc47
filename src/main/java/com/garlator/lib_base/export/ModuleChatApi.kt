/*
 * Exposes the chat module's pages to other modules by ARouter path, so callers need no
 * compile-time link to them. One call returns the chat list Fragment, and the other opens the IM
 * detail screen.
 */
package com.garlator.lib_base.export

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 提供给外部module使用
 */
object ModuleChatApi {
    // 消息页面
    const val ROUTER_CHAT__CHAT_LIST_FRAGMENT = "/chat/ChatListFragment"
    const val ROUTER_CHAT__IM_DETAILS_ACTIVITY = "/chat/IMDetailsActivity"

    fun getChatListFragment(): Fragment = ARouter.getInstance()
        .build(ROUTER_CHAT__CHAT_LIST_FRAGMENT).navigation() as Fragment

    // 跳转IM聊天页面
    fun navToIMDetailsActivity(
        userEmail: String,
        headImg: String,
        userName: String,
        friendId: String,
        userPhone: String,
        isPush: Boolean = false,
    ) {
        // CLEAR_TOP plus SINGLE_TOP reuses an IM detail page already in the back stack and closes
        // the pages above it, rather than stacking a second copy.
        ARouter.getInstance().build(ROUTER_CHAT__IM_DETAILS_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withString("userEmail", userEmail)
            .withString("headImg", headImg)
            .withString("userName", userName)
            .withString("friendId", friendId)
            .withString("userPhone", userPhone)
            .withBoolean("isPush", isPush)
            .navigation()
    }
}
