/*
 * Passed to the view model's addChat. It opens the chat detail screen with the contact's email,
 * avatar, friend ID and phone. The remark is shown as the name, or the nickname when the remark is
 * empty.
 */
package com.garvaro.module_friend.ui

import android.text.TextUtils
import com.garlator.lib_base.export.ModuleChatApi

internal class OpenChatCallback(private val activity: FriendInfoActivity) : () -> Unit {

    override fun invoke() {
        // 跳转到聊天页面，并将联系人信息和好友ID作为参数传递
        ModuleChatApi.navToIMDetailsActivity(
            activity.contactBean!!.userEmail,
            activity.contactBean!!.headImg,
            if (TextUtils.isEmpty(activity.contactBean!!.remark)) activity.contactBean!!.nickName else activity.contactBean!!.remark,
            activity.contactBean!!.friendId,
            activity.contactBean!!.userPhone
        )
    }
}
