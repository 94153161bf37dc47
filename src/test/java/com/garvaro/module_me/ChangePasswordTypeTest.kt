/*
 * Checks how ChangePasswordTypeActivity saves the chosen disguise password type for a logged-in
 * user. Both tests log a phone in, save its User, open the screen, click the row at position 3 and
 * confirm. They then read the value stored under box_password_type plus the userId, with -1 as the
 * default, so a missing value fails. The first test stores a gesture value for the phone
 * beforehand and expects 3, with Default enabled and SplashActivity disabled. The second has no
 * gesture value, leaves through the prompt dialog, and expects 2 with SplashActivity's state left
 * at its default.
 */
package com.garvaro.module_me

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_me.disguise.ChangePasswordTypeActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.garlator.lib_base.R as BaseR

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChangePasswordTypeTest {

    @Test
    fun gesturePageChosenForTheBox() {
        TestBackend.login("13800000021")
        val user = Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java)
        UserManager.saveUser(user)
        // The key ends in the same phone number that logged in above; the stored value itself is
        // never inspected.
        SPSystemInfoUtils.setParam("sp_module_setting_gestrue_cipher_13800000021", "03678")

        val activity = Robolectric.buildActivity(ChangePasswordTypeActivity::class.java).setup().get()
        // The main looper is idled so the list's rows exist before position 3 is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        activity.mBinding.confirmReplacement.performClick()

        assertEquals(3, SPSystemInfoUtils.getParam("box_password_type" + user.userId, -1))
        val pm = activity.packageManager
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            pm.getComponentEnabledSetting(ComponentName(activity, "com.garvaro.my.activity.Default")))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            pm.getComponentEnabledSetting(ComponentName(activity, "com.garvaro.my.ui.login.SplashActivity")))
    }

    @Test
    fun gesturePageNotChosenWhileNoGesturePasswordIsSet() {
        TestBackend.login("13800000022")
        val user = Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java)
        UserManager.saveUser(user)

        val activity = Robolectric.buildActivity(ChangePasswordTypeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(BaseR.id.tv_suer).performClick() // 去设置, back without one
        activity.mBinding.confirmReplacement.performClick()

        assertEquals(2, SPSystemInfoUtils.getParam("box_password_type" + user.userId, -1))
        // COMPONENT_ENABLED_STATE_DEFAULT means SplashActivity has no override of its manifest
        // state.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
            activity.packageManager.getComponentEnabledSetting(ComponentName(activity, "com.garvaro.my.ui.login.SplashActivity")))
    }
}
