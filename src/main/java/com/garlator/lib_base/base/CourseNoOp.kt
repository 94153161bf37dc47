package com.garlator.lib_base.base

/**
 * 空操作 lambda 对象
 */
object CourseNoOp : () -> Unit {
    /**
     * Does nothing. Used wherever a () -> Unit callback is required.
     */
    override fun invoke() {
        // 空实现
    }
}
