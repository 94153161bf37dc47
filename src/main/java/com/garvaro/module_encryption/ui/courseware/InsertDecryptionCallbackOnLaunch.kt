/*
 * Inserts one callback row through the app database DAO on the calling thread;
 * saveDecryptionCallbackOnLaunch calls it on Dispatchers.Default.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean

internal fun insertDecryptionCallbackOnLaunch(bean: DecryptionCallbacksBean) {
    App.decryptionDatabase.decryptionCallbacksDao()
        .insert(bean)
}
