package com.garvaro.module_encryption.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean

/**
 * Inserts on the caller's dispatcher; the DAO call suspends until done.
 */
class InsertDecryptionCallback(
    private val data: DecryptionCallbacksBean
) {
    // Stores the decryption callback record in the local database
    suspend operator fun invoke(){ App.decryptionDatabase.decryptionCallbacksDao()
        .insert(data) }
}
