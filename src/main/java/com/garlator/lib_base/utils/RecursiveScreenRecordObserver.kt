/*
 * Reports the start and stop of screen recording through two callbacks, using two independent
 * sources. startFileWatching puts FileObservers on four shared-storage media folders and all their
 * subfolders, and counts bursts of writes per file. start polls /proc every two seconds on the
 * main thread, looking for a process whose command line mentions screenrecord. Both sources feed
 * dispatchRecordingState, which fires a callback only when the state flips. stopMonitoring ends
 * both sources; stop ends only the polling.
 */
package com.garlator.lib_base.utils

import android.os.FileObserver
import android.os.Handler
import android.os.Looper
import android.os.Process
import java.io.File

class RecursiveScreenRecordObserver(
    private val onRecordingStart: () -> Unit,
    private val onRecordingStop: () -> Unit
) {
    private val TAG = "ScreenRecordDetect"
    /**
     * Observers keyed by directory path; the key check prevents watching the same folder twice.
     */
    private val fileObservers = mutableMapOf<String, FileObserver>()
    /**
     * Per-file count of MODIFY events within the debounce window. It is guarded by this object's
     * lock because FileObserver events arrive on a background thread.
     */
    private val eventCounts = mutableMapOf<String, Int>()
    private val pendingRunnables = mutableMapOf<String, Runnable>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val triggerThreshold = 3
    private val debounceMillis = 500L
    private var recording = false
    private var watching = false

    private val watchedDirs = listOf(
        "/storage/emulated/0/DCIM/",
        "/storage/emulated/0/Movies/",
        "/storage/emulated/0/Pictures/",
        "/storage/emulated/0/ScreenRecorder/"
    )

    private val pollIntervalMillis = 2000L
    /**
     * Reschedules itself while watching is true. stop clears the flag and removes any queued post,
     * which ends the loop.
     */
    private val pollRunnable = object : Runnable {
        override fun run() {
            if (!watching) return
            try {
                dispatchRecordingState(scanForRecorderProcess())
            } catch (_: Exception) {
            }
            if (watching) {
                mainHandler.postDelayed(this, pollIntervalMillis)
            }
        }
    }

    /**
     * 开始监控媒体目录中的文件变化
     */
    fun startFileWatching() {
        watchAllDirs()
    }

    fun start() {
        if (watching) return
        watching = true
        mainHandler.post(pollRunnable)
    }

    fun stopMonitoring() {
        stop()
        stopAllWatchers()
    }

    fun stop() {
        watching = false
        mainHandler.removeCallbacks(pollRunnable)
    }

    private fun watchAllDirs() {
        stopAllWatchers()
        watchedDirs.forEach { baseDir ->
            val dir = File(baseDir)
            if (!dir.exists()) {
                // A folder that is missing and cannot be created is skipped, and the remaining
                // folders are still watched.
                if (!dir.mkdirs()) {
                    return@forEach
                }
            }
            watchDirectoryRecursively(baseDir)
        }
    }

    private fun watchDirectoryRecursively(path: String) {
        if (fileObservers.containsKey(path)) return

        val observer = createFileObserver(path)
        observer.startWatching()
        fileObservers[path] = observer

        File(path).listFiles()?.forEach { file ->
            if (file.isDirectory) {
                watchDirectoryRecursively(file.absolutePath)
            }
        }
    }

    private fun createFileObserver(dir: String): FileObserver {
        return object : FileObserver(dir, MODIFY or CLOSE_WRITE or CREATE or DELETE) {
            override fun onEvent(event: Int, name: String?) {
                name ?: return
                val fullPath = "$dir/$name"
                val file = File(fullPath)

                // Masking with ALL_EVENTS strips the extra high bits the kernel may set, such as
                // the directory flag, so a newly created folder still matches CREATE.
                when (event and ALL_EVENTS) {
                    MODIFY -> {
                        // 文件写入活动，可能是录制开始
                        recordFileActivity(fullPath)
                    }
                    CLOSE_WRITE -> {
                        // 文件写入完成，可能是录制结束
                        stopTracking(fullPath)
                    }
                    CREATE -> {
                        // 新目录创建，需要监控
                        if (file.isDirectory) {
                            watchDirectoryRecursively(fullPath)
                        }
                    }
                }
            }
        }
    }

    @Synchronized
    private fun recordFileActivity(path: String) {
        val count = eventCounts.getOrDefault(path, 0) + 1
        eventCounts[path] = count

        // With a threshold of 3, the third MODIFY on one file, each arriving within 500 ms of the
        // previous one, reports that recording has started.
        if (count >= triggerThreshold) {
            dispatchRecordingState(true)
        }

        // Each event restarts the file's 500 ms timer, and when the timer fires the count is
        // dropped. Slow, spaced-out writes therefore never reach the threshold.
        pendingRunnables[path]?.let { mainHandler.removeCallbacks(it) }
        val runnable = Runnable {
            synchronized(this@RecursiveScreenRecordObserver) { eventCounts.remove(path) }
        }
        pendingRunnables[path] = runnable
        mainHandler.postDelayed(runnable, debounceMillis)
    }

    @Synchronized
    private fun stopTracking(path: String) {
        eventCounts.remove(path)
        pendingRunnables.remove(path)?.let {
            mainHandler.removeCallbacks(it)
        }
        // A finished write on any watched file reports that recording has stopped.
        dispatchRecordingState(false)
    }

    private fun stopAllWatchers() {
        fileObservers.values.forEach { it.stopWatching() }
        fileObservers.clear()
        synchronized(this) {
            eventCounts.clear()
            // Removes only the debounce timers, so the poll runnable keeps running.
            pendingRunnables.values.forEach { mainHandler.removeCallbacks(it) }
            pendingRunnables.clear()
        }
    }

    @Synchronized
    private fun dispatchRecordingState(isRecording: Boolean) {
        // Repeated reports of the same state are ignored, so each callback fires once per
        // transition. Callbacks may run on the observer thread or on the main thread.
        if (isRecording == recording) return
        recording = isRecording
        if (isRecording) {
            onRecordingStart()
        } else {
            onRecordingStop()
        }
    }

    private fun scanForRecorderProcess(): Boolean {
        val procDir = File("/proc")
        val candidates = procDir.listFiles() ?: return false
        val selfPid = Process.myPid()
        candidates.forEach { entry ->
            if (!entry.isDirectory) return@forEach
            val pid = entry.name.toIntOrNull() ?: return@forEach
            // Non-numeric entries under /proc are not processes, and the app's own process is
            // skipped.
            if (pid <= 0 || pid == selfPid) return@forEach
            val cmdline = try {
                File(entry, "cmdline").reader().use { it.readText() }
            } catch (_: Exception) {
                return@forEach
            }
            try {
                // cmdline separates arguments with NUL bytes, which are removed before the
                // case-insensitive search.
                val sanitized = cmdline.replace("\u0000", "")
                if (sanitized.contains("screenrecord", ignoreCase = true)) {
                    return true
                }
            } catch (_: Exception) {
            }
        }
        return false
    }
}
