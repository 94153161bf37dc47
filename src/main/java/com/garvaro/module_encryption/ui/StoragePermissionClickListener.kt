/*
 * Debounced click that requests all-files storage access, with an interceptor explaining its use,
 * and opens DataMigrationActivity through MigrationPermissionCallback once everything is granted.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.permission.PermissionInterceptor
import android.view.View
import android.widget.RelativeLayout
import kotlin.jvm.internal.Ref
import com.hjq.permissions.XXPermissions

internal class StoragePermissionClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EncryptionMainActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // A tap 300 ms after the last one is dropped, but it still becomes the new reference time.
        if (elapsedTime < 500) return

        val tvAppletEncryption = targetView as RelativeLayout
        // The request goes through the activity's mContext, while the grant callback starts the
        // next screen from hostContext.
        XXPermissions.with(activity.mContext)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .interceptor(
                PermissionInterceptor(
                    "文件所有访问权限: 用于加密模块文件操作和写入的功能"
                )
            )
            .request(MigrationPermissionCallback(activity))
    }
}
