/*
 * Takes the loaded directory list and fetches the records of its first directory. It numbers those
 * records and appends them to that directory's sublist, then hands the whole list to the paging
 * layout. Afterwards it shows the empty or content state according to the adapter's models.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.data.bean.DirectoryTreeListBean
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter

internal class RefreshCallback(
    private val fragment: GroupCoursewareListFragment,
    private val layout: PageRefreshLayout
) : (MutableList<DirectoryTreeListBean>) -> Unit {

    override fun invoke(it: MutableList<DirectoryTreeListBean>) {
        if (it.isNotEmpty()) {
            val params = HashMap<String, Any>()
            params["expire"] = "-1"
            params["desc"] = true
            // A single request for page 1 with a page size of 1000.
            params["pageSize"] = 1000
            params["pageNumber"] = 1
            params["orgId"] = it[0].orgId ?: ""
            params["directoryId"] = it[0].uuid ?: ""
            fragment.mViewModel.getCoursewareList(toJson(params)) { listBean ->
                if (listBean.records.isNotEmpty()) {
                    // The first directory starts expanded only when it has records and is the only
                    // directory.
                    it[0].itemExpand = it.size == 1
                }
                for (i in listBean.records.indices) {
                    // Serial numbers are 1-based: three records get 1, 2 and 3.
                    listBean.records[i].serialNumber = i + 1
                }
                it[0].itemSublist?.addAll(listBean.records)
                // The hasMore lambda returns whether the list is non-empty, which always holds
                // inside this branch.
                layout.addData(it) {
                    it.isNotEmpty()
                }
            }
        }
        // This check sits outside the getCoursewareList callback, so it also runs for an empty
        // list and reads the models the adapter holds at this point.
        if (fragment.mBinding.recyclerView.bindingAdapter.models.isNullOrEmpty()) {
            fragment.mBinding.state.showEmpty()
        } else {
            fragment.mBinding.state.showContent()
        }
    }
}
