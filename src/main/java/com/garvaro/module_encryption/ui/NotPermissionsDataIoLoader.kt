/*
 * Moves the no-permission module list building onto the IO dispatcher and suspends the caller
 * until addNotPermissionsModules returns.
 */
package com.garvaro.module_encryption.ui

import com.garvaro.module_encryption.data.bean.EncryptionModuleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EncryptionMainActivity.loadNotPermissionsDataOnIo(
    listEncryptionModuleBeans: MutableList<EncryptionModuleBean>,
    usbListEncryptionModuleBeans: MutableList<EncryptionModuleBean>
) {
    // Both lists are filled in place.
    withContext(Dispatchers.IO) { addNotPermissionsModules(listEncryptionModuleBeans, usbListEncryptionModuleBeans) }
}
