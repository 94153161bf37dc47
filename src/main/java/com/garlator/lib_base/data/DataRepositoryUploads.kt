package com.garlator.lib_base.data

import okhttp3.MultipartBody

/**
 * 上传文件 [parts] -> 文件分段
 * */
suspend fun DataRepository.uploads(parts: List<MultipartBody.Part>) =
    apiCall { getService().uploads(parts) }
