/*
 * Binds each CoursewareNoteListBean.Record to a note row, copying title, content and insertTime as
 * plain text without formatting. LoadMoreModule lets the host list append further pages of
 * records.
 */
package com.garvaro.module_encryption.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionCoursewareNoteListItemBinding

class CoursewareNoteListAdapter
    : BaseQuickAdapter<CoursewareNoteListBean.Record, BaseDataBindingHolder<EncryptionCoursewareNoteListItemBinding>>(R.layout.encryption_courseware_note_list_item), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<EncryptionCoursewareNoteListItemBinding>,
        item: CoursewareNoteListBean.Record
    ) {
        // With no data binding on the holder, the row is left unchanged.
        holder.dataBinding?.apply {
            this.title.text = item.title
            this.content.text = item.content
            this.insertTime.text = item.insertTime
        }
    }
}
