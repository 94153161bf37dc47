package com.garvaro.module_encryption

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.addQuestion
import com.garlator.lib_base.data.bean.ReportData
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_encryption.ui.PptWebViewActivity
import com.garvaro.my.Screens
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
            DataRepository.addQuestion(TestBackend.body("question" to "第二页的公式怎么来的", "courseNumber" to "K7"))
            DataRepository.addQuestion(TestBackend.body("question" to "别的课的问题", "courseNumber" to "K8"))
        }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PptWebViewActivity.start(host, "about:blank", null, ReportData(fileName = "第七课.pptx.iepf", courseNumber = "K7"))
        val screen = Screens.next() as PptWebViewActivity
        screen.mBinding.fileQaLayout.performClick() // 问答

        Screens.waitFor { Screens.texts(screen).contains("问答（1）") }
        assertEquals(View.GONE, screen.mBinding.fileQaLayout.visibility)
        Screens.waitFor { Screens.texts(screen).contains("第二页的公式怎么来的") }
    }
}
