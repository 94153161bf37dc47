/*
 * Refills a directory's child list from a loaded page, numbering records from 1, then refreshes
 * the adapter and toggles the header.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garvaro.module_encryption.data.bean.DirectoryTreeListBean
import com.drake.brv.BindingAdapter

class CoursewareRefreshCallback(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: BindingAdapter
) : (CoursewareBean) -> Any? {

    override fun invoke(page: CoursewareBean): Any? {
        holder.getModel<DirectoryTreeListBean>().itemSublist?.clear()
        var num = 0
        for (record in page.records) {
            num++
            record.serialNumber = num
        }
        holder.getModel<DirectoryTreeListBean>().itemSublist?.addAll(page.records)
        adapter.notifyDataSetChanged()
        // Toggles after the adapter is notified, so it acts on the new children.
        holder.expandOrCollapse()
        return ""
    }
}
