package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Calls api.getUserOrgCourses; it suspends, so it must run inside a coroutine.
 */
suspend fun DataRepository.course(body: RequestBody) =
    api.getUserOrgCourses(body)
