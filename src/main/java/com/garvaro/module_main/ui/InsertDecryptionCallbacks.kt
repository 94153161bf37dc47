package com.garvaro.module_main.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean

internal fun insertDecryptionCallbacks(data: List<DecryptionCallbacksBean>){
    // Blocking insert on the calling thread; the list is spread into the DAO varargs.
    App.decryptionDatabase.decryptionCallbacksDao().insert(*data.toTypedArray())
}
