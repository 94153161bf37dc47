/*
 * Configures a BindingAdapter for MigrateToUsbBean rows. Binding fills each row's name and info
 * line and hides the divider on the last row. Taps go through adapter.setChecked, and onChecked
 * writes the state back into the model and updates the activity's localSize label.
 */
package com.garvaro.module_encryption.ui.dataMigration

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.data.bean.MigrateToUsbBean
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionMigrateToUsbAdapterItemBinding
import com.drake.brv.BindingAdapter

class MigrateToUsbSetup(
    private val activity: MigrateToUsbActivity,
    private val fileSize: String
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<MigrateToUsbBean>(R.layout.encryption_migrate_to_usb_adapter_item)
        adapter.onBind {
            val data = getModel<MigrateToUsbBean>()
            val viewBinding = getBinding<EncryptionMigrateToUsbAdapterItemBinding>()
            val models = this.adapter.models

            // 最后一项不显示分割线
            if (models != null && models.size - 1 == layoutPosition) {
                viewBinding.line.visibility = View.GONE
            } else {
                viewBinding.line.visibility = View.VISIBLE
            }

            viewBinding.tvName.text = data.name
            viewBinding.tvInfo.text = "${data.quantity}个 | " + data.fileSize + " | " + data.lastModified
        }
        adapter.onFastClick(R.id.cb, R.id.itemView) { id ->
            val checked = getModel<MigrateToUsbBean>().checked
            adapter.setChecked(
                layoutPosition,
                when (id) {
                    // A row tap flips the stored flag, while a checkbox tap passes the current
                    // flag unchanged.
                    R.id.itemView -> !checked
                    else -> checked
                }
            )
        }
        adapter.onChecked { position, checked, allChecked ->
            adapter.getModel<MigrateToUsbBean>(position).checked = checked
            adapter.getModel<MigrateToUsbBean>(position).notifyChange()
            // The label is not summed over rows: any checked row shows the whole fileSize given to
            // this setup, any unchecked one sets "0 B".
            activity.mBinding.localSize.text = if (checked) fileSize else "0 B"
        }
    }
}
