package com.garvaro.my

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.garlator.lib_base.ui.SetPasswordActivity
import com.garvaro.module_login.ui.LoginActivity
import com.garvaro.module_login.ui.splash.GuideActivity
import com.garlator.lib_base.R as BaseR
import com.garvaro.module_login.R as LoginR
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.local.UserManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/** Starts screens the way Android does: the launcher from the manifest, then each screen the app starts. */
object Screens {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The manifest's launcher (an activity-alias here) and the activity class it stands for. */
    fun launcher(): Pair<Intent, String> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        return intent to (info.targetActivity ?: info.name)
    }

    /**
     * Robolectric gives each test a new Application, but singletons keep the first one of a run: the user
     * store (emptied here, as on a fresh install) and ARouter's context (pointed at this test's). The app's
     * server is the backend stand-in (its address is read once, so it is set before any request), and the
     * device has shared storage, as a phone does (TestBackend.ready). The app's click throttle (TimeUtils) starts
     * unset, as in a new process.
     */
    fun fresh() {
        TestBackend.ready()
        UserManager.mmkv.clear()
        com.garlator.lib_base.utils.TimeUtils.clearMTime()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    fun launch(): Activity {
        val (intent, className) = launcher()
        return start(intent, className)
    }

    /** The screen the app started last, running; null when it started none. */
    fun next(): Activity? {
        val intent = nextIntent() ?: return null
        return start(intent, intent.component!!.className)
    }

    /** The intent of the screen the app started last; null when it started none. */
    fun nextIntent(): Intent? {
        // ARouter hands a navigation to its interceptor thread first, so the start may come a moment later.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(2)
        var intent: Intent? = null
        while (intent == null && System.nanoTime() < end) {
            idle()
            intent = shadowOf(app).nextStartedActivity ?: null.also { Thread.sleep(20) }
        }
        return intent
    }

    /** Follows the started screens until the app starts no other. */
    fun settle(first: Activity): Activity {
        var screen = first
        while (true) screen = next() ?: return screen
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, className: String): Activity =
        Robolectric.buildActivity(Class.forName(className) as Class<Activity>, intent).setup().get()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits (running the main looper) until [done], e.g. for a reply of the backend stand-in. */
    fun waitFor(seconds: Long = 10, done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    /** The enter button on the guide's last page, then "agree" in the agreement popup. */
    fun agree(guide: GuideActivity) {
        guide.mBinding.viewPager.currentItem = guide.list.size - 1
        idle()
        guide.list.last().requireView().findViewById<View>(LoginR.id.btnEnter).performClick()
        idle()
        guide.window.decorView.findViewById<View>(LoginR.id.consent_user_privite).performClick()
    }

    /** Logs in with the SMS code the backend sent ([codeSentTo]), then sets the first box password on the screen returned. */
    fun logIn(login: LoginActivity, phone: String, boxPassword: String, codeSentTo: (String) -> String?): Activity {
        login.findViewById<TextView>(LoginR.id.phone).text = phone
        login.findViewById<View>(LoginR.id.getCode).performClick()
        waitFor { codeSentTo(phone) != null }
        login.findViewById<TextView>(LoginR.id.code).text = codeSentTo(phone)
        login.findViewById<CheckBox>(LoginR.id.check).isChecked = true
        login.findViewById<View>(LoginR.id.login).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val setPassword = next() as SetPasswordActivity
        setPassword.findViewById<TextView>(BaseR.id.etModulePwd).text = boxPassword
        setPassword.findViewById<TextView>(BaseR.id.etModulePwdAffirm).text = boxPassword
        setPassword.findViewById<View>(BaseR.id.btn_login).performClick()
        return setPassword
    }

    /** The texts the screen shows, in view order. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the screen into a PNG (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
