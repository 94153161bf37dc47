/*
 * Holds the me module's ARouter paths and launch helpers. The two fragment getters return built
 * instances, and most activity helpers start a screen with no extras. Only the gesture password
 * and box password screens take arguments: an int passwordType and, for the latter, a moduleType
 * string.
 */
package app.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object MeRoutes {
    const val loginActivityPath = "/me/LoginActivity"
    const val addArticleActivityPath = "/me/AddArticleActivity"
    const val meFragmentPath = "/me/MeFragment"
    const val vipInformationActivityPath = "/me/VipInformationActivity"
    const val timePurchaseActivityPath = "/me/TimePurchaseActivity"
    const val validateBoxPassActivityPath = "/me/ValidateBoxPassActivity"
    const val changeGesturePwdActivityPath = "/me/ChangeGesturePwdActivity"
    const val signatureActivityPath = "/me/SignatureActivity"
    /**
     * The route string must match the path the target registers, so its spelling stays exactly as
     * written.
     */
    const val changeHideenSiKongAppActivityPath = "/me/ChangeHideenSiKongAppActivity"
    const val addEmailActivityPath = "/me/AddEmailActivity"
    const val taskCentreActivityPath = "/me/TaskCentreActivity"
    const val activityWebViewActivityPath = "/me/ActivityWebViewActivity"
    const val notificationListActivityPath = "/me/NotificationListActivity"
    const val newMeFragmentPath = "/me/NewMeFragment"


    fun openMeFragment(): Fragment {
        // navigation() returns the fragment instance; a null or non-Fragment result makes the cast
        // throw.
        return ARouter.getInstance().build(meFragmentPath)
            .navigation() as Fragment
    }

    fun openNewMeFragment(): Fragment {
        return ARouter.getInstance().build(newMeFragmentPath)
            .navigation() as Fragment
    }

    /**
     * Starts the web view screen without any URL or other extra.
     */
    fun openActivityWebView() {
        ARouter.getInstance().build(activityWebViewActivityPath).navigation()
    }

    fun openAddArticle() {
        ARouter.getInstance().build(addArticleActivityPath).navigation()
    }

    fun openAddEmail() {
        ARouter.getInstance().build(addEmailActivityPath).navigation()
    }

    /**
     * Called without an argument, passwordType is sent as -1, so the screen always receives the
     * key.
     */
    fun openChangeGesturePwd(passwordType: Int = -1) {
        ARouter.getInstance().build(changeGesturePwdActivityPath)
            .withInt("passwordType", passwordType)
            .navigation()
    }

    fun openChangeHideenSiKongApp() {
        ARouter.getInstance().build(changeHideenSiKongAppActivityPath).navigation()
    }

    fun openLogin() {
        ARouter.getInstance().build(loginActivityPath).navigation()
    }

    fun openNotificationList() {
        ARouter.getInstance().build(notificationListActivityPath).navigation()
    }

    fun openSignature() {
        ARouter.getInstance().build(signatureActivityPath).navigation()
    }

    fun openTaskCentre() {
        ARouter.getInstance().build(taskCentreActivityPath).navigation()
    }

    fun openTimePurchase() {
        ARouter.getInstance().build(timePurchaseActivityPath).navigation()
    }

    fun openValidateBoxPass(moduleType: String, passwordType: Int) {
        // Both extras are required here, unlike openChangeGesturePwd, which defaults passwordType
        // to -1.
        ARouter.getInstance().build(validateBoxPassActivityPath)
            .withString("moduleType", moduleType)
            .withInt("passwordType", passwordType)
            .navigation()
    }

    fun openVipInformation() {
        ARouter.getInstance().build(vipInformationActivityPath).navigation()
    }
}
