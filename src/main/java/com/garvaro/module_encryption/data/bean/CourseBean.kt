/*
 * Immutable data holder for count, fileCount and the showCourse flag.
 */
package com.garvaro.module_encryption.data.bean

data class CourseBean(val count: Int, val showCourse: Boolean, val fileCount: Int)
