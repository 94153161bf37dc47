/*
 * Cold flow that emits a timestamp string, then waits two seconds, forever; each collector runs
 * its own loop until it is cancelled.
 */
package com.garvaro.module_chat.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun pollNetworkDataFlow(): Flow<String> = flow {
    while (true) {
        val networkData = "Received data at ${System.currentTimeMillis()}"
        emit(networkData)

        // Delay for 2 seconds before emit again
        delay(2000)
    }
}
