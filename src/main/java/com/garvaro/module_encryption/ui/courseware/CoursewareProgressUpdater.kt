/*
 * Handles the download-start callback: it stores the task URL and total length in shared Ref
 * holders, then sets the record's progress from the offset already downloaded and notifies bound
 * views.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import kotlin.jvm.internal.Ref
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend

class CoursewareProgressUpdater(
    private val url: Ref.ObjectRef<String>,
    private val totalLength: Ref.LongRef,
    private val item: CoursewareBean.Record,
) : (DownloadTask, BreakpointInfo, Boolean, Listener4SpeedAssistExtend.Listener4SpeedModel) -> Unit {

    override fun invoke(
        task: DownloadTask,
        info: BreakpointInfo,
        resumed: Boolean,
        callback: Listener4SpeedAssistExtend.Listener4SpeedModel,
    ) {
        url.element = info.url
        totalLength.element = info.totalLength
        // Example: offset 30 of total 120 gives 0.25, stored as progress 25; toInt drops any
        // fraction.
        val convert = (info.totalOffset.toFloat()).div(info.totalLength)
        item.progress = (convert.times(100)).toInt()
        item.notifyChange()
    }
}
