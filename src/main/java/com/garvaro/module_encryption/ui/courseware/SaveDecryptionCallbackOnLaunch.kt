/*
 * Runs insertDecryptionCallbackOnLaunch on Dispatchers.Default and suspends until the insert
 * returns; launchDecryptionCallbackSave calls it from the lifecycle scope.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveDecryptionCallbackOnLaunch(bean: DecryptionCallbacksBean) {
    withContext(Dispatchers.Default) {
        insertDecryptionCallbackOnLaunch(bean)
    }
}
