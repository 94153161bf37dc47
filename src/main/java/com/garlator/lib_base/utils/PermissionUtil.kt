/*
 * Checks and requests the camera permission and, on Android 13 and later, the notification
 * permission. hasRequiredPermissions only reports the current status. requestCameraPermissions
 * collects the missing permissions and takes one of three paths: it calls back at once, opens the
 * app's settings page, or starts a system request under CAMERA_REQUEST_CODE. On that last path the
 * calling activity must handle the result itself.
 */
package com.garlator.lib_base.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {

    /**
     * The activity's onRequestPermissionsResult must match this code, because the request path
     * never invokes the callback.
     */
    const val CAMERA_REQUEST_CODE = 1001

    /**
     * 检查所需权限是否都已授予
     */
    fun hasRequiredPermissions(context: Context): Boolean {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        // Before API 33 notifications need no runtime permission, so the camera check alone
        // decides the result.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * 请求相机及通知权限，需要说明理由时跳转到应用设置页
     */
    fun requestCameraPermissions(activity: Activity, callback: (granted: Boolean) -> Unit) {
        val needed = mutableListOf<String>()

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            needed.add(Manifest.permission.CAMERA)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                needed.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        if (needed.isEmpty()) {
            callback(true)
        } else {
            // If any missing permission calls for a rationale, the system dialog is skipped: the
            // settings page opens and the callback receives false immediately.
            val shouldShow = needed.any { perm ->
                ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)
            }

            if (shouldShow) {
                openAppSettings(activity)
                callback(false)
            } else {
                ActivityCompat.requestPermissions(activity, needed.toTypedArray(), CAMERA_REQUEST_CODE)
            }
        }
    }

    /**
     * 跳转到系统应用详情页，让用户手动授予权限
     */
    fun openAppSettings(context: Context){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
