/*
 * Lists box folders through FileEntityDataSource, the paging source behind both tabs of a type,
 * once for plain files and once for encrypted ones. list builds a new source for each call from a
 * type and a flag, runs one refresh of up to 36 items, and requires that page to be the last.
 * encrypt writes files that the encrypted listing can read a file id from. The second test moves
 * an encrypted file through the UI from the type 6 list to the type 0 folder, then lists type 0
 * again.
 */
package com.garvaro.module_encryption

import androidx.paging.PagingSource
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garvaro.module_encryption.adapter.BoxTypeListAdapter
import com.garvaro.module_encryption.adapter.RemoveFolderAdapter
import com.garvaro.module_encryption.data.paging.FileEntityDataSource
import com.garvaro.module_encryption.data.paging.PersonRepository
import com.garvaro.module_encryption.ui.EncryptedFragment
import com.garvaro.module_encryption.ui.EncryptionActivity
import com.garvaro.module_encryption.ui.RemoveFileActivity
import com.garvaro.my.Screens
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The two tabs of a type list the box folder through the same paging source: plain files and encrypted ones. */
@RunWith(RobolectricTestRunner::class)
class FileListTabsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every file that encrypt writes carries this same id, so any encrypted listing can be checked
     * against it.
     */
    private val fileId = "0123456789abcdef0123456789abcdef"

    /** An encrypted file as the box writes it: ciphertext behind the header that carries the file id. */
    private fun encrypt(dir: File, name: String) {
        // The plain source goes into the cache dir, so only the .epf file lands in dir.
        val plain = File(context.cacheDir, name).apply { writeText("plain") }
        val out = File(dir, "$name.epf")
        CryptoUtils.encryptFile("key", plain.path, out.path, false) {}
        FolderUtil.addHeaderMessageText(FolderUtil.EMAIL_ENCRYPT_TAG + fileId, context, out.path, "$name.mcadd00", null)
    }

    private fun list(type: Int, encrypted: Boolean) = runBlocking {
        // The refresh starts with no key and asks for 36 items without placeholders.
        val page = FileEntityDataSource(PersonRepository(), context, type, "", null, encrypted)
            .load(PagingSource.LoadParams.Refresh(null, 36, false)) as PagingSource.LoadResult.Page
        // A null nextKey means this single page holds the whole folder, so any folder under 36
        // files is checked completely.
        assertEquals(null, page.nextKey)
        page.data
    }

    @Test
    fun plainAndEncryptedFilesGoToTheirOwnTab() {
        // An sdcard external dir is registered with ShadowEnvironment before any box path is
        // built.
        ShadowEnvironment.addExternalDir("sdcard")
        val download = File(FileManager.getPath(6), FileUtils.getFolderName(6)).apply { mkdirs() }
        File(download, "report.pdf").writeText("plain")
        encrypt(download, "old.pdf")
        val photos = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { mkdirs() }
        encrypt(photos, "cat.jpg")

        // Type 6 holds report.pdf and old.pdf.epf, but its plain listing shows only report.pdf.
        assertEquals(listOf("report.pdf"), list(6, false).map { it.name })
        val encrypted = list(0, true).single()
        // The type 0 encrypted listing has exactly cat.jpg.epf, with the file id read from its
        // header and encryption set to 1. The plain listing of the same folder is empty.
        assertEquals("cat.jpg.epf" to fileId, encrypted.name to encrypted.fileId)
        assertEquals(1, encrypted.encryption)
        assertEquals(emptyList<Any>(), list(0, false))
    }

    @Test
    fun anEncryptedPhotoMovedFromItsRowIsListedInThePhotoBox() {
        Screens.fresh()
        TestBackend.login("13700000053")
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        val download = File(FileManager.getPath(6), FileUtils.getFolderName(6)).apply { deleteRecursively(); mkdirs() }
        encrypt(download, "pier.jpg")
        // The type 0 folder is deleted and not recreated, so the move has to create it.
        val photos = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { deleteRecursively() }

        ModuleEncryptionApi.navToEncryptionActivity(6, 1) // the 下载 list's 已加密: the row's panel, 移动, 照片
        val rows = (Screens.next() as EncryptionActivity).supportFragmentManager.fragments.filterIsInstance<EncryptedFragment>().single().mBinding.recyclerView
        val row = { rows.findViewHolderForAdapterPosition(0) as BoxTypeListAdapter.BoxTypeListOptimizeViewHolder? }
        // The row's view holder exists only after the list has loaded and laid out, hence the
        // wait.
        Screens.waitFor { row() != null }
        row()!!.binding.more.performClick()
        // Idling between more and move lets the row's panel show before move is clicked, which
        // starts RemoveFileActivity.
        Screens.idle()
        row()!!.binding.move.performClick()
        val folders = (Screens.next() as RemoveFileActivity).mBinding.rlModule
        Screens.idle()
        (folders.findViewHolderForAdapterPosition(0) as RemoveFolderAdapter.RemoveFolderViewHolder).binding.rlModule.performClick()

        // An empty download folder marks the move as finished, and the type 0 encrypted listing
        // must then show pier.jpg.epf.
        Screens.waitFor { download.list()!!.isEmpty() }
        assertEquals(listOf("pier.jpg.epf"), list(0, true).map { it.name })
        photos.deleteRecursively()
    }
}
