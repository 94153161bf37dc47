/*
 * On dialog confirm, asks the fragment's view model to move this one note, and its completion
 * lambda shows a toast and refreshes the list.
 */
package com.garvaro.module_encryption.ui.me

import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.hjq.toast.Toaster

internal class DeleteNoteClickListener(
    private val record: CoursewareNoteListBean.Record,
    private val fragment: NoteListFragment,
) : OnDialogClickListener {
    override fun setOnSubmitClickListener() {
        // The body is a JSON map with a one-element noteIdList and moveState 0.
        fragment.viewModel.moveNotes(
            hashMapOf("noteIdList" to mutableListOf(record.noteId), "moveState" to 0).toJson()
        ) {
            Toaster.show("删除成功")
            fragment.mBinding.refreshLayout.refresh()
        }
    }
}
