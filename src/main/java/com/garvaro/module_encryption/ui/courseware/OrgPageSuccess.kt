/*
 * Decodes the response JSON into a CoursewareBean, marks whether it came from a search, stores it
 * in the view model and passes it on.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.ApiResponse
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.orgPageSuccess(
    isSearch: Boolean,
    model: CoursewareViewModel,
    successCall: (CoursewareBean) -> Unit,
    response: ApiResponse<String>
) {
    val coursewareBean = Gson().fromJson(response.data, CoursewareBean::class.java)
    coursewareBean.isSearch = isSearch
    // Stored in the view model before the callback runs.
    model.coursewareData.value = coursewareBean
    successCall.invoke(coursewareBean!!)
}
