/*
 * Handles check changes by storing the new state on the row's model and refreshing its bound views
 * with notifyChange. It then sets the size label to the fixed fileSize string when checked, or "0
 * B" when unchecked. isAllChecked is not read.
 */
package com.garvaro.module_encryption.ui.dataMigration

import com.garlator.lib_base.data.bean.MigrateToUsbBean
import com.garvaro.module_encryption.databinding.EncryptionActivityMigrateToLocalBinding
import com.drake.brv.BindingAdapter

class CheckedChangeAction(
    private val adapter: BindingAdapter,
    private val activity: MigrateToLocalActivity,
    private val fileSize: String
) : Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(position: Int, isChecked: Boolean, isAllChecked: Boolean) {
        val item: MigrateToUsbBean = adapter.getModel<MigrateToUsbBean>(position)
        item.checked = isChecked
        item.notifyChange()
        (activity.mBinding as EncryptionActivityMigrateToLocalBinding)
            .localSize.text = if (isChecked) fileSize else "0 B"
    }
}
