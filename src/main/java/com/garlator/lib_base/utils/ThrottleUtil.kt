/*
 * Global throttle: checkAndMarkAction allows an action only when more than the given interval has
 * passed since the last allowed one. Every caller shares the companion's single timestamp.
 */
package com.garlator.lib_base.utils

/**
 * 节流工具类，用于防止用户频繁触发操作
 */
class ThrottleUtil {
    companion object {
        /**
         * 上次操作时间，初始值为0
         */
        var lastActionTime: Long = 0

        /**
         * 检查是否可以执行操作
         * @param intervalMillis 时间间隔（毫秒）
         * @return true 可以执行，false 在时间间隔内不允许执行
         */
        fun checkAndMarkAction(intervalMillis: Int): Boolean {
            val now = System.currentTimeMillis()
            return if (now - lastActionTime > intervalMillis) {
                lastActionTime = now
                true
            } else {
                false
            }
        }
    }
}
