package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards to api.deleteNotesFromTrash; the caller supplies the complete request body.
 */
suspend fun DataRepository.deleteTrash(body: RequestBody) =
    api.deleteNotesFromTrash(body)
