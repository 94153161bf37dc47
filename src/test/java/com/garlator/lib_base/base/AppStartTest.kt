package com.garlator.lib_base.base

import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.base.task.SumAppHelper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    @Test
    fun startupTasksRunFromTheApplication() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)
        assertSame(app, SumAppHelper.application)
        ARouter.getInstance()
    }
}
