/*
 * Adds a second tab when usbPath is non-empty and one tab exists, or removes tab 1 when usbPath is
 * empty and two exist; it changes views, so it needs the main thread.
 */
package com.garvaro.module_encryption.ui

import android.text.TextUtils

internal fun EncryptionFragment.updateNotPermissionsUsbTab(usbPath: String) {
    if (!TextUtils.isEmpty(usbPath)) {
        if (mBinding.tabLayout.tabCount == 1) {
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab()
                    .setCustomView(createTabView("U盘", 1))
            )
        }
    } else {
        if (mBinding.tabLayout.tabCount == 2) {
            mBinding.tabLayout.removeTabAt(1)
        }
    }
}
