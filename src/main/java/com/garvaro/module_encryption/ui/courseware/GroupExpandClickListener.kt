/*
 * Handles clicks on directory group rows: a collapsed group requests that directory's courseware
 * list with a refresh callback holding the holder and adapter, and an expanded group is collapsed
 * at once.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.DirectoryTreeListBean
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemExpand

class GroupExpandClickListener(fragment: GroupCoursewareListFragment, adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    private val fragment = fragment
    private val adapter = adapter
    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        // Other row layouts are ignored.
        if (holder.itemViewType == R.layout.encryption_courseware_list_group_item) {
            val item = holder.getModel<DirectoryTreeListBean>()
            val model = holder.getModel<ItemExpand>()
            if (!model.itemExpand) {
                // This path never calls expandOrCollapse itself; the holder and adapter go to the
                // refresh callback.
                fragment.mViewModel.loadCoursewareList(
                    HashMap<String?, Any?>().apply {
                        put(
                            "expire",
                            "-1"
                        )
                        put("desc", true)
                        put("pageSize", 1000)
                        put("pageNumber", 1)
                        // Missing ids are sent as empty strings, not left out.
                        put("orgId", item.orgId ?: "")
                        put("directoryId", item.uuid ?: "")
                    }.toJson(), callback = CoursewareRefreshCallback(holder, adapter)
                )
            } else {
                holder.expandOrCollapse()
            }
        }
    }
}
