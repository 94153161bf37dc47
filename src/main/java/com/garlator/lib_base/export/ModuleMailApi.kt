/*
 * Exposes the mail module's email list page to other modules through a single ARouter path,
 * started without arguments.
 */
package com.garlator.lib_base.export

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 提供给外部module使用
 */
object ModuleMailApi {
    const val ROUTER_MAIL_EMAIL_LIST_ACTIVITY = "/mail/EmailListActivity"

    // 跳转邮件列表
    fun navToEmailListActivity() {
        ARouter.getInstance().build(ROUTER_MAIL_EMAIL_LIST_ACTIVITY).navigation()
    }
}
