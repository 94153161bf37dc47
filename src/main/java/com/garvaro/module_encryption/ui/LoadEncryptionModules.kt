/*
 * Runs populateModuleList on Dispatchers.IO and suspends until it finishes, so storage lookups
 * leave the caller's thread; its UI steps switch back to Main themselves.
 */
package com.garvaro.module_encryption.ui

import com.garvaro.module_encryption.data.bean.EncryptionModuleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EncryptionFragment.loadEncryptionModules(
    listEncryptionModuleBeans: MutableList<EncryptionModuleBean>,
    usbListEncryptionModuleBeans: MutableList<EncryptionModuleBean>
) = withContext(Dispatchers.IO) {
    populateModuleList(listEncryptionModuleBeans, usbListEncryptionModuleBeans)
}
