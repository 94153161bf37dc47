package com.garvaro.module_encryption.ui

import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson

/**
 * Adds recordId to the shared params map, overwriting any earlier value, and passes the insert
 * along as a callback instead of running it.
 */
class DecodeCallbackAction(
    private val params: MutableMap<String, Any>,
    private val recordId: MutableList<String>,
    private val fragment: EncryptedFragment,
    private val data: DecryptionCallbacksBean
) {
    // Submits the record ids and stores the callback record once the request succeeds
    suspend operator fun invoke() = params.put("recordId", recordId).let{ (fragment.getViewModel() as EncryptedViewModel).submitDecryptRecord(
        params.toJson(),
        LaunchInsertAction(fragment, data))}
}
