/*
 * Covers a note's trip through the notes recycle bin. A note is added directly through
 * DataRepository and shown by NoteListFragment in LessonNotesQaActivity. It is deleted through its
 * row action and the confirm dialog, restored from NotesRecyclingActivity, then shown again after
 * a refresh. rows() reads the BRV binding adapter's models, so list contents are checked without
 * laid-out views. Clicks still need view holders, which is why the test idles before each one.
 */
package com.garvaro.module_encryption

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.EncryptionRoutes
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.drake.brv.utils.bindingAdapter
import com.garvaro.module_encryption.ui.me.LessonNotesQaActivity
import com.garvaro.module_encryption.ui.me.NoteListFragment
import com.garvaro.module_encryption.ui.me.NotesRecyclingActivity
import com.garvaro.my.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** My notes: a note is listed, deleted into the notes' recycle bin and restored from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotesTest {

    /**
     * Every model is cast to CoursewareNoteListBean.Record, so a model of any other type would
     * throw; a null model list reads as empty.
     */
    private fun rows(list: RecyclerView) = list.bindingAdapter.models.orEmpty().map { (it as CoursewareNoteListBean.Record).title }

    private fun confirm() {
        // The delete and the restore both ask for confirmation through the same dialog, whose
        // confirm id comes from lib_base's R.
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.garlator.lib_base.R.id.tv_suer).performClick()
    }

    @Test
    fun aNoteIsListedDeletedAndRestored() {
        Screens.fresh()
        TestBackend.login("13800000061")
        runBlocking {
            DataRepository.addNotes(TestBackend.body("title" to "第一课的笔记", "content" to "要点", "courseNumber" to "K1",
                "fileName" to "lesson.txt", "orgName" to "机构乙", "orgId" to "1"))
        }

        EncryptionRoutes.openLessonNotesQa()
        val screen = Screens.next() as LessonNotesQaActivity
        Screens.idle()
        // The first NoteListFragment the activity holds is taken as the notes page.
        val notes = screen.supportFragmentManager.fragments.filterIsInstance<NoteListFragment>().first()
        val list = notes.mBinding.recyclerView
        Screens.waitFor { rows(list) == listOf("第一课的笔记") }
        Screens.idle()
        // The note's content must be on screen as well as its title, which rows() alone does not
        // check.
        assertTrue(Screens.texts(screen).contains("要点"))

        // the row's 删除, confirmed: the note goes to the recycle bin
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.checkHiddenText).performClick()
        confirm()
        Screens.waitFor { rows(list).isEmpty() }

        notes.mBinding.tvRecycleBin.performClick()
        val bin = Screens.next() as NotesRecyclingActivity
        Screens.waitFor { rows(bin.mBinding.recyclerView) == listOf("第一课的笔记") }
        Screens.idle()
        bin.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.restore).performClick()
        confirm()
        Screens.waitFor { rows(bin.mBinding.recyclerView).isEmpty() }

        // A refresh is triggered so the notes list is read again, and it must show the restored
        // note.
        notes.mBinding.refreshLayout.refresh()
        Screens.waitFor { rows(list) == listOf("第一课的笔记") }
    }
}
