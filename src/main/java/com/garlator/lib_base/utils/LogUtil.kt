/*
 * Wraps android.util.Log behind an on/off switch and a stored default tag. Each level has one
 * overload taking a tag and one using the stored tag, and the level methods print only while
 * isDebug is true. Debug output is routed through Logd, which splits long messages into chunks of
 * at most 3072 characters. The debug, error and log methods accept nullable messages and forward
 * to d or e.
 */
package com.garlator.lib_base.utils

import android.util.Log

/**
 * Describe:日志打印
 */
object LogUtil {
    /**
     * Starts as true, so logging is on until isDebug(false) is called.
     */
    private var isDebug: Boolean = true
    /**
     * Used by every single-argument overload; setTag changes it for all later calls.
     */
    private var tag: String = "BTPJ"
    
    /**
     * 是否开启debug模式
     * @param isDebug
     */
    fun isDebug(isDebug: Boolean) {
        this.isDebug = isDebug
    }
    
    /**
     * 打印自定义tag
     */
    fun setTag(tag: String) {
        this.tag = tag
    }
    
    // v
    @JvmStatic
    fun v(tag: String, msg: String) {
        if (isDebug) {
            Log.v(tag, msg)
        }
    }
    
    @JvmStatic
    fun v(msg: String) {
        v(tag, msg)
    }
    
    // d
    @JvmStatic
    fun d(tag: String, msg: String) {
        if (isDebug) {
            // Debug output goes through Logd so long messages are chunked rather than cut off by
            // the platform.
            Logd(tag, msg)
        }
    }
    
    /**
     * Logd does not check isDebug itself, so the switch applies only when it is reached through d.
     * For example, a 7000-character message prints as chunks of 3072, 3072 and 904.
     */
    @JvmStatic
    fun Logd(tag: String?, msg: String) {
        val maxStrLength = 3072
        //大于3072时
        if (msg!!.length > maxStrLength) {
            var str = msg
            //剩余的字符串大于限定段落数据
            while (str!!.length > maxStrLength) {
                // 剩余字符串从0到限定段落数据末尾，直接输出
                val logContent = str.substring(0, maxStrLength)
                // Drops the printed chunk from the front, so the loop ends once 3072 or fewer
                // characters are left.
                str = str.substring(maxStrLength)
                Log.d(tag, logContent)
            }
            //  打印剩余的字符串
            Log.d(tag, str)
        } else {
            //不大于3072直接调用并打印
            Log.d(tag, msg)
        }
    }
    
    @JvmStatic
    fun d(msg: String) {
        d(tag, msg)
    }
    
    // i
    @JvmStatic
    fun i(tag: String, msg: String) {
        if (isDebug) {
            Log.i(tag, msg)
        }
    }
    
    @JvmStatic
    fun i(msg: String) {
        i(tag, msg)
    }
    
    // w
    @JvmStatic
    fun w(tag: String, msg: String) {
        if (isDebug) {
            Log.w(tag, msg)
        }
    }
    
    @JvmStatic
    fun w(msg: String) {
        w(tag, msg)
    }
    
    // e
    @JvmStatic
    fun e(tag: String, msg: String) {
        if (isDebug) {
            Log.e(tag, msg)
        }
    }
    
    @JvmStatic
    fun e(msg: String) {
        e(tag, msg)
    }
    
    // debug / error / log: the names the callers use for d and e
    @JvmStatic
    fun debug(msg: String?) {
        // A null msg becomes the text "null" through Kotlin's toString on a nullable value, so
        // nothing throws.
        d(tag, msg.toString())
    }

    @JvmStatic
    fun debug(tag: String, msg: String?) {
        d(tag, msg.toString())
    }

    @JvmStatic
    fun error(msg: String?) {
        e(tag, msg.toString())
    }

    @JvmStatic
    fun error(tag: String, msg: String?) {
        e(tag, msg.toString())
    }

    @JvmStatic
    fun log(msg: String?) {
        d(tag, msg.toString())
    }
}
