/*
 * Ignores a tap that comes within 500 ms of the previous one, and otherwise shows the fragment's
 * popup window as a drop-down under its anchorView unless it is already showing. The last-click
 * time lives in the shared Ref.LongRef, so it persists across clicks.
 */
package com.garvaro.module_friend.ui

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

class AddFriendPopupClickListener(
    private val lastClickTime: Ref.LongRef,
    private val anchor: View,
    private val fragment: ChatContactListFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        // The time is stored before the check, so taps that keep coming less than 500 ms apart are
        // all ignored.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that follow the previous one within 500 ms
        if (elapsed < 500L) {
            return
        }
        val launcherView = anchor as ImageView
        val popupWindow: PopupWindow = fragment.getPopupWindow()!!
        if (!popupWindow.isShowing) {
            // The offset comes from the anchor's pivot: a pivotX of 100 gives an x offset of 50,
            // and a pivotY of 40 gives a y offset of -65.
            fragment.getPopupWindow()!!.showAsDropDown(
                fragment.binding.anchorView,
                (fragment.binding.anchorView.pivotX / 2).toInt(),
                -fragment.binding.anchorView.pivotY.toInt() - 25
            )
        }
    }
}
