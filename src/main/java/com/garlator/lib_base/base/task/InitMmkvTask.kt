/*
 * Initialises MMKV with the application from SumAppHelper, limits MMKV logging to errors and logs
 * the root directory MMKV returns.
 */
package com.garlator.lib_base.base.task

import com.garlator.lib_base.stater.task.Task
import com.garlator.lib_base.stater.utils.DispatcherExecutor
import com.garlator.lib_base.utils.LogUtil
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import java.util.concurrent.ExecutorService

class InitMmkvTask : Task() {

    override fun dependsOn(): MutableList<Class<out Task>> {
        return arrayListOf(InitSumHelperTask::class.java)
    }

    /**
     * Sends run to the IO executor from DispatcherExecutor instead of the executor the base Task
     * would return.
     */
    override fun runOn(): ExecutorService? {
        return DispatcherExecutor.getIOExecutor()
    }

    override fun run() {
        // Needs SumAppHelper to hold the application already, which is why InitSumHelperTask is a
        // dependency.
        val rootDir: String = MMKV.initialize(SumAppHelper.application)
        MMKV.setLogLevel(MMKVLogLevel.LevelError)
        LogUtil.d("mmkv root: $rootDir", "MMKV")
    }

    override fun needWait(): Boolean {
        return true
    }

}
