package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.liulishuo.okdownload.DownloadTask
import download.DownloadInfo
import kotlin.jvm.internal.Ref
import listener.DownloadListener

class CoursewareProgressUpdater(
    private val url: Ref.ObjectRef<String>,
    private val totalLength: Ref.LongRef,
    private val item: CoursewareBean.Record,
) : (DownloadTask, DownloadInfo, Boolean, DownloadListener.ListenerModel) -> Unit {

    override fun invoke(
        task: DownloadTask,
        info: DownloadInfo,
        resumed: Boolean,
        callback: DownloadListener.ListenerModel,
    ) {
        // These refs are shared with other callbacks, which read totalLength from here.
        url.element = info.url
        totalLength.element = info.totalLength
        // Float division, so 512 of 2048 bytes gives 0.25, and progress becomes 25.
        val convert = (info.currentOffset.toFloat()).div(info.totalLength)
        item.setProgress((convert.times(100)).toInt())
        item.notifyChange()
    }
}
