/*
 * Copies the count from each loaded CourseBean into MyMessageReceiver's unread count.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CourseBean
import com.garlator.lib_base.push.MyMessageReceiver

internal object UnreadCountSetter : (CourseBean) -> Unit {
    override fun invoke(data: CourseBean) {
        MyMessageReceiver.unreadCount = data.count
    }
}
