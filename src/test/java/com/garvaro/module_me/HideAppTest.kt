/*
 * Checks the two ways the main screen moves its task to the back. Sensor readings are pushed
 * through Robolectric's shadow SensorManager to whatever listeners are registered. A UDP datagram
 * sent over loopback to the port set in PcConnectionHelper.ADDRESS_PROPERTY covers the PC path.
 * loggedInMainScreen logs a phone in, saves the user, calls setUnFirst(true) and builds
 * MainActivity. noPcSetting clears the system property after every test so the address does not
 * carry over into other tests.
 */
package com.garvaro.module_me

import android.hardware.Sensor
import android.hardware.SensorManager
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.PcConnectionHelper
import com.garvaro.module_main.ui.MainActivity
import com.garvaro.my.Screens
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/** Hiding the app: the me tab's flip switch, and the PC client's "finish" broadcast on the local network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HideAppTest {

    private fun loggedInMainScreen(phone: String): MainActivity {
        Screens.fresh()
        TestBackend.login(phone)
        UserManager.saveUser(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        UserManager.setUnFirst(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun noPcSetting() {
        System.clearProperty(PcConnectionHelper.ADDRESS_PROPERTY)
    }

    @Test
    fun faceDownFlipHidesTheAppOnlyWithTheSwitchOn() {
        // The sensors are added before any screen is built, so they are present whenever listeners
        // ask for them.
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }
        fun faceDown() = repeat(2) {
            // gravity out of the back of the phone; readings 200 ms apart (the detector waits 150 ms)
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, -9.8f)).build(), accelerometer)
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, floatArrayOf(0f, 20f, -40f)).build(), magnetic)
            Thread.sleep(200)
        }
        val main = loggedInMainScreen("13900001801")
        main.mBinding.rlMyself.performClick()
        Screens.idle()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()

        // With the switch still off, a face-down flip must not move the task back.
        faceDown()
        Screens.idle()
        assertFalse(shadowOf(main).isTaskMovedToBack)

        // Once the switch is on, the same flip must move the task back.
        me.mBinding.swFilpHide.performClick()
        faceDown()
        Screens.idle()
        assertTrue(shadowOf(main).isTaskMovedToBack)
    }

    @Test
    fun aFlipSwitchLeftOnHidesTheAppAfterTheNextStart() {
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }
        val main = loggedInMainScreen("13900001803")
        // The hide flag is saved in UserManager before the me tab opens, so no switch click is
        // made in this test.
        UserManager.setModuleHideApp(true)
        main.mBinding.rlMyself.performClick()
        Screens.idle()

        repeat(2) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, -9.8f)).build(), accelerometer)
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, floatArrayOf(0f, 20f, -40f)).build(), magnetic)
            Thread.sleep(200)
        }
        Screens.idle()
        assertTrue(shadowOf(main).isTaskMovedToBack)
    }

    @Test
    fun finishBroadcastFromThePcMovesTheTaskBack() {
        // Binding port 0 gets a free port from the system, and the socket closes right away, so
        // that port is free for the app to listen on.
        val port = DatagramSocket(0).use { it.localPort }
        // The address is set before the main screen is built, so it is already in place when the
        // app reads it.
        System.setProperty(PcConnectionHelper.ADDRESS_PROPERTY, "127.0.0.1:$port")
        val main = loggedInMainScreen("13900001802")

        val finish = "finish".toByteArray()
        // An unbound socket sends the bytes of "finish" to that port on loopback, and the wait
        // ends once the task has moved to the back.
        DatagramSocket().use { it.send(DatagramPacket(finish, finish.size, InetAddress.getLoopbackAddress(), port)) }
        Screens.waitFor { shadowOf(main).isTaskMovedToBack }
    }
}
