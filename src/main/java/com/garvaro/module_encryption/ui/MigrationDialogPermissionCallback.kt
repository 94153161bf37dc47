/*
 * Once all-files storage access is fully granted, shows a two-button notice about moving old data
 * and hands its confirm action to MigrationDialogClickListener.
 */
package com.garvaro.module_encryption.ui

import app.dialog.SimpleDialog
import com.hjq.permissions.OnPermissionCallback

internal class MigrationDialogPermissionCallback(
    private val activity: EncryptionMainActivity
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (!all) return

        // The dialog is stored on the activity, so each full grant replaces whatever dialog that
        // field held before.
        activity.simpleDialog = SimpleDialog(activity.mContext)
        activity.simpleDialog.setTitleText("告知老用户")
        activity.simpleDialog.setContent("由于版本升级，您的数据需要迁移")
        activity.simpleDialog.setCancelText("取消")
        activity.simpleDialog.setSubmitText("迁移")
        if (!activity.simpleDialog.isShowing) {
            activity.simpleDialog.show()
        }
        activity.simpleDialog.setOnDialogClickListener(MigrationDialogClickListener(activity))
    }
}
