/*
 * Lets other modules open the home page, with an index that defaults to 0, and the PC scan-login
 * page, which carries mac and loginId.
 */
package com.garlator.lib_base.export

import com.alibaba.android.arouter.launcher.ARouter

/**
 *  提供给外部module使用
 */
object ModuleMainApi {
    const val ROUTER_MAIN_MAIN_ACTIVITY = "/main/MainActivity"
    const val ROUTER_MAIN_MAIN_PC_LOGIN_ACTIVITY = "/main/PCLoginActivity"


    // 首页
    fun navToMainActivity(index: Int = 0) {
        ARouter.getInstance().build(ROUTER_MAIN_MAIN_ACTIVITY)
            .withInt("index", index)
            .navigation()
    }

    // 扫码登录pc
    fun navToPCLoginActivity(mac: String, loginId: String) {
        // Both strings are passed as given under "mac" and "loginId", with no check for empty
        // values.
        ARouter.getInstance().build(ROUTER_MAIN_MAIN_PC_LOGIN_ACTIVITY)
            .withString("mac", mac).withString("loginId", loginId).navigation()
    }
}
