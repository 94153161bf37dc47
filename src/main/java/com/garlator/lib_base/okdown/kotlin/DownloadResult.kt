/*
 * Wraps an okdownload EndCause so callers can test for completion or for a same-task or file busy
 * conflict.
 */
package com.garlator.lib_base.okdown.kotlin

import com.liulishuo.okdownload.core.cause.EndCause

internal data class DownloadResult(private val cause: EndCause) {

    fun getEndCause(): EndCause {
        return cause
    }

    fun isCompleted(): Boolean {
        return cause == EndCause.COMPLETED
    }

    fun isBusy(): Boolean {
        return cause == EndCause.SAME_TASK_BUSY || cause == EndCause.FILE_BUSY
    }
}
