/*
 * Waits five seconds on the default dispatcher, then checks that the fragment is still attached.
 * If it is, it either continues the granted path or asks for all-files storage access.
 */
package com.garvaro.module_encryption.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.hjq.permissions.XXPermissions

suspend fun checkManageStoragePermission(fragment: EncryptionFragment) = withContext(Dispatchers.Default) {
    delay(5000)
    if (fragment.isAdded && fragment.activity != null) {
        if (XXPermissions.isGranted(fragment.requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            EncryptionFragment.onStoragePermissionGranted(fragment)
        } else {
            fragment.requestStoragePermission()
        }
    }
}
