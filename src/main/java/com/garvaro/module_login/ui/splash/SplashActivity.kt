package com.garvaro.module_login.ui.splash

import android.os.Bundle
import android.text.TextUtils
import app.route.LoginRouter
import app.route.MainRoutes
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ui.UnClockUtils
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_login.R
import com.garvaro.module_login.databinding.LoginActivitySplashctivityBinding

/**
 * 启动页：首次启动进入引导页，已登录进入解锁页或首页，否则进入登录页。
 * The manifest names it com.garvaro.my.ui.login.SplashActivity (the launcher the disguise screens
 * switch), and each disguise alias leads here too.
 */
@Route(path = "/login/SplashActivity")
class SplashActivity :
    BaseVMBActivity<NoViewModel, LoginActivitySplashctivityBinding>(R.layout.login_activity_splashctivity) {

    override fun initViews(savedInstanceState: Bundle?) {
        // Read by screens opened from a push, which ask for the unlock screen only when the app
        // did not come through here.
        App.isSplash = true
        if (!UserManager.getUnFirst()) {
            // The agreement on the guide sets the first-run flag, so the guide shows until then.
            LoginRouter.instance.navigateToGuide()
        } else if (UserManager.isLoggedIn()) {
            val userPhone = UserManager.userData?.userPhone
            val password = SPSystemInfoUtils.getParam("box_password_$userPhone", "") as String
            val gesturePassword = SPSystemInfoUtils.getParam("sp_module_setting_gestrue_cipher_$userPhone", "") as String
            // Same choice as after a login: the unlock screen when a box or gesture password is
            // set and the unlock window applies, otherwise the main screen.
            if ((!TextUtils.isEmpty(password) || !TextUtils.isEmpty(gesturePassword)) &&
                UnClockUtils.getInstance().isWithinUnlockWindow()
            ) {
                UnClockUtils.getInstance().navigateToUnlock(this, 0, "start")
            } else {
                MainRoutes.openMain()
            }
        } else {
            LoginRouter.instance.navigateToLogin()
        }
        finish()
    }
}
