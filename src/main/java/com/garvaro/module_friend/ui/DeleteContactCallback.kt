/*
 * Ends a successful contact delete in order: loading popup hidden, toast shown, chat detail
 * activities closed by class name, friend info activity finished last.
 */
package com.garvaro.module_friend.ui

import com.garlator.lib_base.utils.ActivityStack
import com.hjq.toast.Toaster

/**
 * 删除联系人成功：关闭加载框和聊天页面，结束好友信息页
 */
internal class DeleteContactCallback(private val activity: FriendInfoActivity) : () -> Any {
    override fun invoke(): Any {
        activity.dismissLoadPop()
        Toaster.show("删除联系人成功")
        ActivityStack.finishActivitiesNamed("com.garvaro.module_chat.ui.IMDetailsActivity")
        activity.finish()
        // Unit is returned because the function type promises Any.
        return Unit
    }
}
