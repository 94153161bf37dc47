/*
 * Calls App.instance.initData as a startup task whose dependsOn list names InitSumHelperTask and
 * InitMmkvTask as the tasks it needs.
 */
package com.garlator.lib_base.base.task

import com.garlator.lib_base.base.App
import com.garlator.lib_base.stater.task.Task

class InitDataTask : Task() {
    override fun dependsOn(): MutableList<Class<out Task>> {
        return arrayListOf(InitSumHelperTask::class.java, InitMmkvTask::class.java)
    }

    override fun run() {
        App.instance.initData()
    }

    override fun needWait(): Boolean {
        return true
    }
}
