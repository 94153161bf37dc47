/*
 * Tests the question and notes popup of PptWebViewActivity. The popup counts only questions with
 * the screen's course number. A question asked or a note written there is stored in TestBackend
 * with that course number and the joined organisation's name. My notes then show that organisation
 * and lead to its courseware list. qaPopup sets up a fresh user with an opened organisation and
 * seeds a courseware there under a course number tied to the phone. It starts the screen on
 * about:blank and waits for a count of zero, and writeNote then drives the 笔记 tab.
 */
package com.garvaro.module_encryption

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.route.EncryptionRoutes
import backend.seed
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.addQuestion
import com.garlator.lib_base.data.bean.ReportData
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_encryption.ui.PptWebViewActivity
import com.garvaro.module_encryption.ui.courseware.CoursewareListActivity
import com.garvaro.module_encryption.ui.me.LessonNotesQaActivity
import com.garvaro.my.Screens
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The PPT courseware screen: its 问答 opens the course's questions and notes. */
@RunWith(RobolectricTestRunner::class)
class PptWebViewTest {

    @Test
    fun theQaEntryShowsTheCoursesQuestions() {
        Screens.fresh()
        TestBackend.login("13800000071")
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        runBlocking {
            // The two questions belong to different course numbers; only the K7 one should be
            // counted, which gives the 问答（1） awaited below.
            DataRepository.addQuestion(TestBackend.body("question" to "第二页的公式怎么来的", "courseNumber" to "K7"))
            DataRepository.addQuestion(TestBackend.body("question" to "别的课的问题", "courseNumber" to "K8"))
        }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The ReportData carries the course number the popup filters by; the URL is about:blank.
        PptWebViewActivity.start(host, "about:blank", null, ReportData(fileName = "第七课.pptx.iepf", courseNumber = "K7"))
        val screen = Screens.next() as PptWebViewActivity
        screen.mBinding.fileQaLayout.performClick() // 问答

        Screens.waitFor { Screens.texts(screen).contains("问答（1）") }
        // Once the popup is open, the 问答 entry on the screen is hidden.
        assertEquals(View.GONE, screen.mBinding.fileQaLayout.visibility)
        Screens.waitFor { Screens.texts(screen).contains("第二页的公式怎么来的") }
    }

    /** The PPT screen of a course with no questions yet, its 问答 popup open. */
    private fun qaPopup(phone: String): PptWebViewActivity {
        Screens.fresh()
        TestBackend.login(phone)
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        // the course is a courseware of another organisation of the user
        val org = Gson().fromJson(runBlocking { DataRepository.orgOpen(TestBackend.body("orgName" to "机构戊")) }.data, Map::class.java)["tenantId"]
        // The course number includes the phone, so each test that uses this helper gets its own
        // courseware.
        TestBackend.server.seed("courseware", "fileId" to "f-$phone", "fileName" to "第九课.pptx.iepf", "courseNumber" to "K9-$phone", "tenantId" to org)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PptWebViewActivity.start(host, "about:blank", null, ReportData(fileName = "第九课.pptx.iepf", courseNumber = "K9-$phone"))
        val screen = Screens.next() as PptWebViewActivity
        screen.mBinding.fileQaLayout.performClick() // 问答
        Screens.waitFor { Screens.texts(screen).contains("问答（0）") }
        return screen
    }

    /** The shown view under [root] whose text is [text]. */
    private fun shown(root: View, text: String): View {
        // Searches depth first and matches only a shown TextView with exactly this text, so hidden
        // views with the same text are skipped. runCatching swallows a child's
        // NoSuchElementException and the loop tries the next child; the return inside it leaves
        // shown() with the first match.
        if (root.isShown && root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return shown(root.getChildAt(i), text) }
        throw NoSuchElementException(text)
    }

    @Test
    fun aQuestionAskedOnTheQaPageIsStoredAndListed() {
        val screen = qaPopup("13800000072")
        val decor = screen.window.decorView
        Screens.waitFor { Screens.texts(screen).contains("提出问题") }
        shown(decor, "提出问题").performClick()
        Screens.idle()
        // The question field's id comes from lib_base's R, because the popup's layout is found
        // through the window's decor view.
        decor.findViewById<EditText>(com.garlator.lib_base.R.id.et_question).setText("第三页的图是什么意思")
        shown(decor, "提交").performClick()

        Screens.waitFor { Screens.texts(screen).contains("第三页的图是什么意思") }
        // single() also checks that exactly one stored question has this text.
        val stored = TestBackend.rows("questions").single { it["question"].asString == "第三页的图是什么意思" }
        assertEquals("K9-13800000072", stored["courseNumber"].asString)
        // The stored organisation is the one the seeded courseware belongs to.
        assertEquals("机构戊", stored["orgName"].asString)
    }

    /** A note written on the popup's 笔记 tab, saved and listed there. */
    private fun writeNote(screen: PptWebViewActivity, title: String, content: String) {
        val decor = screen.window.decorView
        (shown(decor.findViewById(R.id.tab), "笔记").parent.parent as View).performClick() // the 笔记 tab
        Screens.waitFor { Screens.texts(screen).contains("添加笔记") }
        shown(decor, "添加笔记").performClick()
        Screens.idle()
        decor.findViewById<EditText>(com.garlator.lib_base.R.id.et_title).setText(title)
        decor.findViewById<EditText>(com.garlator.lib_base.R.id.et_notes).setText(content)
        shown(decor, "保存").performClick()
        Screens.waitFor { Screens.texts(screen).containsAll(listOf(title, content)) }
    }

    @Test
    fun aNoteWrittenOnTheNotesPageIsStoredAndListed() {
        writeNote(qaPopup("13800000073"), "第九课的笔记", "光的折射")
        val stored = TestBackend.rows("notes").single { it["title"].asString == "第九课的笔记" }
        assertEquals("光的折射", stored["content"].asString)
        assertEquals("K9-13800000073", stored["courseNumber"].asString)
        // A freshly saved note is not marked as trashed.
        assertTrue(!stored["trash"].asBoolean)

        // my notes list it with its organisation and courseware, and its source opens that organisation's courseware
        EncryptionRoutes.openLessonNotesQa()
        val notes = Screens.next() as LessonNotesQaActivity
        // The organisation label is matched with its leading space as the screen shows it.
        Screens.waitFor { Screens.texts(notes).containsAll(listOf(" 来自- 机构戊", "第九课.pptx.iepf")) }
        notes.findViewById<View>(R.id.goCoursewareList).performClick()
        val source = Screens.next() as CoursewareListActivity
        Screens.waitFor { source.mBinding.titleText.text == "机构戊" }
    }

    @Test
    fun aNoteIsCreditedToTheJoinedOrganisationWhenOneNotJoinedUsesTheSameCourseNumber() {
        // 远山书社, which the user is not in, holds a courseware under the same course number, stored first
        TestBackend.server.seed("tenants", "tenantId" to "t-yuanshan", "tenantName" to "远山书社")
        // This courseware shares the course number and is seeded before qaPopup adds the user's
        // own, yet the wait below expects the joined organisation.
        TestBackend.server.seed("courseware", "fileId" to "f-yuanshan", "fileName" to "远山讲义.html.iepf", "courseNumber" to "K9-13800000074", "tenantId" to "t-yuanshan")
        writeNote(qaPopup("13800000074"), "折射的笔记", "入射角")

        EncryptionRoutes.openLessonNotesQa()
        val notes = Screens.next() as LessonNotesQaActivity
        Screens.waitFor { Screens.texts(notes).containsAll(listOf(" 来自- 机构戊", "第九课.pptx.iepf")) }
    }
}
