/*
 * Inserts the given decryption callback record through App.decryptionDatabase's callback DAO each
 * time the instance is invoked.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean

class InsertDecryptionCallbackAlt(
    private val data: DecryptionCallbacksBean
) {
    suspend operator fun invoke() {App.decryptionDatabase.decryptionCallbacksDao().insert(data) }
}
