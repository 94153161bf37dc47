/*
 * Handles the migration dialog's submit button. It shows a blocking loading popup, records a usage
 * event through the fragment's view model, and then starts TransferService to carry out the
 * migration.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener

class MigrationConfirmCallback(
    private val fragment: EncryptionFragment
) : OnDialogClickListener {
    override fun setOnSubmitClickListener() {
        fragment.showLoadingPopup("数据迁移中....请不要做其他操作")
        val viewModel = fragment.mViewModel
        viewModel.report("sk_e_local_data_mig", "本地 中的“数据迁移” 行为数量统计")
        val intent = android.content.Intent(fragment.requireActivity(), com.garlator.lib_base.service.TransferService::class.java)
        fragment.requireActivity().startService(intent)
    }
}
