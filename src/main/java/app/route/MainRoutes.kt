/*
 * Starts the main screen at a tab index with a zero transition, and the PC login screen with its
 * mac and loginId strings as extras.
 */
package app.route

import com.alibaba.android.arouter.launcher.ARouter

object MainRoutes {
    const val mainActivityPath = "/main/MainActivity"
    const val pcLoginActivityPath = "/main/PCLoginActivity"


    fun openMain(index: Int = 0) {
        ARouter.getInstance().build(mainActivityPath)
            .withInt("index", index)
            .withTransition(0, 0)
            .navigation()
    }

    fun openPcLogin(mac: String, loginId: String) {
        ARouter.getInstance().build(pcLoginActivityPath)
            .withString("mac", mac)
            .withString("loginId", loginId)
            .navigation()
    }
}
