/*
 * Handles submit on the delete confirmation dialog. It shows a loading indicator and hands the
 * deletion to DeleteFriendTask on BHThreadPool instead of running it in the callback.
 */
package com.garvaro.module_friend.ui

import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.garvaro.module_friend.databinding.FriendActivityFriendInfoBinding

internal class DeleteConfirmListener(
    private val activity: FriendInfoActivity,
    private val binding: FriendActivityFriendInfoBinding
) : OnDialogClickListener {

    override fun setOnSubmitClickListener() {
        activity.showLoading("删除中...")
        val runnable = DeleteFriendTask(activity, binding)
        BHThreadPool.getInstance().commitTask(runnable)
    }
}
