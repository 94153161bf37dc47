/*
 * Runs the delayed USB scan on the Default dispatcher, suspending the caller until the scan and
 * its prompt finish.
 */
package com.garvaro.module_encryption.ui.courseware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换到后台线程延迟查找 U 盘路径
 */
internal suspend fun createObserveDelayedDispatchTask(fragment: HomeCoursewareItemFragment) {
    withContext(Dispatchers.Default) {
        createObserveDelayedScanTask(fragment)
    }
}
