package com.garlator.lib_base.ui

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.ListView
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CountryCodeActivityTest {

    @Test
    fun picksAnAreaCodeFromTheServerList() {
        TestBackend.ready()
        val activity = Robolectric.buildActivity(CountryCodeActivity::class.java).setup().get()
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        repeat(100) { if ((list.adapter?.count ?: 0) == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as String).startsWith("中国香港") }
        list.performItemClick(null, position, 0)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("852", shadowOf(activity).resultIntent.getStringExtra("code"))
    }
}
