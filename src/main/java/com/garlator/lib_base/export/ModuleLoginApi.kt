/*
 * Holds the login module's routes. Only the login entry clears existing activities first; the
 * splash and guide pages are simply started.
 */
package com.garlator.lib_base.export

import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.utils.ActivityStack

/**
 *  提供给外部module使用
 */
object ModuleLoginApi {
    const val ROUTER_LOGIN_LOGIN_ACTIVITY = "/login/LoginActivity"
    const val ROUTER_LOGIN_SPLASH_ACTIVITY = "/login/SplashActivity"
    const val ROUTER_LOGIN_GUIDE_ACTIVITY = "/login/GuideActivity"

    // 登陆
    fun navToLoginActivity() {
        // finishAll runs before the login route is built, so it acts on the activities open at
        // call time, not on the new login page.
        ActivityStack.finishAll()
        ARouter.getInstance().build(ROUTER_LOGIN_LOGIN_ACTIVITY).navigation()
    }

    // 启动页
    fun navToSplashActivity() {
        ARouter.getInstance().build(ROUTER_LOGIN_SPLASH_ACTIVITY).navigation()
    }

    // 引导页
    fun navToGuideActivity() {
        ARouter.getInstance().build(ROUTER_LOGIN_GUIDE_ACTIVITY).navigation()
    }
}
