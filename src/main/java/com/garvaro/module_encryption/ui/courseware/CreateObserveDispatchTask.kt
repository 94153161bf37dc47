/*
 * Runs the immediate USB scan on the Default dispatcher, suspending the caller until it finishes.
 */
package com.garvaro.module_encryption.ui.courseware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换到后台线程查找 U 盘路径
 */
internal suspend fun createObserveDispatchTask(fragment: HomeCoursewareItemFragment) {
    withContext(Dispatchers.Default) {
        createObserveScanTask(fragment)
    }
}
