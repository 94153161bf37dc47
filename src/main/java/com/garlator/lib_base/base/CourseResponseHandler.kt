/*
 * Parses the response's JSON string into a CourseBean and publishes it through the model's course
 * LiveData.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garvaro.module_encryption.data.bean.CourseBean
import com.garlator.lib_base.utils.LogUtil
import com.google.gson.Gson

/**
 * 处理课程成功响应的函数
 */
suspend fun handleCourseResponse(
    model: NoViewModel,
    response: ApiResponse<String>,
) {
    try {
        val gson = Gson()
        // If the JSON is malformed, Gson throws, and the catch below logs the failure instead.
        val struct = gson.fromJson(
            response.data,
            CourseBean::class.java
        )
        model.courseData.value =  struct
    }catch (e:Exception){
        LogUtil.error("解析失败")
    }
}
