package com.garvaro.module_encryption

import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garvaro.module_encryption.ui.EncryptionActivity
import com.garvaro.my.Screens
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The box screen of one type, opened by its route with the extras the main tab sends, counts its files on two tabs and lists the encrypted one. */
@RunWith(RobolectricTestRunner::class)
class EncryptionScreenTest {

    @Test
    fun theTabsCountThePlainAndEncryptedFiles() {
        val context = RuntimeEnvironment.getApplication()
        Screens.fresh()
        ShadowEnvironment.addExternalDir("sdcard")
        val photos = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { deleteRecursively(); mkdirs() } // the box path is kept by the first test of a run
        val plain = File(context.cacheDir, "cat.jpg").apply { writeText("plain") }
        val out = File(photos, "cat.jpg.epf")
        CryptoUtils.encryptFile("key", plain.path, out.path, false) {}
        FolderUtil.addHeaderMessageText(FolderUtil.EMAIL_ENCRYPT_TAG + "0123456789abcdef0123456789abcdef", context, out.path, "cat.jpg.mcadd00", null)

        // The route the main tab takes, here to the photo box's encrypted page.
        ModuleEncryptionApi.navToEncryptionActivity(0, 1)
        val screen = Screens.next() as EncryptionActivity
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        val list = { screen.supportFragmentManager.fragments[1].requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        Screens.waitFor { tabs.getTabAt(1)?.text == "已加密（1）" && list().adapter?.itemCount == 1 }
        assertEquals("未加密（0）", tabs.getTabAt(0)?.text)
        assertEquals(1, tabs.selectedTabPosition)
    }
}
