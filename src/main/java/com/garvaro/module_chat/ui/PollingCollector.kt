package com.garvaro.module_chat.ui

import app.util.ThreadPoolManager
import kotlinx.coroutines.flow.FlowCollector

class PollingCollector(private val activity: IMDetailsActivity) : FlowCollector<String> {
    /**
     * The emitted string is ignored; each emission submits one check.
     */
    override suspend fun emit(value: String) {
        ThreadPoolManager.getInstance().submit(PollingCheckRunnable(activity))
    }
}
