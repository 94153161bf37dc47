/*
 * Runs the delayed USB lookup on the Default dispatcher; that lookup returns to Main before
 * showing its dialog.
 */
package com.garvaro.module_encryption.ui.courseware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GroupCoursewareListFragment.resolveUsbPathDelayedInBackground() {
    withContext(Dispatchers.Default) {
        resolveUsbPathAfterDelay()
    }
}
