/*
 * When every requested permission is granted, opens DataMigrationActivity from the activity's host
 * context; a partial grant does nothing.
 */
package com.garvaro.module_encryption.ui

import com.garvaro.module_encryption.ui.dataMigration.DataMigrationActivity
import com.hjq.permissions.OnPermissionCallback

internal class MigrationPermissionCallback(
    private val activity: EncryptionMainActivity
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (!all) return

        DataMigrationActivity.start(activity.hostContext)
    }
}
