/*
 * Turns a click into a check state. A click on the row flips the model's checked flag, a click on
 * the checkbox passes the current flag unchanged, and setChecked applies the result at that
 * position.
 */
package com.garvaro.module_encryption.ui.dataMigration

import com.garlator.lib_base.data.bean.MigrateToUsbBean
import com.garvaro.module_encryption.R
import com.drake.brv.BindingAdapter

class ToggleItemCheckAction(
    private val adapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val info: MigrateToUsbBean = holder.getModel<MigrateToUsbBean>()
        var isChecked = info.checked
        if (id == R.id.itemView) {
            isChecked = !isChecked
        }
        adapter.setChecked(holder.layoutPosition, isChecked)
    }
}
