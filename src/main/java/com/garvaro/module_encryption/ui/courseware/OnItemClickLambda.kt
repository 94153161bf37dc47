/*
 * Shared item click handler: it reads the bound TreeListBean and either opens the courseware list
 * for it or shows a toast.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.TreeListBean
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import kotlin.jvm.internal.Lambda

/**
 * 课件列表的条目点击事件【点击某个课件】
 */
internal object OnItemClickLambda : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val data = holder.getModel<TreeListBean>()
        // A null or empty orgName counts as deleted; a null orgId is passed on as an empty string.
        if (data.orgName != null && data.orgName!!.isNotEmpty()) {
            // 课件目录名称非空，说明是有效课件  -> 打开课件列表
            CoursewareListActivity.start(holder.context, data.orgId?:"")
        } else {
            Toaster.show("课件已删除")
        }
    }
}
