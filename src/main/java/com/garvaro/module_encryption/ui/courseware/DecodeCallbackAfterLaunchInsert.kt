/*
 * Writes one decryption callback record through the callbacks DAO of the shared App decryption
 * database, suspending while it runs.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean

suspend fun insertDecryptionCallbackAfterLaunch(data: DecryptionCallbacksBean) {
    App.decryptionDatabase.decryptionCallbacksDao().insert(data)
}
