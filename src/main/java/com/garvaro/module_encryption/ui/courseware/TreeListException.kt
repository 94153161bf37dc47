/*
 * Passes the exception's message to the error callback as text; a null message becomes the string
 * "null".
 */
package com.garvaro.module_encryption.ui.courseware

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.treeListException(errorBlock: (String) -> Unit, e: Exception) {
    errorBlock.invoke(e.message.toString())
}
