package com.garvaro.module_encryption.ui.dataMigration

import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.data.bean.MigrateToUsbBean
import com.garvaro.module_encryption.R
import com.drake.brv.BindingAdapter

import java.lang.reflect.Modifier

class SetupAdapterAction(
    private val activity: MigrateToLocalActivity,
    private val fileSize: String
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        val defaultType = R.layout.encryption_migrate_to_usb_adapter_item
        // Interface types register in c0() and classes in r0(). Either way, the row layout is the
        // same.
        if (Modifier.isInterface(MigrateToUsbBean::class.java.modifiers)) {
            adapter.c0()[MigrateToUsbBean::class] =
                LayoutTypeResolverForInterface(defaultType)
        } else {
            adapter.r0()[MigrateToUsbBean::class] =
                LayoutTypeResolverForClass(defaultType)
        }
        adapter.z0(BindItemAction)
        // Taps on the checkbox and on the whole row both go to ToggleItemCheckAction.
        adapter.J0(intArrayOf(R.id.cb, R.id.itemView),
            ToggleItemCheckAction(adapter))
        adapter.C0(
            CheckedChangeAction(
                adapter,
                activity,
                fileSize
            )
        )
    }
}
