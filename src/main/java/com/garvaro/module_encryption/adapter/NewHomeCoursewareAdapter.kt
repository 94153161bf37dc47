/*
 * Binds TreeListBean entries as organization cards showing the name, latest authorization time,
 * course count and total size. Tapping a card opens CoursewareListActivity for that organization.
 */
package com.garvaro.module_encryption.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.TreeListBean
import com.garvaro.module_encryption.databinding.EncryptionFragmentNewHomeCoursewareItemBinding
import com.garvaro.module_encryption.ui.courseware.CoursewareListActivity

class NewHomeCoursewareAdapter :
    BaseQuickAdapter<TreeListBean, BaseDataBindingHolder<EncryptionFragmentNewHomeCoursewareItemBinding>>(R.layout.encryption_fragment_new_home_courseware_item) {


    override fun convert(
        holder: BaseDataBindingHolder<EncryptionFragmentNewHomeCoursewareItemBinding>,
        item: TreeListBean
    ) {
        holder.dataBinding?.let {
            it.orgName.text = item.orgName
            // The auth time row is filled when latestAuthTime is non-null, and cleared otherwise.
            if (item.latestAuthTime != null)
                it.latestAuthTime.text = "授权时间：" + item.latestAuthTime
            else
                it.latestAuthTime.text = ""
            // Labels are concatenated around the raw values, so an orgCourseAmount of 12 shows
            // "课件数量：12节课".
            it.orgCourseAmount.text = "课件数量：" + item.orgCourseAmount + "节课"
            it.fileSizeStr.text = "课件大小：" + item.fileSizeStr
            // Each bind sets a new listener that replaces the previous one, so a tap always uses
            // the current item. A null orgId is passed as an empty string.
            it.rootLayout.setOnClickListener {
                CoursewareListActivity.start(context, item.orgId ?: "")
            }
        }

    }
}
