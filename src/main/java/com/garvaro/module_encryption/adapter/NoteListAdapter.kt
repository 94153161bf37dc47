/*
 * Binds each courseware note record to a data-bound list row by copying its title, content, insert
 * time, source name and file name into text views; the load-more module lets later pages be
 * appended.
 */
package com.garvaro.module_encryption.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionNoteListItemBinding

class NoteListAdapter : BaseQuickAdapter<CoursewareNoteListBean.Record, BaseDataBindingHolder<EncryptionNoteListItemBinding>>(R.layout.`encryption_note_list_item`), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<EncryptionNoteListItemBinding>, item: CoursewareNoteListBean.Record) {
        // If the holder has no data binding, the row is left unbound.
        val face = holder.dataBinding ?: return
        face.title.text = item.title
        face.content.text = item.content
        face.insertTime.text = item.insertTime
        face.orgName.text = "来自-" + item.orgName
        face.fileName.text = item.fileName
    }
}
