/*
 * Debounces taps by 1500 ms, then sends the contact's friendId as a JSON request to the view
 * model's addChat, with OpenChatCallback to open the chat screen.
 */
package com.garvaro.module_friend.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.ext.toJson
import kotlin.jvm.internal.Ref

internal class AddChatClickListener(
    private var lastClick: Ref.LongRef,
    private var clickedView: View,
    private val activity: FriendInfoActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        // Rejected taps also reset the timestamp. With taps at 10000 and 11000 ms, the second is
        // ignored and the next accepted tap must come after 12500.
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500
        ) return
        clickedView as TextView
        hashMapOf<String, Any>(
            // 添加聊天请求，传递好友ID和发送者标识
            "friendId" to activity.contactBean!!.friendId,
            "send" to false
        ).also {
            // 调用ViewModel中的添加聊天请求，并传递请求参数和回调函数
            activity.mViewModel
                .addChat(it.toJson(), OpenChatCallback(activity))
        }
    }
}
