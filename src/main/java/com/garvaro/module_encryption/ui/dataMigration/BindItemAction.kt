/*
 * Binds one migration row: it gets or creates the row's view binding, hides the divider on the
 * last row, and fills the name and detail text from the row's MigrateToUsbBean. SetupAdapterAction
 * registers it as the adapter's onBind handler.
 */
package com.garvaro.module_encryption.ui.dataMigration

import android.view.View

import com.garlator.lib_base.data.bean.MigrateToUsbBean
import com.garvaro.module_encryption.databinding.EncryptionMigrateToUsbAdapterItemBinding
import com.drake.brv.BindingAdapter

object BindItemAction : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val info: MigrateToUsbBean = holder.getModel<MigrateToUsbBean>()
        val binding: EncryptionMigrateToUsbAdapterItemBinding
        // The binding is created once per holder through the generated static bind(View) and
        // stored on the holder, so recycled rows reuse it.
        if (holder.viewBinding == null) {
            val getMethod = EncryptionMigrateToUsbAdapterItemBinding::class.java.getMethod(
                "bind",
                View::class.java
            )
            binding =
                getMethod.invoke(null, holder.itemView) as EncryptionMigrateToUsbAdapterItemBinding?
                    ?: throw NullPointerException("null cannot be cast to non-null type com.garvaro.module_encryption.databinding.EncryptionMigrateToUsbAdapterItemBinding")
            holder.viewBinding = binding
        } else {
            binding = holder.viewBinding as EncryptionMigrateToUsbAdapterItemBinding
        }
        val bindingAdapter = holder.adapter
        val models = bindingAdapter.models
        // Only the final row drops its divider: with 5 models, position 4 gets GONE. The VISIBLE
        // branch is needed because holders are recycled.
        if (models != null && models.size - 1 == holder.layoutPosition) {
            binding.viewLine.visibility = View.GONE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }
        binding.tvName.text = info.name
        binding.tvDetail.text =
            "${info.quantity}个 | ${info.fileSize} | ${info.lastModified}"
    }
}
