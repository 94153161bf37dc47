/*
 * Acts as a no-argument function that builds a new CoursewareAdapter on every call.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.adapter.CoursewareAdapter

internal object CoursewareAdapterFactory : () -> CoursewareAdapter {
    override fun invoke(): CoursewareAdapter {
        return CoursewareAdapter()
    }
}
