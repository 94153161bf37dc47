/*
 * Opens the password web view page, whose route lies under the /main group, and reuses an existing
 * instance through CLEAR_TOP and SINGLE_TOP.
 */
package com.garlator.lib_base.export

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  提供给外部module使用
 */
object ModulePassWordApi {
    // 密码
    const val ROUTER_BASE_PASSWORD_WEB_VIEW_ACTIVITY = "/main/PasswordWebViewActivity"

    // 跳转密码
    fun navToPasswordWebViewActivity() {
        ARouter.getInstance().build(ROUTER_BASE_PASSWORD_WEB_VIEW_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }
}
