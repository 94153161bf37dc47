/*
 * Takes the camera permission result and launches QRCodeScanActivity from the fragment only when
 * allGranted is true.
 */
package com.garvaro.module_me

import android.content.Intent
import com.garlator.lib_base.ui.QRCodeScanActivity
import com.hjq.permissions.OnPermissionCallback

class QrPermissionCallback(private val fragment: NewMeFragment) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (!allGranted) {
            return
        }
        val intent = Intent(fragment.requireActivity(), QRCodeScanActivity::class.java)
        // The scan result comes back to the fragment's onActivityResult under request code 305.
        fragment.startActivityForResult(intent, 305)
    }
}
