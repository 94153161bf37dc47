/*
 * Reports a likely screen recording when the number of valid non-default displays rises above a
 * baseline taken at start. startListening records that baseline, registers a DisplayManager
 * listener on a main-looper Handler and starts a poll that runs once a second. Both the
 * display-added callback and the poll call checkScreenRecord, which fires onRecordingStarted once.
 * onRecordingStopped fires only when a display removal brings the count back to the baseline or
 * below. stopListening unregisters the listener and cancels the poll; without it both keep
 * running.
 */
package com.garlator.lib_base.utils

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.view.Display

/**
 * 录屏检测器
 *
 * 通过 DisplayManager 注册监听 + 轮询检测录屏。
 * 录屏时会创建虚拟显示器（VirtualDisplay）。
 * 新增非主显示器时自动触发录屏回调。
 *
 * 使用方式：
 * ```
 * val detector = ScreenRecordDetector(context)
 * detector.setOnScreenRecordListener(object : ScreenRecordDetector.ScreenRecordListener {
 *     override fun onRecordingStarted() { /* 处理 */ }
 *     override fun onRecordingStopped() { /* 处理 */ }
 * })
 * detector.startListening()
 * detector.stopListening()
 * ```
 */
class ScreenRecordDetector(private val context: Context) {

    companion object {
        const val TAG = "ScreenRecordDetect"

        /**
         * 检测是否存在非主显示器
         */
        fun isSecondaryDisplayPresent(context: Context): Boolean {
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            for (display in dm.displays) {
                if (display.displayId != Display.DEFAULT_DISPLAY && display.isValid) {
                    return true
                }
            }
            return false
        }
    }

    interface ScreenRecordListener {
        fun onRecordingStarted()
        fun onRecordingStopped()
    }

    private var listener: ScreenRecordListener? = null
    private var displayManager: DisplayManager? = null
    private var displayListener: DisplayManager.DisplayListener? = null
    private var pollRunnable: Runnable? = null
    private var handler: Handler? = null
    private var isListening = false
    private var isRecording = false
    /**
     * Baseline: displays that already exist at start are not treated as recording. Example: with a
     * baseline of 1, only a count of 2 or more reports a start.
     */
    private var initialVirtualDisplayCount = 0
    private val pollIntervalMs = 1000L

    fun getListener(): ScreenRecordListener? = listener

    fun setOnScreenRecordListener(listener: ScreenRecordListener?) {
        this.listener = listener
    }

    /**
     * 开始录屏监听
     */
    fun startListening() {
        // A repeated start is ignored, so the baseline is not reset while listening.
        if (isListening) return
        displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        handler = Handler(Looper.getMainLooper())
        isRecording = false
        initialVirtualDisplayCount = countVirtualDisplays()

        displayListener = object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {
                Logger.debug(TAG, "onDisplayAdded: displayId=$displayId")
                checkScreenRecord()
            }

            override fun onDisplayRemoved(displayId: Int) {
                Logger.debug(TAG, "onDisplayRemoved: displayId=$displayId")
                // Only a removal can report a stop; the poll never does.
                updateInitialCount()
            }

            // A change to an existing display does not alter the count, so it is ignored.
            override fun onDisplayChanged(displayId: Int) {}
        }

        displayManager?.registerDisplayListener(displayListener, handler)
        startPolling()
        // The first poll is only posted, not run at once, and it checks isListening when it runs.
        isListening = true
        Logger.debug(TAG, "开始录屏监听，初始VirtualDisplay数量: $initialVirtualDisplayCount")
    }

    /**
     * 停止录屏监听
     */
    fun stopListening() {
        if (!isListening) return
        try {
            displayListener?.let { displayManager?.unregisterDisplayListener(it) }
        } catch (e: Exception) {
            Logger.error(TAG, "注销DisplayListener异常: ${e.message}")
        }
        // The handler and displayManager are kept; a later startListening replaces them.
        displayListener = null
        cancelPolling()
        isListening = false
        isRecording = false
        Logger.debug(TAG, "停止录屏监听")
    }

    /**
     * 检查当前是否有录屏
     */
    private fun checkScreenRecord() {
        // After a start is reported, checks do nothing until updateInitialCount clears
        // isRecording.
        if (isRecording) return
        try {
            val currentCount = countVirtualDisplays()
            Logger.debug(TAG, "当前VirtualDisplay数量: $currentCount, 初始数量: $initialVirtualDisplayCount")
            // Example: baseline 0, a new virtual display appears, count 1 > 0, so a start is
            // reported.
            if (currentCount > initialVirtualDisplayCount) {
                Logger.warn(TAG, "检测到新增VirtualDisplay，可能正在录屏")
                notifyRecordingStarted()
            }
        } catch (e: Exception) {
            Logger.error(TAG, "检测录屏异常: ${e.message}")
        }
    }

    /**
     * 统计当前非主显示器（VirtualDisplay）数量
     */
    private fun countVirtualDisplays(): Int {
        // Before startListening sets displayManager, the count is 0.
        val displays = displayManager?.displays ?: return 0
        var count = 0
        for (display in displays) {
            if (display.displayId != Display.DEFAULT_DISPLAY && display.isValid) {
                count++
            }
        }
        return count
    }

    /**
     * 更新初始数量（当VirtualDisplay减少时同步）
     */
    private fun updateInitialCount() {
        val currentCount = countVirtualDisplays()
        // Only a drop below the baseline lowers it. A count at or below the baseline reports a
        // stop if a recording was reported.
        if (currentCount < initialVirtualDisplayCount) {
            // Example: baseline 0 and recording at count 1; a removal brings the count to 0, so
            // the baseline stays 0, 0 <= 0 holds and a stop is reported.
            initialVirtualDisplayCount = currentCount
            Logger.debug(TAG, "更新initialVirtualDisplayCount=$currentCount")
        }
        if (currentCount <= initialVirtualDisplayCount && isRecording) {
            isRecording = false
            listener?.onRecordingStopped()
        }
    }

    private fun notifyRecordingStarted() {
        // This guard keeps the poll and display-added paths from reporting the same start twice.
        if (isRecording) return
        isRecording = true
        listener?.onRecordingStarted()
    }

    /**
     * 开始轮询检测（每秒检查一次）
     */
    private fun startPolling() {
        // Any earlier runnable is removed first, so only one poll loop exists.
        cancelPolling()
        pollRunnable = object : Runnable {
            override fun run() {
                if (isListening) {
                    checkScreenRecord()
                    // The runnable reschedules itself only while listening; cancelPolling also
                    // removes it from the handler.
                    handler?.postDelayed(this, pollIntervalMs)
                }
            }
        }
        handler?.post(pollRunnable!!)
    }

    private fun cancelPolling() {
        pollRunnable?.let { handler?.removeCallbacks(it) }
        pollRunnable = null
    }
}
