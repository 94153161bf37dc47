/*
 * Permission callback that starts the QR scan screen for a result, but only when every requested
 * permission is granted.
 */
package com.garvaro.module_me

import android.content.Intent
import com.garlator.lib_base.ui.QRCodeScanActivity
import com.hjq.permissions.OnPermissionCallback

class QRCodeScanPermissionListener(private val fragment: MeFragment) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant returns without starting the scan.
        if (!all) {return}
        val intent = Intent(fragment.requireActivity(), QRCodeScanActivity::class.java)
        // The result comes back to the fragment under this request code, so its result handling
        // must check the same value.
        fragment.startActivityForResult(intent, 0x131)
    }
}
