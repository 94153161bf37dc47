/*
 * Robolectric tests of app startup. The first checks that App and its helper are set up and that
 * MMKV and ARouter are ready. The second runs initData after the agreement flag and expects push
 * to report a device id.
 */
package com.garlator.lib_base.base

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.base.task.SumAppHelper
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theManifestApplicationStartsAppAndItsStartupTasks() {
        // Creating the application runs its onCreate, which the checks below depend on.
        RuntimeEnvironment.getApplication()
        // SophixStubApplication (the manifest's application) hands over to App
        assertTrue(App.instance is App)
        assertNotNull(App.appContext)
        assertTrue(SumAppHelper.application is App)
        // throws when MMKV.initialize has not run
        MMKV.defaultMMKV()
        // throws when ARouter.init has not run
        ARouter.getInstance()
    }

    @Test
    fun afterTheAgreementInitDataRegistersPush() {
        RuntimeEnvironment.getApplication()
        // Set before initData, matching the state in which the test name expects push
        // registration.
        UserManager.setUnFirst(true)
        App.instance.initData()
        // A non-null device id is taken as the sign that push registered.
        assertNotNull(PushServiceFactory.getCloudPushService().deviceId)
    }
}
