/*
 * Debounces taps on a layout row, then requests all-files storage access with an explanatory
 * interceptor. A full grant goes to StoragePermissionGrantedCallback, which opens
 * DataMigrationActivity.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.permission.PermissionInterceptor
import kotlin.jvm.internal.Ref
import com.hjq.permissions.XXPermissions

class StoragePermissionRequestListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: android.view.View,
    private val fragment: EncryptionFragment
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        val now = System.currentTimeMillis()
        val diff = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (diff < 500L) {
            return
        }
        (clickedView as android.widget.RelativeLayout)
        XXPermissions.with(fragment.requireActivity())
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .interceptor(PermissionInterceptor("文件所有访问权限: 用于加密模块文件操作和写入的功能"))
            .request(StoragePermissionGrantedCallback(fragment))
    }
}
