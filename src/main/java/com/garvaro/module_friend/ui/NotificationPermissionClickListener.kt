/*
 * Starts a chat with the contact shown in FriendInfoActivity after a debounced tap. It first
 * requires a bound email, then asks for POST_NOTIFICATIONS through XXPermissions with an
 * explanatory interceptor. Only when every permission is granted does it call addChat, and the
 * chat-detail screen opens from addChat's callback.
 */
package com.garvaro.module_friend.ui

import com.garlator.lib_base.permission.PermissionInterceptor
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.route.ChatRoutes
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import kotlin.jvm.internal.Ref
import com.hjq.permissions.XXPermissions

class NotificationPermissionClickListener : View.OnClickListener{
    var lastClickTime: Ref.LongRef?=null
    var targetView: View?=null
    var activity: FriendInfoActivity?=null
    constructor(lastClickTime : Ref.LongRef, targetView: View?, activity: FriendInfoActivity?){
        this.lastClickTime=lastClickTime
        this.targetView=targetView
        this.activity=activity
    }
    override fun onClick(v: View?) {
        val currentTime: Long = System.currentTimeMillis()
        val timeDiff: Long = currentTime - lastClickTime!!.element
        // The debounce stamp is rewritten on every tap, so only a tap at least 500 ms after the
        // previous one proceeds.
        lastClickTime!!.element = System.currentTimeMillis()
        if (timeDiff < 500) {
            return
        }
        val textView = targetView as TextView?
        //是否绑定邮箱
        val userData = UserManager.userData
        // When userData is null the bound-email check is skipped and the permission request still
        // runs.
        if (userData != null) {
            if (!userData.bindEmail) {
                Toaster.show("请先绑定邮箱")
                return
            }
        }
        //是否启用通知权限
        XXPermissions.with(activity!!)
            .permission("android.permission.POST_NOTIFICATIONS")
            .interceptor(PermissionInterceptor("推送通知权限:用于显示聊天推送消息通知"))
            .request { results, allGranted ->
                if (!allGranted) {
                    // Any denial ends the flow here without a message.
                    return@request
                }
                // friendId and send=false are sent as the addChat JSON body. The chat screen opens
                // only after addChat calls back.
                val map: HashMap<String, Any?> = HashMap()
                map.put("friendId", activity!!.contactBean!!.friendId)
                map.put("send", false)
                activity!!.mViewModel.addChat(map.toJson()) {
                    // The remark wins when it is non-empty. For example, a remark of "Bob" shows
                    // "Bob", while a null or "" remark falls back to nickName.
                    val nickName = if (TextUtils.isEmpty(
                            activity!!.contactBean!!.remark
                        )
                    ) activity!!.contactBean!!.nickName else activity!!.contactBean!!.remark
                    ChatRoutes.openImDetails(
                        activity!!.contactBean!!.userEmail,
                        activity!!.contactBean!!.headImg,
                        nickName,
                        activity!!.contactBean!!.friendId,
                        activity!!.contactBean!!.userPhone
                    )
                }
            }
    }
}
