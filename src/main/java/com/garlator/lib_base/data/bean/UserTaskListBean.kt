/*
 * Carries one task's fields: taskStatus and taskAward are integers, while taskExpire stays a
 * string.
 */
package com.garlator.lib_base.data.bean

data class UserTaskListBean(
    val taskAward: Int,
    val taskCode: String,
    val taskExpire: String,
    val taskId: String,
    val taskImg: String,
    val taskInfo: String,
    val taskName: String,
    val taskStatus: Int,
    val uuid: String
)
