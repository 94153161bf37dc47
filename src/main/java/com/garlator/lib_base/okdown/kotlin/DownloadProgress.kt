/*
 * Immutable snapshot of one okdownload task's byte progress, where -1 marks an unknown total.
 */
package com.garlator.lib_base.okdown.kotlin

import com.liulishuo.okdownload.DownloadTask

internal data class DownloadProgress(
    private val task: DownloadTask,
    private val currentOffset: Long,
    private val totalOffset: Long
) {
    companion object {
        const val UNKNOWN_TOTAL: Long = -1
        const val ZERO_PROGRESS = 0f
    }

    fun getDownloadTask(): DownloadTask {
        return task
    }

    fun getDownloadedBytes(): Long {
        return currentOffset
    }

    fun getTotalBytes(): Long {
        return totalOffset
    }

    fun isTotalUnknown(): Boolean {
        return totalOffset == UNKNOWN_TOTAL
    }

    /**
     * An unknown total gives 0. A zero total gives 1f only if nothing was read. Otherwise, 512 of
     * 2048 bytes gives 0.25f, and the 1f factor forces float division.
     */
    fun getFraction(): Float {
        return when (totalOffset) {
            UNKNOWN_TOTAL -> ZERO_PROGRESS
            0L -> if (currentOffset == 0L) 1f else ZERO_PROGRESS
            else -> (currentOffset * 1f) / totalOffset
        }
    }
}
