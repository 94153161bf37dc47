/*
 * Tap handler for the invite-friend entry that reports the tap and then opens a web page activity,
 * after a 500 ms debounce.
 */
package com.garvaro.module_me

import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedInviteFriendClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val fragment: MeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        // The report is made only after the debounce passes, so dropped taps are never reported.
        fragment.mViewModel.report("sk_mine_inv_fd_acv", "我的-点击邀请好友活动")
        ActivityWebViewActivity.launch(fragment.requireActivity())
    }
}
