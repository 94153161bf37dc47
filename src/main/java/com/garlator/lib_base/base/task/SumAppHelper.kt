/*
 * Holds the Application and a debug flag set by init; init must run before application is read,
 * because the lateinit field throws until it is set.
 */
package com.garlator.lib_base.base.task

import android.app.Application

/**
 * application帮助类
 */
object SumAppHelper {

    private lateinit var app: Application
    val application: Application
        get() = app

    /**
     * It can only be changed through init, and it stays false until init sets it.
     */
    var isDebug: Boolean = false
        private set

    fun init(application: Application, isDebug: Boolean) {
        app = application
        this.isDebug = isDebug
    }

}
