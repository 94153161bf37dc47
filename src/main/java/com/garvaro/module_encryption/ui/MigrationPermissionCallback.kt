/*
 * Reacts to a full grant of storage access by building a migration notice dialog. The dialog is
 * stored on the fragment, replacing any earlier one, and its buttons are wired to
 * MigrationConfirmCallback.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.SimpleDialog
import com.hjq.permissions.OnPermissionCallback

class MigrationPermissionCallback(
    private val fragment: EncryptionFragment
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant leaves allGranted false and shows nothing.
        if (allGranted) {
            fragment.simpleDialog = SimpleDialog(fragment.requireActivity())
            fragment.simpleDialog.setSimpleDialogTitle("告知老用户")
            fragment.simpleDialog.setSimpleDialogContent("由于版本升级，您的数据需要迁移")
            fragment.simpleDialog.setSimpleDialogCancelStr("取消")
            fragment.simpleDialog.setSimpleDialogSubmitStr("迁移")
            if (!fragment.simpleDialog.isShowing) {
                fragment.simpleDialog.show()
            }
            // The listener is attached just after show(). Both calls run inside this one callback,
            // so no button press is handled between them.
            fragment.simpleDialog.setOnDialogClickListener(MigrationConfirmCallback(fragment))
        }
    }
}
