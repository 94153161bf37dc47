/*
 * Drives the app-lock screens. Setup makes u1 the current user, stores the box password 123456
 * under a key built from the phone, and stores a type under a key built from the user id.
 * navigateToUnlock, called from a plain host Activity, then starts the screen for that type: 2
 * gives the digital keypad and 0 the calculator. Keys are found by their text and clicked, and the
 * lock screen finishing is the sign that it unlocked.
 */
package com.garlator.lib_base.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.my.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** App lock: the stored password type picks the unlock screen; the digital screen opens only for the box password. */
@RunWith(RobolectricTestRunner::class)
class UnlockTest {

    @Before
    fun loggedInWithABoxPassword() {
        Screens.fresh()
        UserManager.setUserData(User(userId = "u1", userPhone = "13900003333"))
        // Both keys append the phone or the user id to a fixed prefix, so they must match the User
        // set just above.
        SPSystemInfoUtils.setParam("box_password_13900003333", "123456")
        SPSystemInfoUtils.setParam("box_password_typeu1", 2)
    }

    @Test
    fun digitalPasswordUnlocksOnlyWithTheBoxPassword() {
        // As after a login: the screen that asks is an Activity.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The start is only recorded as an intent, so it is read back from the application and the
        // lock screen is built from it.
        UnClockUtils.getInstance().navigateToUnlock(host, 0, "start")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(intent.component!!.className == CheckDigitalPasswordActivity::class.java.name)
        val lock = Robolectric.buildActivity(CheckDigitalPasswordActivity::class.java, intent).setup().get()
        val keys = lock.findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring with unspecified specs and then laying out at 1080 by 1920 makes the keypad
        // create its key views.
        keys.measure(0, 0); keys.layout(0, 0, 1080, 1920)
        fun press(key: String) = (0 until keys.childCount).map { keys.getChildAt(it) as TextView }
            .first { it.text == key }.performClick()
        "654321".forEach { press(it.toString()) }
        // Six wrong digits leave the screen open, and only the stored six then finish it.
        assertFalse(lock.isFinishing)
        "123456".forEach { press(it.toString()) }
        assertTrue(lock.isFinishing)
    }

    @Test
    fun calculatorUnlocksWithTheBoxPasswordTypedOnItsKeys() {
        // Type 0 switches this test to the calculator screen, overriding the 2 stored in setup.
        SPSystemInfoUtils.setParam("box_password_typeu1", 0)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        UnClockUtils.getInstance().navigateToUnlock(host, 0, "start")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val lock = Robolectric.buildActivity(CalculatorPasswordActivity::class.java, intent).setup().get()
        fun press(key: String) {
            val found = ArrayList<android.view.View>()
            lock.window.decorView.findViewsWithText(found, key, android.view.View.FIND_VIEWS_WITH_TEXT)
            // findViewsWithText can also match non-key text such as the result, so only a view
            // with a click listener and exactly this text counts.
            found.first { it.hasOnClickListeners() && (it as TextView).text == key }.performClick()
            Screens.idle()
        }
        "1+2=".forEach { press(it.toString()) }
        // 1+2= shows 3 without unlocking. After C, typing the password digits on the same keys
        // finishes the screen.
        assertEquals("3", lock.findViewById<TextView>(R.id.result_text).text.toString())
        assertFalse(lock.isFinishing)
        press("C")
        "123456".forEach { press(it.toString()) }
        assertTrue(lock.isFinishing)
    }

    @Test
    fun calculatorWorksOutEachProductOfASum() {
        SPSystemInfoUtils.setParam("box_password_typeu1", 0)
        UnClockUtils.getInstance().navigateToUnlock(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), 0, "start")
        val lock = Robolectric.buildActivity(CalculatorPasswordActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        "2×3+12×3=".forEach { key ->
            val found = ArrayList<android.view.View>().apply { lock.window.decorView.findViewsWithText(this, key.toString(), android.view.View.FIND_VIEWS_WITH_TEXT) }
            found.first { it.hasOnClickListeners() && (it as TextView).text == key.toString() }.performClick()
            Screens.idle()
        }
        // 2×3+12×3 gives 6 + 36 = 42 because each product is worked out before the sum; strict
        // left to right would give 54.
        assertEquals("42", lock.findViewById<TextView>(R.id.result_text).text.toString())
    }
}
