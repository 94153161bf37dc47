/*
 * Shows the fragment's menu popup below the add-friend icon on tap, behind the same 500 ms tap
 * filter, which resets on every tap.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView

internal class PopupClickListener(
    private val targetView: View,
    private val fragment: ChatListFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val timestamp = System.currentTimeMillis()
        val delta = timestamp - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (delta < 500L) {
            return
        }
        (targetView as ImageView?)
        // menuPopupWindow must be set before any click. A tap while it is already showing does
        // nothing.
        if (!fragment.menuPopupWindow!!.isShowing) {
            // The offsets come from the icon's pivot, which by default is its centre: pivotX 60
            // and pivotY 40 give an x offset of 30 and a y offset of -65.
            fragment.menuPopupWindow!!.showAsDropDown(fragment.mBinding.ivAddFriend,(fragment.mBinding.ivAddFriend.pivotX/2).toInt(),-fragment.mBinding.ivAddFriend.pivotY.toInt()-25)        }
    }

    private var lastClickTime: Long = 0


}
