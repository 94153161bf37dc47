/*
 * Returns true and records the time only when more than interval milliseconds have passed since
 * the last accepted call; that timestamp is shared by every caller.
 */
package com.garlator.lib_base.utils

class RepeatPointClickUtils {
    companion object {
        var lastClickTime: Long = 0

        /**
         * 防止重复点击点击
         *
         * @return
         */
        fun isFastDoubleClick(interval: Int): Boolean {
            val time = System.currentTimeMillis()
            return if (time - lastClickTime > interval) {
                lastClickTime = time
                true
            } else {
                false
            }
        }
    }
}
