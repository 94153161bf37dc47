/*
 * Runs the me module's account and settings screens under Robolectric against TestBackend. Every
 * test first logs a phone in through logIn, which also saves the fetched User in UserManager. It
 * then opens a screen directly and clicks through it, using started to catch the screen the app
 * opens once the backend replies. Steps that need an SMS code go through typeCode, which reads the
 * code the server recorded for that phone. Results are checked on UserManager's token and data, on
 * later TestBackend logins, and on view text after the host is paused and resumed.
 */
package com.garvaro.module_me

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.route.MeRoutes
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garvaro.module_me.accountInformation.AccountInformationActivity
import com.garvaro.module_me.accountInformation.ConfirmUnsubscribeActivity
import com.garvaro.module_me.accountInformation.UnsubscribeActivity
import com.garvaro.module_me.accountInformation.UpdateNickNameActivity
import com.garvaro.module_me.setting.IdentityAuthenticationActivity
import com.garvaro.module_me.setting.SafetyCenterActivity
import com.garvaro.module_me.setting.SettingActivity
import com.garvaro.my.Screens
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.garlator.lib_base.R as BaseR

/** The me tab's account and settings screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AccountSettingsTest {
    /**
     * A getter, so each use reads TestBackend.server at that moment rather than a value captured
     * when the test object was built.
     */
    private val server get() = TestBackend.server

    /**
     * Logs the phone in, parses the data JSON of the userInfo reply into a User with Gson and
     * saves it. The User is returned so tests can compare its userId later.
     */
    private fun logIn(phone: String): User {
        Screens.fresh()
        TestBackend.login(phone)
        return Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java)
            .also { UserManager.saveUser(it) }
    }

    /** The screen the app started after [action], once the backend has answered. */
    private fun started(action: () -> Unit): android.app.Activity {
        action()
        // Peeking leaves the started intent in place for Screens.next, while the wait still
        // catches a screen that is opened only after an asynchronous reply.
        Screens.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return Screens.next()!!
    }

    /** Asks for the code the way the screen does, and types what the SMS brought. */
    private fun typeCode(getCode: View, phone: String, code: TextView) {
        // The code seen before the click is kept, so the wait ends only on a new code and not on
        // one left from an earlier request for the same phone.
        val before = server.codeSentTo(phone)
        getCode.performClick()
        Screens.waitFor { server.codeSentTo(phone).let { it != null && it != before } }
        code.text = server.codeSentTo(phone)
    }

    @Test
    fun aNewNicknameClosesTheRenameScreenAndShowsOnAccountInformation() {
        logIn("13800000051")
        val screen = Robolectric.buildActivity(AccountInformationActivity::class.java).setup()
        val info = screen.get()
        // The nickname is clicked only once a loaded name is shown.
        Screens.waitFor { info.mBinding.nickName.text.isNotEmpty() }
        val rename = started { info.mBinding.nickName.performClick() } as UpdateNickNameActivity
        rename.mBinding.etNickName.setText("小司")
        rename.mBinding.tvRight.performClick()
        Screens.waitFor { rename.isFinishing }
        // The account screen is paused and resumed, and the wait then expects the new name in its
        // nickname view.
        screen.pause().resume()
        Screens.waitFor { info.mBinding.nickName.text.toString() == "小司" }
    }

    @Test
    fun unsubscribingLogsTheUserOut() {
        val phone = "13800000052"
        val user = logIn(phone)
        val safety = Robolectric.buildActivity(SafetyCenterActivity::class.java).setup().get()
        val unsubscribe = started { safety.mBinding.unsubscribeLayout.performClick() } as UnsubscribeActivity
        typeCode(unsubscribe.mBinding.tvGetCode, phone, unsubscribe.mBinding.etGetCode)
        val confirm = started { unsubscribe.mBinding.nextBt.performClick() } as ConfirmUnsubscribeActivity
        // The wait below ends when UserManager no longer holds a token.
        confirm.mBinding.suerWrite.performClick()
        Screens.waitFor { UserManager.userToken == null }
        assertNull(UserManager.userData)
        // the account is gone: the phone's next login is a new account
        assertNotEquals(user.userId, TestBackend.login(phone).user.userId)
    }

    @Test
    fun theBoundPhoneChanges() {
        val phone = "13800000053"
        val newPhone = "13800000054"
        val user = logIn(phone)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.mBinding.phoneLayout.performClick()
        // The phone row opens a dialog first, and its tv_suer button leads to the identity screen.
        val identity = started {
            ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.tv_suer).performClick()
        } as IdentityAuthenticationActivity
        identity.mBinding.phoneEditText.setText(phone)
        typeCode(identity.mBinding.getCodeButton, phone, identity.mBinding.codeEditText)
        // The second step is the same activity class opened again, and the heading assertion tells
        // the two steps apart.
        val newPhoneStep = started { identity.mBinding.nextButton.performClick() } as IdentityAuthenticationActivity
        assertEquals("新手机号", newPhoneStep.mBinding.modulePhoneText.text.toString())
        newPhoneStep.mBinding.phoneEditText.setText(newPhone)
        typeCode(newPhoneStep.mBinding.getCodeButton, newPhone, newPhoneStep.mBinding.codeEditText)
        newPhoneStep.mBinding.nextButton.performClick()
        // After the token is cleared, logging in with the new phone must return the old userId, so
        // the account was moved to the new phone rather than a new account being made.
        Screens.waitFor { UserManager.userToken == null }
        assertEquals(user.userId, TestBackend.login(newPhone).user.userId)
    }

    @Test
    fun thePhoneSearchSwitchStaysAsSetWhenUserInfoIsReadAgain() {
        logIn("13800000055")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tab = MeRoutes.openMeFragment() as MeFragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // the tab asks twice (view created, resumed): both replies in before the switch is touched
        Screens.waitFor {
            // The view model scope's children are the requests it launched, so none being active
            // means both replies have already been applied.
            tab.mViewModel.userLiveData.value != null &&
                tab.mViewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive }
        }
        assertTrue(!tab.mBinding.swPhone.isChecked)
        tab.mBinding.swPhone.performClick()
        // The value kept here lets the later wait detect a fresh instance by reference (!==).
        val shown = tab.mViewModel.userLiveData.value
        // The backend's user info is polled until its JSON mentions searchPhoneSwitch, so the
        // change has reached the server before the screen reads it again.
        Screens.waitFor { runBlocking { DataRepository.userInfo(TestBackend.body()) }.data!!.contains("searchPhoneSwitch") }
        host.pause().resume()
        Screens.waitFor { tab.mViewModel.userLiveData.value !== shown }
        assertTrue(tab.mBinding.swPhone.isChecked)
    }

    @Test
    fun theCountryPickedInTheBindPhonePopupShowsItsAreaCode() {
        val user = logIn("13800000056")
        // Only the locally saved User changes; TestBackend is not told about it.
        UserManager.saveUser(user.copy(userPhone = "")) // no phone bound yet
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.mBinding.phoneLayout.performClick()
        // The popup's area code view is then found through the settings window's decor view.
        Screens.idle()
        val areaCode = settings.window.decorView.findViewById<TextView>(BaseR.id.areaCode)
        assertEquals("+86", areaCode.text.toString())
        areaCode.performClick()
        // The intent started by the area code click is reused twice: to build CountryCodeActivity
        // and to deliver its result back to the settings screen.
        val pick = Screens.nextIntent()!!
        val countries = Robolectric.buildActivity(CountryCodeActivity::class.java, pick).setup().get()
        val rows = countries.findViewById<RecyclerView>(BaseR.id.recyclerView)
        Screens.waitFor { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 中国香港 +852
        assertTrue(countries.isFinishing)
        // The picker's own result code and intent are handed back, so the new area code comes from
        // what the clicked row set and not from the test.
        shadowOf(settings).receiveResult(pick, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        assertEquals("+852", areaCode.text.toString())
    }
}
