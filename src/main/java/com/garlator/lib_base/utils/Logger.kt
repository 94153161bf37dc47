/*
 * Wraps android.util.Log with a shared default tag and a global enabled switch. Each level has a
 * tagged function and a Default variant that passes defaultTag. Only debug output goes through
 * printLong, which splits it into chunks of at most 3072 characters; the other levels log the
 * message whole.
 */
package com.garlator.lib_base.utils

import android.util.Log

/**
 * 日志工具类
 */
object Logger {

    /**
     * 默认日志标签
     */
    var defaultTag = "BTPJ"

    /**
     * 日志可用
     */
    var enabled = true

    /**
     * 长日志分段输出
     * */
    private fun printLong(tag: String?, msg: String) {
        // Example: a 7000-character message is logged as 3072, 3072 and then 856 characters.
        val maxLogSize = 3072
        var splitMsg = msg
        if (splitMsg.length <= maxLogSize) {
            Log.d(tag, splitMsg)
            return
        }
        // When the loop ends at most maxLogSize characters remain, and the final call logs them.
        while (splitMsg.length > maxLogSize) {
            val subString = splitMsg.substring(0, maxLogSize)
            splitMsg = splitMsg.substring(maxLogSize)
            Log.d(tag, subString)
        }
        Log.d(tag, splitMsg)
    }

    /**
     * Verbose 日志
     */
    fun verboseDefault(msg: String) {
        verbose(defaultTag, msg)
    }

    fun verbose(tag: String, msg: String,) {
        if (enabled) Log.v(tag, msg)
    }

    /**
     * Debug 日志
     */
    fun debugDefault(msg: String) {
        debug(defaultTag, msg)
    }

    fun debug(tag: String, msg: String) {
        // enabled is read on every call, so changing it takes effect at once.
        if (enabled) printLong(tag, msg)
    }

    /**
     * Info 日志
     */
    fun infoDefault(msg: String) {
        info(defaultTag, msg)
    }

    fun info(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    /**
     * Error 日志
     */
    fun errorDefault(msg: String) {
        error(defaultTag, msg)
    }

    fun error(tag: String, msg: String) {
        if (enabled) Log.e(tag, msg)
    }

    /**
     * Warn 日志
     */

    fun warnDefault(msg: String) {
        warn(defaultTag, msg)
    }

    fun warn(tag: String, msg: String) {
        if (enabled) Log.w(tag, msg)
    }

}
