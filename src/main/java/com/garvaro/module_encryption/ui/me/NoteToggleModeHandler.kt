/*
 * Switches a row between normal and edit mode. It stores the editing flag in the record's
 * visibility, redraws the row, and swaps the fragment's header views and labels. The third
 * argument is unused.
 */
package com.garvaro.module_encryption.ui.me

import android.view.View
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.drake.brv.BindingAdapter

internal class NoteToggleModeHandler(
    private val adapter: BindingAdapter,
    private val fragment: NoteListFragment,
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(index: Int, editing: Boolean, ignored: Boolean) {
        // When leaving edit mode, checkedAll(false) runs before any record is changed.
        if (!editing) adapter.checkedAll(false)
        val record = adapter.getModel<CoursewareNoteListBean.Record>(index)
        record.visibility = editing
        // notifyChange follows the visibility change so that views bound to the record update.
        record.notifyChange()
        if (editing) {
            fragment.mBinding.tvSelect.text = "全选"
            fragment.mBinding.viewNormalMode.visibility = View.GONE
            fragment.mBinding.tvSelectedCount.visibility = View.VISIBLE
            fragment.mBinding.viewEditMode.visibility = View.VISIBLE
        } else {
            // Leaving edit mode clears the count text as well as hiding it, so no old count shows
            // when edit mode is entered again.
            fragment.mBinding.tvSelectedCount.text = ""
            fragment.mBinding.tvSelect.text = "选择"
            fragment.mBinding.tvSelectedCount.visibility = View.GONE
            fragment.mBinding.viewNormalMode.visibility = View.VISIBLE
            fragment.mBinding.viewEditMode.visibility = View.GONE
        }
    }
}
