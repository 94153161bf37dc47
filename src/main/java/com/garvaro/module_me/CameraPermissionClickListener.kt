/*
 * On a throttled tap, asks for the camera permission through XXPermissions and hands the outcome
 * to QrPermissionCallback, which opens the QR scanner only when all of it was granted.
 */
package com.garvaro.module_me

import android.Manifest
import com.garlator.lib_base.permission.PermissionInterceptor
import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref
import com.hjq.permissions.XXPermissions

class CameraPermissionClickListener(private val lastClickTime: Ref.LongRef, private val target: View, private val fragment: NewMeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        val view = target as ImageView
        // The interceptor gets a rationale string for the camera request, and the callback gets
        // the fragment so it can start the scan and receive its result.
        XXPermissions.with(fragment.requireActivity())
                .permission(Manifest.permission.CAMERA)
                .interceptor(PermissionInterceptor("相机权限: 用于启动扫一扫功能"))
                .request(QrPermissionCallback(fragment))
    }
}
