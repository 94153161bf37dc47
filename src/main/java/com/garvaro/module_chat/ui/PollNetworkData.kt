/*
 * Endless producer that emits a timestamped string every 2 seconds until the collecting coroutine
 * is cancelled.
 */
package com.garvaro.module_chat.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.pollNetworkData() {
    while (true) {
        val data = "Received data at ${System.currentTimeMillis()}"
        emit(data)
        delay(2000) // 每2秒发射一次数据
    }
}
