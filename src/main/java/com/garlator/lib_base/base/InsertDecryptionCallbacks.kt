/*
 * Inserts every bean in the list with one vararg DAO call, on the caller's thread.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.db.DecryptionCallbacksBean

fun insertDecryptionCallbacks(data: MutableList<DecryptionCallbacksBean>) {
    App.decryptionDatabase.decryptionCallbacksDao().insert(*data.toTypedArray())
}
