/*
 * Inserts one encrypted-callback record into the encrypted database on the calling thread.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EncryptedCallbacksBean

fun insertEncryptedCallback(encryptedCallbacksBean: EncryptedCallbacksBean) {
    App.encryptedDatabase.encryptedCallbacksDao().insert(encryptedCallbacksBean)
}
