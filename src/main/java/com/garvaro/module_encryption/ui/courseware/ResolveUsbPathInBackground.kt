/*
 * Runs the immediate USB lookup on the Default dispatcher; the lookup returns to Main to apply its
 * result.
 */
package com.garvaro.module_encryption.ui.courseware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GroupCoursewareListFragment.resolveUsbPathInBackground() {
    withContext(Dispatchers.Default) {
        resolveUsbPath()
    }
}
