/*
 * Waits five seconds off the main thread, then starts data migration if all-files storage access
 * is already granted, and otherwise asks for it.
 */
package com.garvaro.module_encryption.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.hjq.permissions.XXPermissions

internal suspend fun EncryptionMainActivity.checkStorageAccess() {
    withContext(Dispatchers.Default) {
        delay(5000)
        // Both branches still run on Dispatchers.Default, not on the caller's dispatcher.
        if (XXPermissions.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // 已经获得权限，执行需要权限的操作
            startDataMigration()
        } else {
            // 未获得权限，请求存储权限
            requestStoragePermission()
        }
    }
}
