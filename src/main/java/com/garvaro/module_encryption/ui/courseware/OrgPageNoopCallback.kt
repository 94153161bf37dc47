/*
 * A courseware callback that ignores the bean it receives and does nothing.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean

internal object OrgPageNoopCallback : (CoursewareBean) -> Unit {
    override fun invoke(coursewareBean: CoursewareBean) = Unit
}
