/*
 * Re-requests the friend profile when run; a null activity makes it a no-op.
 */
package com.garvaro.module_friend.ui

/**
 * 删除好友时在主线程重新加载好友信息
 */
internal class ReloadFriendRunnable(private val activity: FriendInfoActivity?) : Runnable {
    override fun run() {
        activity?.requestFriendInfo()
    }
}
