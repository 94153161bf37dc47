/*
 * Handles the confirm button of the migration prompt: it shows a loading popup, records an
 * analytics event, then starts TransferService to carry out the transfer.
 */
package com.garvaro.module_encryption.ui

import android.content.Intent
import com.garlator.lib_base.service.TransferService
import listener.ClickListener

internal class MigrationDialogClickListener(
    private val activity: EncryptionMainActivity
) : ClickListener {
    override fun onSubmitClick() {
        activity.showLoadingPopup("数据迁移中....请不要做其他操作")
        activity.viewModel.trackEvent(
            "sk_e_local_data_mig",
            "本地 中的“数据迁移” 行为数量统计"
        )
        activity.mContext.startService(
            Intent(
                activity.mContext,
                TransferService::class.java
            )
        )
    }

}
