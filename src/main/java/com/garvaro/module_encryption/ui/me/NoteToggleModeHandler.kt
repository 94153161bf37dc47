package com.garvaro.module_encryption.ui.me

import android.view.View
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.drake.brv.BindingAdapter

internal class NoteToggleModeHandler(
    private val adapter: BindingAdapter,
    private val fragment: NoteListFragment,
) : (Int, Boolean, Boolean) -> Unit {
    /**
     * Applied per index. The third argument is not used.
     */
    override fun invoke(index: Int, editing: Boolean, ignored: Boolean) {
        // When leaving edit mode, checkedAll(false) runs before any record is changed.
        if (!editing) adapter.checkedAll(false)
        val record = adapter.getModel<CoursewareNoteListBean.Record>(index)
        record.setVisibility(editing)
        record.notifyChange()
        // The two branches keep viewNormalMode and viewEditMode opposite. Leaving edit mode also
        // clears the selected-count text.
        if (editing) {
            fragment.binding.tvSelect.text = "全选"
            fragment.binding.viewNormalMode.visibility = View.GONE
            fragment.binding.tvSelectedCount.visibility = View.VISIBLE
            fragment.binding.viewEditMode.visibility = View.VISIBLE
        } else {
            fragment.binding.tvSelectedCount.text = ""
            fragment.binding.tvSelect.text = "选择"
            fragment.binding.tvSelectedCount.visibility = View.GONE
            fragment.binding.viewNormalMode.visibility = View.VISIBLE
            fragment.binding.viewEditMode.visibility = View.GONE
        }
    }
}
