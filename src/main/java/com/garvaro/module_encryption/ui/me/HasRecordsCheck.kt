/*
 * Reports whether the captured bean holds any records and ignores the adapter argument.
 */
package com.garvaro.module_encryption.ui.me

import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.drake.brv.BindingAdapter

internal class HasRecordsCheck(
    private val bean: CoursewareNoteListBean,
) : (BindingAdapter) -> Boolean {
    override fun invoke(adapter: BindingAdapter): Boolean = !bean.records.isEmpty()
}
