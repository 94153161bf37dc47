/*
 * Runs sendFileMessageOnWorker for this message on Dispatchers.Default, suspending the caller
 * until it returns.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Because header is a Ref.ObjectRef, anything the worker stores in it is visible to the caller
 * afterwards.
 */
private suspend fun EmailMessageBean.sendFileMessage(activity: IMDetailsActivity, header: Ref.ObjectRef<String>) = withContext(Dispatchers.Default)
{
    sendFileMessageOnWorker(activity, header)
}
