/*
 * Wraps the collected entries under the eeAppRecycleVos key and sends the JSON through addBin,
 * with RefreshAfterRecycle as its callback.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.ext.toJson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun onRecycleError(fragment: EncryptedFragment, jsonArray: JsonArray) {
    val jsonObject = JsonObject().apply {
        add("eeAppRecycleVos", jsonArray)
    }
    fragment.mViewModel.addBin(jsonObject.toJson(), RefreshAfterRecycle(fragment))
}
