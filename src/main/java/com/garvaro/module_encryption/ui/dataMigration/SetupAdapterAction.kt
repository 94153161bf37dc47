/*
 * Configures the migration list adapter. It maps MigrateToUsbBean to the single row layout, then
 * attaches BindItemAction for binding, ToggleItemCheckAction for clicks on the checkbox and the
 * row, and CheckedChangeAction for check changes. The fileSize string is passed on to
 * CheckedChangeAction for its size label.
 */
package com.garvaro.module_encryption.ui.dataMigration

import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.data.bean.MigrateToUsbBean
import com.garvaro.module_encryption.R
import com.drake.brv.BindingAdapter

import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class SetupAdapterAction(
    private val activity: MigrateToLocalActivity,
    private val fileSize: String
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        val defaultType = R.layout.encryption_migrate_to_usb_adapter_item
        // Interface types register in interfacePool and classes in typePool. Either way, the row layout is the
        // same.
        if (Modifier.isInterface(MigrateToUsbBean::class.java.modifiers)) {
            adapter.interfacePool[typeOf<MigrateToUsbBean>()] =
                LayoutTypeResolverForInterface(defaultType)
        } else {
            adapter.typePool[typeOf<MigrateToUsbBean>()] =
                LayoutTypeResolverForClass(defaultType)
        }
        adapter.onBind(BindItemAction)
        // Both ids share one handler, which tells them apart by the clicked id.
        adapter.onFastClick(R.id.cb, R.id.itemView, block =
            ToggleItemCheckAction(adapter))
        adapter.onChecked(
            CheckedChangeAction(
                adapter,
                activity,
                fileSize
            )
        )
    }
}
