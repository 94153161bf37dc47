package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean

/**
 * Writes one callback row. The DAO insert suspends, so this must run inside a coroutine.
 */
suspend fun insertDecryptionCallback(data: DecryptionCallbacksBean) {
    App.decryptionDatabase.decryptionCallbacksDao().insert(data)
}
