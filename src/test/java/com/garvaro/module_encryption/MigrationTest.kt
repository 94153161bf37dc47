package com.garvaro.module_encryption

import android.app.AppOpsManager
import android.os.Process
import android.view.View
import android.widget.TextView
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
import java.io.File
import java.util.concurrent.TimeUnit

/** The encryption tab's migration entry, shown to an old user: permission, notice, TransferService, done. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    @Test
    fun theOldBoxMovesIntoTheDownloadBox() {
        Screens.fresh()
        TestBackend.login("13700000081")
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        File(FileManager.getOldPath(0)).apply { mkdirs() }.resolve("old.jpg").writeText("old photo")
        val downloads = File(FileManager.getPath(6), FileUtils.getFolderName(6)).apply { deleteRecursively() }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = EncryptionFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        assertEquals(View.VISIBLE, tab.mBinding.firstIcon.visibility)
        tab.mBinding.firstIcon.performClick()
        val notice = ShadowDialog.getLatestDialog()
        assertEquals("由于版本升级，您的数据需要迁移", notice.findViewById<TextView>(R.id.tvModuleHintStr).text.toString())
        notice.findViewById<View>(R.id.tv_suer).performClick() // 迁移

        val service = shadowOf(app).nextStartedService
        assertEquals(TransferService::class.java.name, service.component!!.className)
        Robolectric.buildService(TransferService::class.java, service).create().startCommand(0, 1)
        Screens.waitFor { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); File(downloads, "old.jpg").exists() && tab.mBinding.firstIcon.visibility == View.GONE }
        assertEquals("old photo", File(downloads, "old.jpg").readText())
        assertEquals("您的数据迁移成功，请到下载里查看", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvModuleHintStr).text.toString())
        downloads.deleteRecursively()
    }
}
