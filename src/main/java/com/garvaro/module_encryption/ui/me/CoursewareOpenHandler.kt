/*
 * Opens the courseware list for a tapped row's orgId, but skips the tap in toggle mode and shows a
 * toast when the record has no orgName.
 */
package com.garvaro.module_encryption.ui.me

import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.garvaro.module_encryption.ui.courseware.CoursewareListActivity
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster

internal class CoursewareOpenHandler(
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        // While the adapter is in toggle mode the tap does nothing here.
        if (adapter.toggleMode) return
        val model = holder.getModel<CoursewareNoteListBean.Record>()
        if (model.orgName.isNullOrEmpty()) {
            Toaster.show("课件已删除")
            return
        }
        CoursewareListActivity.start(holder.context, model.orgId ?: "")
    }
}
