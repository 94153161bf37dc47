package com.garvaro.module_main.ui

import com.garlator.lib_base.base.App

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.uploadEncryptedCallbacks() {
    val data = App.encryptedDatabase.encryptedCallbacksDao().queryEncryptedCallbacks()
    // A null query result throws here; an empty one does nothing.
    if (data!!.size > 0) {
        // Rows are deleted first; the same list goes to the save callback, which can write them
        // back.
        App.encryptedDatabase.encryptedCallbacksDao().delete(*data.toTypedArray())
        val hashMap = HashMap<String, Any?>()
        hashMap["secretFile"] = data
        hashMap["org"] = false
        withContext(Dispatchers.Main) {
            encodeEncryptedCallbacks(hashMap, data)
        }
    }
}
