package com.garlator.lib_base.base

private object CoursewareCallback : () -> Unit { // 直接实现 () -> Unit 接口
    /**
     * Does nothing when invoked; serves as a no-op callback.
     */
    override fun invoke() {

    }
}
