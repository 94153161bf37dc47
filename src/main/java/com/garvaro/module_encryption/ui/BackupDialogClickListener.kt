/*
 * On confirm, this records a report event through the activity's view model and then shares the
 * files in mSelectFileList.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.utils.ShareUtils
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener

/**
 * Reports the backup action and shares the selected files.
 */
internal class BackupDialogClickListener(
    private val activity: FileDetailsActivity
) : OnDialogClickListener {
    override fun setOnSubmitClickListener() {
        // mViewModel must be set by the time the dialog is confirmed.
        activity.mViewModel!!.report("sk_e_local_data_backup", "本地 所有数据的“备份”按钮 数量统计")
        ShareUtils.shareMsg(activity, activity.mSelectFileList)
    }
}
