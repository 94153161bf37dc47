package com.garvaro.module_main.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EncryptedCallbacksBean

/**
 * Blocking insert on the calling thread; the list is spread into the DAO varargs.
 */
internal fun insertEncryptedCallbacks(data: List<EncryptedCallbacksBean>) =
    App.encryptedDatabase.encryptedCallbacksDao().insert(*data.toTypedArray())
