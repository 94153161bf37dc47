/*
 * Opens DataMigrationActivity once all requested storage permissions are granted. A partial grant
 * does nothing.
 */
package com.garvaro.module_encryption.ui

import com.garvaro.module_encryption.ui.dataMigration.DataMigrationActivity
import com.hjq.permissions.OnPermissionCallback

class StoragePermissionGrantedCallback(
    private val fragment: EncryptionFragment
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            val activity = fragment.requireActivity()
            DataMigrationActivity.start(activity)
        }
    }
}
