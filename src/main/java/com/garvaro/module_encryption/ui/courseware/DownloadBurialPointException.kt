/*
 * Passes an exception's message to errorBlock; a null message becomes "null".
 */
package com.garvaro.module_encryption.ui.courseware

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadBurialPointException(
    e: Exception,
    errorBlock: (String) -> Unit,
){
    errorBlock.invoke(e.message.toString())
}
