/*
 * Routes taps on note rows: outside toggle mode a tap on itemView opens the note details, and
 * otherwise the tap updates the row's checked state.
 */
package com.garvaro.module_encryption.ui.me

import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.ui.courseware.NotesDetailsActivity
import com.drake.brv.BindingAdapter

internal class NoteItemFastClickHandler(
    private val adapter: BindingAdapter,
    private val fragment: NoteListFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val model = holder.getModel<CoursewareNoteListBean.Record>()
        if (!adapter.toggleMode && viewType == R.id.itemView) {
            // The position is passed 1-based, so layoutPosition 0 becomes 1.
            NotesDetailsActivity.start(fragment.requireActivity(), "", holder.layoutPosition + 1)
            return
        }
        var checked = model.checked
        // Only itemView taps flip the state, and other ids re-apply the current value.
        if (viewType == R.id.itemView) checked = !checked
        adapter.setChecked(holder.layoutPosition, checked)
    }
}
