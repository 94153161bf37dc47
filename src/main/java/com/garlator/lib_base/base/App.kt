package com.garlator.lib_base.base

import android.app.Application
import android.content.Context

// TEMP: minimal application object until helper app's App lands in main; drop this commit at merge.
class App : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        lateinit var appContext: Context
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
    }
}
