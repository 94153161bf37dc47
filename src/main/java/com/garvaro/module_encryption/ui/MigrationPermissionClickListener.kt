/*
 * Debounced click that asks for all-files storage access with an explanatory interceptor, then on
 * a full grant shows the migration notice through MigrationDialogPermissionCallback.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.permission.PermissionInterceptor
import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref
import com.hjq.permissions.XXPermissions

internal class MigrationPermissionClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EncryptionMainActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Rejected taps still move the stored time forward, so steady tapping under 500 ms apart
        // never gets through.
        if (elapsedTime < 500) return

        val ivEncryptionPermission = targetView as ImageView
        // Unlike StoragePermissionClickListener, which goes straight to DataMigrationActivity,
        // this path shows a confirmation dialog first.
        XXPermissions.with(activity.mContext)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .interceptor(
                PermissionInterceptor(
                    "文件所有访问权限: 用于加密模块文件操作和写入的功能"
                )
            )
            .request(MigrationDialogPermissionCallback(activity))
    }
}
