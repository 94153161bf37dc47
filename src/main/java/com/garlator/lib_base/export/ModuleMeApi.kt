/*
 * Exposes the "me" module's pages to other modules by ARouter path. getMeFragment returns the
 * personal-centre Fragment for the caller to host, and every other method starts an activity; two
 * of them pass a passwordType extra. Constant prefixes mix ROUTER_ME and ROUTER_MINE, but every
 * path sits under the /me group.
 */
package com.garlator.lib_base.export

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  提供给外部module使用
 */
object ModuleMeApi {
    // 个人中心
    const val ROUTER_ME_ME_FRAGMENT = "/me/MeFragment"

    /**
     * This route is under /me, distinct from ModuleLoginApi's /login/LoginActivity, so the two
     * navToLoginActivity methods target different routes. Only the one in ModuleLoginApi calls
     * ActivityStack.finishAll first.
     */
    const val ROUTER_MINE_LOGIN_ACTIVITY = "/me/LoginActivity"
    const val ROUTER_ME_ViP_INFORMATION_ACTIVITY = "/me/VipInformationActivity"
    const val ROUTER_ME_VALIDATE_BOX_PASS_ACTIVITY = "/me/ValidateBoxPassActivity"
    const val ROUTER_ME_CHANGE_GESTURE_PWD_ACTIVITY = "/me/ChangeGesturePwdActivity"
    const val ROUTER_ME_SIGNATURE_ACTIVITY = "/me/SignatureActivity"
    const val ROUTER_ME_SIGNATURE_CHANGE_HIDEEN_SI_KONG_APP_ACTIVITY =
        "/me/ChangeHideenSiKongAppActivity"
    const val ROUTER_MINE_ME_AddEmailActivity = "/me/AddEmailActivity"
    const val ROUTER_MINE_ME_NOTIFICATION_LIST_ACTIVITY = "/me/NotificationListActivity"
    const val ROUTER_MINE_ME_TASK_CENTER_ACTIVITY = "/me/TaskCentreActivity"
    const val ROUTER_MINE_ME_ACTIVITY_WEB_VIEW_ACTIVITY = "/me/ActivityWebViewActivity"

    // 添加文章
    const val ROUTER_MINE_ADD_ARTICLE_ACTIVITY = "/me/AddArticleActivity"

    // 我的
    fun getMeFragment(): Fragment =
        ARouter.getInstance().build(ROUTER_ME_ME_FRAGMENT).navigation() as Fragment


    // 登陆
    fun navToLoginActivity() {
        ARouter.getInstance().build(ROUTER_MINE_LOGIN_ACTIVITY).navigation()
    }

    //添加文章
    fun navToAddArticleActivity() {
        ARouter.getInstance().build(ROUTER_MINE_ADD_ARTICLE_ACTIVITY).navigation()
    }

    // 会员信息
    fun navToVipInformationActivity() {
        ARouter.getInstance().build(ROUTER_ME_ViP_INFORMATION_ACTIVITY).navigation()
    }

    // 验证密码
    fun navToValidateBoxPassActivity(moduleType: String, passwordType: Int) {
        // Both values go under keys of the same names. The receiving page must read "moduleType"
        // as a String and "passwordType" as an Int.
        ARouter.getInstance().build(ROUTER_ME_VALIDATE_BOX_PASS_ACTIVITY)
            .withString("moduleType", moduleType)
            .withInt("passwordType", passwordType)
            .navigation()
    }

    // 修改密码
    fun navToChangeGesturePwdActivity(passwordType: Int = -1) {
        // When no passwordType is given, -1 is still sent, so the receiver always finds the key
        // present.
        ARouter.getInstance().build(ROUTER_ME_CHANGE_GESTURE_PWD_ACTIVITY)
            .withInt("passwordType", passwordType)
            .navigation()
    }

    // 电子签名
    fun navToSignatureActivity() {
        ARouter.getInstance().build(ROUTER_ME_SIGNATURE_ACTIVITY).navigation()
    }

    // 修改隐藏名
    fun navToChangeHideenSiKongAppActivity() {
        ARouter.getInstance().build(ROUTER_ME_SIGNATURE_CHANGE_HIDEEN_SI_KONG_APP_ACTIVITY)
            .navigation()
    }

    // 添加邮箱
    fun navToAddEmailActivity() {
        ARouter.getInstance().build(ROUTER_MINE_ME_AddEmailActivity)
            .navigation()
    }

    // 任务中心
    fun navToTaskCentreActivity() {
        ARouter.getInstance().build(ROUTER_MINE_ME_TASK_CENTER_ACTIVITY)
            .navigation()
    }

    // 活动中心
    fun navToActivityWebViewActivity() {
        ARouter.getInstance().build(ROUTER_MINE_ME_ACTIVITY_WEB_VIEW_ACTIVITY)
            .navigation()
    }

    // 消息通知中心
    fun navToNotificationListActivity() {
        ARouter.getInstance().build(ROUTER_MINE_ME_NOTIFICATION_LIST_ACTIVITY)
            .navigation()
    }
}
