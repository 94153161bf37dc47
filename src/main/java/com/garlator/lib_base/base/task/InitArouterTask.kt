/*
 * Starts ARouter with the application held by SumAppHelper, which is why InitSumHelperTask is
 * listed in dependsOn.
 */
package com.garlator.lib_base.base.task

import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.stater.task.Task

class InitArouterTask : Task() {

    override fun dependsOn(): MutableList<Class<out Task>> {
        return arrayListOf(InitSumHelperTask::class.java)
    }

    override fun run() {
        ARouter.init(SumAppHelper.application)
    }

    override fun needWait(): Boolean {
        return true
    }

}
