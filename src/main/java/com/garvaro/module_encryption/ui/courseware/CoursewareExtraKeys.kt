/*
 * Groups the orgId, param2 and orderLock key strings as compile-time constants.
 */
package com.garvaro.module_encryption.ui.courseware

object CoursewareExtraKeys {
    const val orgIdKey: String = "orgId"

    const val param2Key: String = "param2"

    const val orderLockKey: String = "orderLock"
}
