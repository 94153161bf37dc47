/*
 * Turns the downloaded byte count into a percentage for the matching record and redraws only that
 * row in the fragment's RecyclerView.
 */
package com.garvaro.module_encryption.ui.courseware

import android.util.Log
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.liulishuo.okdownload.DownloadTask
import com.drake.brv.utils.bindingAdapter
import kotlin.jvm.internal.Ref
import com.liulishuo.okdownload.SpeedCalculator

class CoursewareSpeedListener(
    private val totalLength: Ref.LongRef,
    private val fragment: GroupCoursewareListFragment,
    private val item: CoursewareBean.Record,
) : (DownloadTask, Long, SpeedCalculator) -> Unit {

    override fun invoke(
        task: DownloadTask,
        downloaded: Long,
        taskSpeed: SpeedCalculator,
    ) {
        // Reads totalLength as filled by another callback sharing the Ref; while it is 0, the
        // division yields Infinity or NaN.
        val convert = (downloaded.toFloat()).div(totalLength.element)
        Log.d("totalLength", "convert: " + totalLength.element)
        // 查找 fileId 匹配的 Record，找不到时使用原 item
        val record = fragment.findRecord(item.fileId) ?: item
        record.progress = (convert.times(100)).toInt()
        // 精确局部刷新
        val rv = fragment.mBinding.recyclerView
        val list = rv.bindingAdapter.models
        // Matches on fileId, so a null list or an absent row leaves pos at -1 and no redraw
        // happens.
        val pos = list?.indexOfFirst { model ->
            (model as? CoursewareBean.Record)?.fileId == record.fileId
        } ?: -1
        if (pos >= 0) {
            fragment.mBinding.recyclerView.bindingAdapter.notifyItemChanged(pos)
        }
    }
}
