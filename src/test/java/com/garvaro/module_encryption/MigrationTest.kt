/*
 * Runs the encryption tab's migration entries end to end: an old box moved into the download
 * folder by TransferService, courseware moved onto a mounted drive, and a failing copy from the
 * drive to the phone. Each test starts with Screens.fresh(), logs in its own phone number and
 * stores that user in UserManager. It grants MANAGE_EXTERNAL_STORAGE through the AppOpsManager
 * shadow, then hosts EncryptionFragment in a bare AppCompatActivity. Source and target folders are
 * reset before use, so files left over elsewhere cannot satisfy the waits.
 */
package com.garvaro.module_encryption

import android.app.AppOpsManager
import android.os.Process
import android.view.View
import android.widget.TextView
import android.widget.CheckBox
import com.garlator.lib_base.base.AppConstants
import com.garvaro.module_encryption.ui.dataMigration.DataMigrationActivity
import com.garvaro.module_encryption.ui.dataMigration.MigrateToLocalActivity
import com.garvaro.module_encryption.ui.dataMigration.MigrateToUsbActivity
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AppCompatActivity
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.service.TransferService
import com.garlator.lib_base.utils.FileUtils
import com.garvaro.module_encryption.ui.EncryptionFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** The encryption tab's migration entries: an old user's box (permission, notice, TransferService, done); courseware to a USB drive (数据迁移). */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    @Test
    fun theOldBoxMovesIntoTheDownloadBox() {
        Screens.fresh()
        TestBackend.login("13700000081")
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        val app = RuntimeEnvironment.getApplication()
        // The all-files access op is set to allowed up front, so the flow goes on to the migration
        // notice instead of stopping at the permission step.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // One file is seeded in the old location; the next assertion expects firstIcon to be
        // visible while it is there.
        File(FileManager.getOldPath(0)).apply { mkdirs() }.resolve("old.jpg").writeText("old photo")
        // The target folder is deleted first, so the later existence wait can only pass once the
        // service has written the file.
        val downloads = File(FileManager.getPath(6), FileUtils.getFolderName(6)).apply { deleteRecursively() }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = EncryptionFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        assertEquals(View.VISIBLE, tab.mBinding.firstIcon.visibility)
        tab.mBinding.firstIcon.performClick()
        val notice = ShadowDialog.getLatestDialog()
        assertEquals("由于版本升级，您的数据需要迁移", notice.findViewById<TextView>(R.id.tvModuleHintStr).text.toString())
        notice.findViewById<View>(R.id.tv_suer).performClick() // 迁移

        // Robolectric does not run a started service by itself, so the intent is taken from the
        // shadow and checked to name TransferService. The service is then built from it and given
        // a start command by hand.
        val service = shadowOf(app).nextStartedService
        assertEquals(TransferService::class.java.name, service.component!!.className)
        Robolectric.buildService(TransferService::class.java, service).create().startCommand(0, 1)
        // The main looper is idled for up to a second on each poll, so posted work runs while
        // waiting. The wait ends only when the copied file exists and the tab has hidden
        // firstIcon.
        Screens.waitFor { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); File(downloads, "old.jpg").exists() && tab.mBinding.firstIcon.visibility == View.GONE }
        assertEquals("old photo", File(downloads, "old.jpg").readText())
        assertEquals("您的数据迁移成功，请到下载里查看", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvModuleHintStr).text.toString())
        // The download folder is removed again, so the next run starts with it empty.
        downloads.deleteRecursively()
    }

    @Test
    fun theCoursewareMovesToAMountedDrive() {
        Screens.fresh()
        TestBackend.login("13700000082")
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The courseware folder is emptied and recreated, so it holds exactly the one lesson
        // written next.
        val courseware = File(FileManager.getPath(12), FileUtils.getFolderName(12)).apply { deleteRecursively(); mkdirs() }
        File(courseware, "lesson.txt.iepf").writeText("lesson")
        val drive = CoursewareTest.mountDrive(File(courseware, "lesson.txt.iepf"))
        // The expected target is the drive's path plus AppConstants.sikongCoursewarePath, with the
        // same file name as the source.
        val filed = File(drive.path + AppConstants.sikongCoursewarePath, "lesson.txt.iepf")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = EncryptionFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.mBinding.containerLayout.performClick() // 数据迁移
        (Screens.next() as DataMigrationActivity).mBinding.usbButton.performClick() // 迁移到U盘
        val screen = Screens.next() as MigrateToUsbActivity
        val rows = screen.mBinding.recyclerView
        Screens.waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("课件", row.findViewById<TextView>(R.id.tvName).text.toString())
        row.performClick()
        // Idling lets the click's checked state reach the row's CheckBox before it is asserted.
        Screens.idle()
        assertTrue(row.findViewById<CheckBox>(R.id.cb).isChecked)
        screen.mBinding.migrateToUsb.performClick() // 迁移

        // Moving to the drive leaves nothing behind: the wait needs the target file present, the
        // source folder empty and the progress popup closed, all at once.
        Screens.waitFor { filed.exists() && courseware.list()!!.isEmpty() && screen.migrateToUsbPop?.isShow == false }
        assertEquals("lesson", filed.readText())
        // After the move the row is read again, and its info text starts with a count of zero.
        Screens.waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvInfo)?.text?.startsWith("0个") == true }
    }

    @Test
    fun aFailedCopyToThePhoneClosesTheProgressAndReloads() {
        Screens.fresh()
        TestBackend.login("13700000083")
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The phone's courseware folder is deleted, so a failed copy cannot be hidden by files
        // already there.
        File(FileManager.getPath(12), FileUtils.getFolderName(12)).deleteRecursively()
        val lesson = File(app.cacheDir, "lesson.txt.iepf").apply { writeText("lesson") }
        val drive = CoursewareTest.mountDrive(lesson)
        // A lesson folder on the drive with an entry that is gone when it is copied, so the copy fails.
        val unit = File(drive.path + AppConstants.sikongCoursewarePath, "unit").apply { mkdirs() }
        // The real lesson sits next to the broken link, so the folder still lists one readable
        // file beside the one that fails.
        lesson.copyTo(File(unit, lesson.name))
        Files.createSymbolicLink(File(unit, "gone.iepf").toPath(), File(drive, "gone").toPath())

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = EncryptionFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.mBinding.containerLayout.performClick() // 数据迁移
        (Screens.next() as DataMigrationActivity).mBinding.localButton.performClick() // 迁移到手机
        val screen = Screens.next() as MigrateToLocalActivity
        val rows = screen.mBinding.recyclerView
        Screens.waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.idle()
        // Checking the row adds its size, so the shown total is no longer 0 B before the copy
        // starts.
        assertTrue(screen.mBinding.localSize.text != "0 B")
        screen.mBinding.migrateToUsb.performClick() // 迁移

        // The failure must both close the progress popup and show the 迁移失败 toast; the wait ends
        // only when both have happened.
        Screens.waitFor { screen.migrateToUsbPop?.isShow == false && ShadowToast.getTextOfLatestToast() == "迁移失败" }
        Screens.waitFor { screen.mBinding.localSize.text == "0 B" } // the list read again, nothing checked
        // The source on the drive is left in place after the failed copy.
        assertTrue(File(unit, lesson.name).exists())
    }
}
