package com.garvaro.module_encryption.ui

import android.text.TextUtils

/**
 * Repeated calls are harmless: the USB tab is added only at one tab and removed only at two.
 */
internal fun EncryptionFragment.updateNotPermissionsUsbTab(usbPath: String) {
    if (!TextUtils.isEmpty(usbPath)) {
        if (binding.tabLayout.tabCount == 1) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setCustomView(createTabView("U盘", 1))
            )
        }
    } else {
        if (binding.tabLayout.tabCount == 2) {
            binding.tabLayout.removeTabAt(1)
        }
    }
}
