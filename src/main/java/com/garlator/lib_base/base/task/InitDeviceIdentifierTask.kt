/*
 * Registers DeviceIdentifier with SumAppHelper.application, which reads a lateinit field;
 * InitSumHelperTask is listed as a dependency because only its init sets that field.
 */
package com.garlator.lib_base.base.task

import com.garlator.lib_base.stater.task.Task
import com.github.gzuliyujiang.oaid.DeviceIdentifier

class InitDeviceIdentifierTask : Task() {

    override fun dependsOn(): MutableList<Class<out Task>> {
        return arrayListOf(InitSumHelperTask::class.java)
    }

    override fun run() {
        DeviceIdentifier.register(SumAppHelper.application)
    }

    override fun needWait(): Boolean {
        return true
    }

}
