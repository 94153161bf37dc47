/*
 * Inserts one callback row through the shared database's DAO on the calling thread.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.db.DecryptionCallbacksBean

fun insertDecryptionCallback(bean: DecryptionCallbacksBean) {
    App.decryptionDatabase.decryptionCallbacksDao().insert(bean)
}
