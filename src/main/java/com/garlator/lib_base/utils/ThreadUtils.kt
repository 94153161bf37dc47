package com.garlator.lib_base.utils

import android.os.Handler
import android.os.Looper
import app.util.ThreadPoolManager

/**
 * 切到主线程或后台线程执行
 */
object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 已在主线程时直接执行，否则投递到主线程 */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }

    /** 交给共用线程池执行 */
    @JvmStatic
    fun runOnSubThread(runnable: Runnable) {
        ThreadPoolManager.getInstance().execute(runnable)
    }
}
