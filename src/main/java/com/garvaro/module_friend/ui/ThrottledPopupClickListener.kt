/*
 * Ignores rapid clicks and otherwise shows the activity's popup below the add-friend icon if it is
 * not already showing. The last-click time sits in a LongRef, so listeners sharing that ref
 * throttle together.
 */
package com.garvaro.module_friend.ui

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ThrottledPopupClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val activity: ChatContactListActivity
) : View.OnClickListener {
    override fun onClick(it: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        // 更新上次点击的时间为当前时间
        lastClickTime.element = System.currentTimeMillis()
        // The timestamp is refreshed even for ignored clicks, so taps 300 ms apart keep being
        // dropped.
        if (elapsed < 500) {
            // 点击过于频繁，忽略此次点击事件
            return
        }
        val view  = clickedView as ImageView
        if (!activity.popupWindow!!.isShowing){
            activity.popupWindow!!.showAsDropDown(activity.binding.addFriendIcon, (activity.binding.addFriendIcon.pivotX / 2).toInt(), -(activity.binding.addFriendIcon.pivotY.toInt()) - 25)
        }
    }
}
