/*
 * Debounced tap handler that asks for the camera permission. It shows a rationale through the
 * interceptor and hands the outcome to the scan permission callback.
 */
package com.garvaro.module_me

import com.garlator.lib_base.permission.PermissionInterceptor
import android.Manifest
import android.view.View
import kotlin.jvm.internal.Ref
import com.hjq.permissions.XXPermissions

class ScanPermissionClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val fragment: MeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        // The request starts only after the 500 ms debounce. The scan screen opens in
        // QRCodeScanPermissionListener, and only when the camera permission is granted.
        XXPermissions.with(fragment.requireActivity())
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor("相机权限: 用于启动扫一扫功能"))
            .request(QRCodeScanPermissionListener(fragment))
    }
}
