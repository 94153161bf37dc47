package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards to deleteTrash; the caller supplies the complete request body.
 */
suspend fun DataRepository.deleteTrash(body: RequestBody) =
    apiCall { getService().deleteTrash(body) }
