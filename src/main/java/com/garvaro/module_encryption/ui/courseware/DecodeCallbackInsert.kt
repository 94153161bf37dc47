/*
 * Stores one decryption callback bean through the callbacks DAO of the shared App database.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean

suspend fun insertDecryptionCallback(bean: DecryptionCallbacksBean) {
    App.decryptionDatabase.decryptionCallbacksDao().insert(bean)
}
