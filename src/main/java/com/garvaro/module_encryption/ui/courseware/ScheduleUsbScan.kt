/*
 * Runs the delayed USB path search, which later shows the dialog, on Default.
 */
package com.garvaro.module_encryption.ui.courseware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoursewareFragment.scheduleUsbScan() {
    withContext(Dispatchers.Default) {
        delayedPathSearch()
    }
}
