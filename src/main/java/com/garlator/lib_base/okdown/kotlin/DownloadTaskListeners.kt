/*
 * Wraps OkDownload's DownloadListener4WithSpeed in lambdas so a DownloadTask can be enqueued with
 * just the callbacks a caller needs. setListeners forwards the breakpoint info, whole-task
 * progress and the task end. enqueueDownload narrows the info callback to the block count, the
 * bytes already downloaded and the total length: a resumed three-block task with 40 of 100 MB on
 * disk reports 3, 40 MB and 100 MB. bindDownloadCallbacks also reports each connection's response
 * code. Every function calls enqueue, so the task starts asynchronously as soon as it is called.
 */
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
    // The listener's remaining abstract events must be overridden. They are left empty, so
    // per-block connects, per-block progress and block ends are not reported.
    override fun taskStart(task: DownloadTask) {}
    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {}
    override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {}
    // fromBreakpoint tells whether the download resumes from blocks that were saved earlier.
    override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) =
        onConnected(task, info, fromBreakpoint, model)
    override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {}
    // currentOffset is the byte count for the whole task, summed over its blocks, not the offset
    // within one block.
    override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) = onProgress(task, currentOffset, taskSpeed)
    override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {}
    // taskEnd comes once per run. cause tells whether the task completed, failed or was canceled,
    // and realCause carries the exception when there is one.
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) =
        onTaskEnd(task, cause, realCause, taskSpeed)
})

/**
 * Starts the task and reports, once the breakpoint info is ready, its block count, the offset
 * already on disk and the total length; then each progress step and the end of the task.
 */
fun DownloadTask.enqueueDownload(
    onConnected: (task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) -> Unit,
    onProgress: (task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) -> Unit,
    onTaskEnd: (task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) -> Unit,
) = setListeners({ task, info, _, _ -> onConnected(task, info.blockCount, info.totalOffset, info.totalLength) }, onProgress, onTaskEnd)

/**
 * Starts the task with callbacks for its end, its breakpoint info, its progress and each
 * connection's response code.
 */
fun DownloadTask.bindDownloadCallbacks(
    onComplete: (task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) -> Unit,
    onInfoValid: (task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) -> Unit,
    onProgress: (task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) -> Unit,
    onStatus: (task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) -> Unit,
) = enqueue(object : DownloadListener4WithSpeed() {
    override fun taskStart(task: DownloadTask) {}
    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {}
    // Called after each block's connection, so a multi-block task makes one call per block, each
    // with that connection's HTTP response code and headers.
    override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) =
        onStatus(task, blockIndex, responseCode, responseHeaderFields)
    override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) =
        onInfoValid(task, info, fromBreakpoint, model)
    override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {}
    // As in setListeners, progress is reported for the whole task, and per-block progress is
    // dropped.
    override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) = onProgress(task, currentOffset, taskSpeed)
    override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {}
    // onComplete is the first argument of bindDownloadCallbacks but is called last, when the task
    // ends.
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) =
        onComplete(task, cause, realCause, taskSpeed)
})
