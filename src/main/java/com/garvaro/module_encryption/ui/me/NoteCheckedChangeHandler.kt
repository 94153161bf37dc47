/*
 * Handles a row's checked-state change by copying it into the record, then refreshing the
 * selection count, the select-all label and the batch action bar.
 */
package com.garvaro.module_encryption.ui.me

import android.view.View
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.drake.brv.BindingAdapter

internal class NoteCheckedChangeHandler(
    private val adapter: BindingAdapter,
    private val fragment: NoteListFragment,
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(index: Int, selected: Boolean, allSelected: Boolean) {
        val record = adapter.getModel<CoursewareNoteListBean.Record>(index)
        record.checked = selected
        record.notifyChange()
        // With 2 of 5 rows checked, this reads 已选中 2/5篇笔记.
        fragment.mBinding.tvSelectedCount.text = "已选中 ${adapter.checkedCount}/${adapter.modelCount}篇笔记"
        // When allSelected is true, the label switches to cancelling select-all.
        fragment.mBinding.tvSelect.text = if (allSelected) "取消全选" else "全选"
        // The action bar is shown only while at least one note is checked.
        if (adapter.getCheckedModels<CoursewareNoteListBean.Record>().isEmpty()) {
            fragment.mBinding.batchActionBar.visibility = View.GONE
        } else {
            fragment.mBinding.batchActionBar.visibility = View.VISIBLE
        }
    }
}
