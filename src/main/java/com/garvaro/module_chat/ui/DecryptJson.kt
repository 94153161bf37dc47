/*
 * Serializes the receiving JsonObject to JSON and passes that text to the app view model's
 * baseDecode.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.ext.toJson
import com.google.gson.JsonObject

//解密对象
fun JsonObject.decryptJsonObject() {
    App.appViewModel.baseDecode(
        toJson(this)
    ) {

    }
}
