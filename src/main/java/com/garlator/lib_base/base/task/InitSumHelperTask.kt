/*
 * Stores the application in SumAppHelper with isDebug false; the other init tasks depend on this
 * one because they read SumAppHelper.application.
 */
package com.garlator.lib_base.base.task

import android.app.Application
import com.garlator.lib_base.stater.task.Task

class InitSumHelperTask(val application: Application) : Task() {

    override fun run() {
        SumAppHelper.init(application, false)
    }

    override fun needWait(): Boolean {
        return true
    }

}
