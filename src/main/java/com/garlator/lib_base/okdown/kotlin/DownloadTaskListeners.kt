package com.garlator.lib_base.okdown.kotlin

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend

/**
 * Starts the task with a speed-measuring listener that hands connection info, progress and the
 * end of the task to the given callbacks.
 */
fun DownloadTask.setListeners(
    onConnected: (task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) -> Unit,
    onProgress: (task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) -> Unit,
    onTaskEnd: (task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) -> Unit,
) = enqueue(object : DownloadListener4WithSpeed() {
    override fun taskStart(task: DownloadTask) {}
    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {}
    override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {}
    override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) =
        onConnected(task, info, fromBreakpoint, model)
    override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {}
    override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) = onProgress(task, currentOffset, taskSpeed)
    override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {}
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) =
        onTaskEnd(task, cause, realCause, taskSpeed)
})
