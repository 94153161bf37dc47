/*
 * Holds only the orgId key, the same string CoursewareExtraKeys.orgIdKey holds.
 */
package com.garvaro.module_encryption.ui.courseware

object OrgIdKeys {
    const val orgIdKey: String = "orgId"
}
