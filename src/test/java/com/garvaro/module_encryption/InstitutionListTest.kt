/*
 * Drives the institution list screen under Robolectric against TestBackend. A fresh user opens one
 * organisation through DataRepository. The list is then launched with type 2, and the row carrying
 * that organisation's name is clicked. The test checks which activity was started, that the type
 * extra was passed on, and the tenant the backend now reports as the user's current one.
 */
package com.garvaro.module_encryption

import android.content.Intent
import android.widget.TextView
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.User
import com.garvaro.module_encryption.ui.courseware.CoursewareActivity
import com.garvaro.module_encryption.ui.courseware.InstitutionListActivity
import com.garvaro.my.Screens
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The institution list shows the user's organisations; picking one switches the tenant and opens the courseware. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InstitutionListTest {

    /**
     * Fetches the user info again on each call, so calling it after the click reads the tenant the
     * backend holds at that moment.
     */
    private fun user() = Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java)

    @Test
    fun pickingAnInstitutionSwitchesTenantAndOpensCourseware() {
        Screens.fresh()
        TestBackend.login("13800000031")
        val org = Gson().fromJson(runBlocking { DataRepository.orgOpen(TestBackend.body("orgName" to "机构甲")) }.data, Map::class.java)

        val intent = Intent(RuntimeEnvironment.getApplication(), InstitutionListActivity::class.java).putExtra("type", 2)
        val screen = Robolectric.buildActivity(InstitutionListActivity::class.java, intent).setup().get()
        val list = screen.mBinding.recyclerView
        // The count must reach 2 before any holder is looked up: the organisation opened above
        // plus one more. The row is matched by name below, so the order of the two does not
        // matter.
        Screens.waitFor { list.adapter?.itemCount == 2 }
        // Idling after the count settles lets the RecyclerView lay out, so
        // findViewHolderForAdapterPosition returns holders instead of null.
        Screens.idle()
        // single() fails if no row or both rows carry the name, so it also checks that the name is
        // unique in the list.
        val row = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tenant_name).text == "机构甲" }
        row.performClick()

        // The activity is started only after the click's work runs, so the test peeks until an
        // intent is queued and only then consumes it.
        Screens.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CoursewareActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("type", 0))
        assertEquals(org["tenantId"], user().currentTenantId)
    }
}
