/*
 * Runs the immediate USB path lookup on the Default dispatcher; findUsbPath switches to Main
 * itself.
 */
package com.garvaro.module_encryption.ui.courseware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoursewareFragment.scanUsbPathInBackground() {
    withContext(Dispatchers.Default) {
        findUsbPath()
    }
}
