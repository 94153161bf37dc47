/*
 * Stores one decryption callback record through the app-wide database's callbacks DAO.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean

fun insertDecryptionCallback(bean: DecryptionCallbacksBean) {
    App.decryptionDatabase
        .decryptionCallbacksDao()
        .insert(bean)
}
