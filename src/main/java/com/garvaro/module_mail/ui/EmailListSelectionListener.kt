/*
 * Copies the adapter's check state into the row model, rebinds the adapter, and relabels the title
 * and the select-all button.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter

class EmailListSelectionListener(
    private val adapter: BindingAdapter,
    private val activity: EmailListActivity
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(
        position: Int,
        isChecked: Boolean,
        isAllChecked: Boolean
    ) {
        val model = adapter.getModel<EmailMessageBean>(position)
        model.checked = isChecked
        model.notifyChange()
        // With zero checked, for example after unchecking the last row, the title falls back to
        // the folder name.
        activity.binding.title.text = if (adapter.checkedCount != 0) {
            "已选择 ${adapter.checkedCount}封邮件"
        } else {
            activity.folderName()
        }
        activity.bindAdapter(adapter)
        activity.binding.rightTx.text = if (isAllChecked) "取消全选" else "全选"
    }
}
