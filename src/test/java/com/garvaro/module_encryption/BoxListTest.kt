/*
 * Runs the encryption box screens under Robolectric against a TestBackend session and real folders
 * in shared storage. Each test prepares its files, opens a screen through ModuleEncryptionApi,
 * RecycleBinActivity or a hosted fragment, taps views, and then waits until the disk, the tab
 * captions, the list counts and the backend rows all match. PhotoStore answers media-store queries
 * for the photo tests. The helpers page, list and selectAll reach into the activity's fragments
 * and title bar. waitFor advances the main looper, so delayed reloads get the chance to run
 * between checks.
 */
package com.garvaro.module_encryption

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garvaro.module_encryption.adapter.BoxTypeListAdapter
import com.garvaro.module_encryption.adapter.RecyclerBinAdapter
import com.garvaro.module_encryption.adapter.RemoveFolderAdapter
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garvaro.module_encryption.ui.EncryptedFragment
import com.garvaro.module_encryption.ui.EncryptionFragment
import com.garvaro.module_encryption.ui.EncryptionActivity
import com.garvaro.module_encryption.ui.FileDetailsActivity
import com.garvaro.module_encryption.ui.RemoveFileActivity
import com.garvaro.module_encryption.ui.UnEncryptedFragment
import com.garvaro.module_encryption.ui.recycleBin.EncryptionRecycleBinFragment
import com.garvaro.module_encryption.ui.recycleBin.RecycleBinActivity
import com.garvaro.module_encryption.ui.recycleBin.UnEncryptionRecycleBinFragment
import com.garvaro.my.Screens
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The two lists of the photo box: files selected on one tab are encrypted into the box, and on the other come back plain. */
@RunWith(RobolectricTestRunner::class)
class BoxListTest {

    /** The phone's media store as the photo list reads it: the paths of the photos in DCIM and of the files the app had the scanner index. */
    class PhotoStore : ContentProvider() {
        /**
         * Projection, selection, arguments and order are all ignored, and the cursor has only the
         * DATA column. Each query lists DCIM afresh and adds the paths saved by the shadow media
         * scanner. distinct keeps a file that is in DCIM and was also scanned to one row. Files
         * written anywhere else show up only once the scanner has seen them. listFiles()!! throws
         * when DCIM does not exist, so every test that registers this provider creates DCIM first.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA))
            .apply { (dcim().listFiles()!!.map { it.path } + ShadowMediaScannerConnection.getSavedPaths().toList()).distinct().forEach { addRow(arrayOf(it)) } }

        /**
         * Returning true reports the provider as loaded, so setupContentProvider can use it.
         */
        override fun onCreate() = true
        /**
         * Nothing is written through this provider: insert gives no Uri, and delete and update
         * report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * dcim() sits in the companion because PhotoStore is a nested class with no outer instance,
     * and it still has to reach the folder.
     */
    companion object {
        fun dcim(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
    }

    /**
     * single() throws when the activity holds none or several fragments of type T. A test
     * therefore stops at once if the page was never created.
     */
    private inline fun <reified T> EncryptionActivity.page() = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Tab 0 gives the unencrypted page's adapter, and any other value gives the encrypted page's
     * adapter.
     */
    private fun list(screen: EncryptionActivity, tab: Int) =
        (if (tab == 0) screen.page<UnEncryptedFragment>().adapter else screen.page<EncryptedFragment>().adapter)

    /** The title's 选择, then 全选. */
    private fun selectAll(screen: EncryptionActivity) {
        // Idling after each tap applies the first tap's change of mode before the second tap is
        // read.
        repeat(2) {
            screen.mBinding.compileText.performClick()
            Screens.idle()
        }
    }

    /** Waits with the screen's clock running (the lists reload after delays). */
    private fun waitFor(seconds: Long = 10, done: () -> Boolean) = Screens.waitFor(seconds) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }

    /**
     * Counts the keyRecords rows of the given kind that belong to the stored user.
     * UserManager.userData must already be set, or the !! throws.
     */
    private fun callbacks(kind: String) =
        TestBackend.rows("keyRecords").count { it["kind"].asString == kind && it["userId"].asString == UserManager.userData!!.userId }

    /**
     * Expects a round trip: two photos are encrypted out of DCIM into the type-0 box as .epf
     * files, then decrypted back to plain files in the same folder.
     */
    @Test
    fun twoSelectedPhotosAreEncryptedIntoTheBoxAndComeBackPlain() {
        Screens.fresh()
        TestBackend.login("13700000061")
        // Stores the logged-in profile, so the screens and callbacks() act for this user.
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        // Registers PhotoStore under the media authority, so the photo list reads the test's DCIM
        // files.
        Robolectric.setupContentProvider(PhotoStore::class.java, MediaStore.AUTHORITY)
        // DCIM is emptied first, so the caption check can expect exactly 未加密（2） from the two
        // photos written next.
        dcim().apply { deleteRecursively(); mkdirs() }
        File(dcim(), "cat.jpg").writeText("cat photo")
        File(dcim(), "dog.jpg").writeText("dog photo")
        // The type-0 box folder is emptied, because later checks compare its whole listing.
        val box = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { deleteRecursively(); mkdirs() }

        // The second argument picks the starting tab: 0 opens 未加密, and tests passing 1 open 已加密.
        ModuleEncryptionApi.navToEncryptionActivity(0, 0)
        val screen = Screens.next() as EncryptionActivity
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        Screens.waitFor { list(screen, 0).itemCount == 2 && tabs.getTabAt(0)?.text == "未加密（2）" }
        selectAll(screen)
        assertEquals("已选中2个文件", screen.mBinding.titleText.text.toString())
        // Tapping the encrypt view starts encryption of the selection made by selectAll.
        screen.page<UnEncryptedFragment>().mBinding.encryptionView.performClick()

        // Each encrypted file is named after its original plus .epf, and DCIM must be empty, so
        // the originals do not stay behind. The wait allows up to 30 seconds.
        Screens.waitFor(30) { box.list()?.sorted() == listOf("cat.jpg.epf", "dog.jpg.epf") && dcim().list()!!.isEmpty() }
        // The encrypted file must not hold the plain text.
        assertFalse(File(box, "cat.jpg.epf").readText().contains("cat photo"))
        // One encode record is expected per file, so two in all, before the dialog's confirm is
        // tapped.
        waitFor(30) { callbacks("encode") == 2 && InfoDialog.stateText?.text.toString() == "加密已完成" }
        InfoDialog.confirmText!!.performClick() // 确定

        // The 已加密 caption and that page's list must both show 2 before the tab is switched.
        waitFor { tabs.getTabAt(1)?.text == "已加密（2）" && list(screen, 1).itemCount == 2 }
        tabs.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // the tab's reset and the lists' reload
        waitFor { list(screen, 1).itemCount == 2 }
        selectAll(screen)
        assertEquals("已选中2个文件", screen.mBinding.titleText.text.toString())
        screen.page<EncryptedFragment>().mBinding.decrypt.performClick()

        // Decryption leaves cat.jpg and dog.jpg in the box under their original names, and no .epf
        // file remains.
        waitFor(30) { box.list()?.sorted() == listOf("cat.jpg", "dog.jpg") }
        assertEquals("cat photo", File(box, "cat.jpg").readText())
        // Two decode records are expected, one per decrypted file.
        waitFor(30) { callbacks("decode") == 2 && InfoDialog.stateText?.text.toString() == "解密已完成" }
        waitFor { list(screen, 1).itemCount == 0 && tabs.getTabAt(1)?.text == "已加密（0）" } // the plain copies are not counted
        waitFor { list(screen, 0).itemCount == 2 && tabs.getTabAt(0)?.text == "未加密（2）" } // but listed as plain files
        val app = RuntimeEnvironment.getApplication() // the 加密 tab counts its tiles with all-files access
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Hosts EncryptionFragment alone in a bare activity, and takes its secondList, which holds
        // the type tiles.
        val tiles = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .apply { supportFragmentManager.beginTransaction().add(android.R.id.content, EncryptionFragment()).commitNow() }.findViewById<RecyclerView>(R.id.secondList)
        waitFor { tiles.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.number)?.text == "2个" } // 照片
        box.deleteRecursively() // the box path is kept across a run's tests
    }

    /**
     * Expects the rename panel to keep the extension: typing annual for report.pdf gives
     * annual.pdf.
     */
    @Test
    fun aRowIsRenamedFromItsPanel() {
        Screens.fresh()
        val app = RuntimeEnvironment.getApplication() // all-files access granted, which the rename asks for
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Type 6 is the folder used as the 下载 list. It is emptied so the single file sits at row
        // 0.
        val downloads = File(FileManager.getPath(6), FileUtils.getFolderName(6)).apply { deleteRecursively(); mkdirs() }
        File(downloads, "report.pdf").writeText("plain")

        ModuleEncryptionApi.navToEncryptionActivity(6, 0)
        val screen = Screens.next() as EncryptionActivity
        val rows = screen.page<UnEncryptedFragment>().mBinding.recyclerView
        // The holder is looked up again on every call, because rebinding can replace it. The cast
        // is nullable, so the result is null while no row is laid out.
        val row = { rows.findViewHolderForAdapterPosition(0) as BoxTypeListAdapter.BoxTypeListOptimizeViewHolder? }
        waitFor { row() != null }
        row()!!.binding.more.performClick() // the row's panel: 加密, 删除, 重命名
        Screens.idle()
        row()!!.binding.rename.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etModule).setText("annual")
        dialog.findViewById<View>(R.id.tvModuleSubmit).performClick()

        // The caption on screen and the file on disk both have to carry the new name.
        waitFor { row()?.binding?.tvName?.text.toString() == "annual.pdf" }
        assertEquals(listOf("annual.pdf"), downloads.list()!!.toList())
        downloads.deleteRecursively()
    }

    /**
     * Expects 移出 from the type-6 list to move the file into the 照片 folder under the type-0 path.
     */
    @Test
    fun aDownloadIsMovedIntoThePhotoFolder() {
        Screens.fresh()
        val downloads = File(FileManager.getPath(6), FileUtils.getFolderName(6)).apply { deleteRecursively(); mkdirs() }
        File(downloads, "cat.jpg").writeText("cat photo")
        // The target folder is deleted, not created, so its existence later shows that the move
        // made it.
        val photos = File(FileManager.getPath(0), "照片").apply { deleteRecursively() }

        ModuleEncryptionApi.navToEncryptionActivity(6, 0)
        val screen = Screens.next() as EncryptionActivity
        waitFor { list(screen, 0).itemCount == 1 }
        selectAll(screen)
        screen.page<UnEncryptedFragment>().mBinding.removeView.performClick() // 移出
        // The 移出 tap opens RemoveFileActivity, whose rlModule list offers the target folders.
        val folders = (Screens.next() as RemoveFileActivity).mBinding.rlModule
        Screens.idle()
        (folders.findViewHolderForAdapterPosition(0) as RemoveFolderAdapter.RemoveFolderViewHolder).binding.rlModule.performClick() // 照片

        // The file must arrive in 照片, leave the downloads folder, and drop out of the list, all
        // three together.
        waitFor { File(photos, "cat.jpg").exists() && downloads.list()!!.isEmpty() && list(screen, 0).itemCount == 0 }
        assertEquals("cat photo", File(photos, "cat.jpg").readText())
        // The toast reports the count moved and the target folder's name.
        assertEquals("已成功移出1个文件到照片中", ShadowToast.getTextOfLatestToast())
        photos.deleteRecursively()
    }

    /**
     * Expects 移动 from a row's panel to move report.pdf into the type-3 folder, where the type-3
     * list shows it.
     */
    @Test
    fun aRowIsMovedFromItsPanelAndListedAtItsNewPlace() {
        Screens.fresh()
        // PhotoStore is registered and DCIM created, because the provider's query lists DCIM and
        // throws when it is missing.
        Robolectric.setupContentProvider(PhotoStore::class.java, MediaStore.AUTHORITY)
        dcim().mkdirs()
        val downloads = File(FileManager.getPath(6), FileUtils.getFolderName(6)).apply { deleteRecursively(); mkdirs() }
        File(downloads, "report.pdf").writeText("report")
        // The type-3 folder is deleted, so that the file's arrival there shows the move.
        val documents = File(FileManager.getPath(3), FileUtils.getFolderName(3)).apply { deleteRecursively() }

        ModuleEncryptionApi.navToEncryptionActivity(6, 0)
        val screen = Screens.next() as EncryptionActivity
        val rows = screen.page<UnEncryptedFragment>().mBinding.recyclerView
        val row = { rows.findViewHolderForAdapterPosition(0) as BoxTypeListAdapter.BoxTypeListOptimizeViewHolder? }
        waitFor { row() != null }
        row()!!.binding.more.performClick()
        Screens.idle()
        row()!!.binding.move.performClick() // 移动
        val folders = (Screens.next() as RemoveFileActivity).mBinding.rlModule
        // Scrolls first so that position 3 is bound before its holder is looked up.
        folders.scrollToPosition(3)
        Screens.idle()
        (folders.findViewHolderForAdapterPosition(3) as RemoveFolderAdapter.RemoveFolderViewHolder).binding.rlModule.performClick() // 文档

        waitFor { File(documents, "report.pdf").exists() && downloads.list()!!.isEmpty() && list(screen, 0).itemCount == 0 }
        assertEquals("report", File(documents, "report.pdf").readText())
        ModuleEncryptionApi.navToEncryptionActivity(3, 0) // the 文档 list
        val moved = Screens.next() as EncryptionActivity
        // snapshot() reads the paged items already loaded, and compares their names with the one
        // moved file.
        waitFor { list(moved, 0).snapshot().map { it?.name } == listOf("report.pdf") }
        documents.deleteRecursively()
    }

    /**
     * Expects a file authorised for two reads to decrypt and open twice, and to be refused on the
     * third try.
     */
    @Test
    fun aFileAuthorisedToMeForTwoReadsIsOpenedTwiceThenRefused() {
        Screens.fresh()
        TestBackend.login("13700000066")
        // The reader logs in first, only to learn its userId for the authorisation made by the
        // owner.
        val reader = Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java)
        TestBackend.login("13700000067") // the owner: a key, and the file authorised to the reader
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        // Asking encode for a count of 1 yields a JSON array; its first object carries the
        // secretKey and fileId used below.
        val key = JsonParser.parseString(runBlocking { DataRepository.encode(TestBackend.body("count" to 1)) }.data).asJsonArray[0].asJsonObject
        runBlocking {
            // Uses the module's own DataRepository, not the lib_base one imported above. authType
            // 1 with authCount 2 grants the reader two reads.
            com.garvaro.module_encryption.data.DataRepository.fileAccreditAuth(
                TestBackend.body("fileId" to key["fileId"].asString, "fileName" to "report.pdf", "authType" to 1, "authCount" to 2, "accepterUserId" to reader.userId))
        }
        val app = RuntimeEnvironment.getApplication()
        val downloads = File(FileManager.getPath(6), FileUtils.getFolderName(6)).apply { deleteRecursively(); mkdirs() }
        val encrypted = File(downloads, "report.pdf.epf")
        // Encrypts a plain copy in the cache directory with the key's secret, writing the .epf
        // straight into the downloads folder.
        CryptoUtils.encryptFile(key["secretKey"].asString, File(app.cacheDir, "report.pdf").apply { writeText("plain report") }.path, encrypted.path, false) {}
        // Adds header text built from EMAIL_ENCRYPT_TAG and the key's fileId to the encrypted
        // file, tying it to the authorised key.
        FolderUtil.addHeaderMessageText(FolderUtil.EMAIL_ENCRYPT_TAG + key["fileId"].asString, app, encrypted.path, "report.pdf.mcadd00", null)
        // The backend session and the stored user both switch to the reader before the list opens.
        TestBackend.login("13700000066")
        UserManager.setUserData(reader)

        // With read 0 and read 1, the row shows 禁止分享 and the file opens, with decode counts of 1
        // and then 2. With read 2, the row shows 已超期 and the dialog refuses.
        repeat(3) { read ->
            ModuleEncryptionApi.navToEncryptionActivity(6, 1) // the 下载 list's 已加密, opened again for each read
            val rows = (Screens.next() as EncryptionActivity).page<EncryptedFragment>().mBinding.recyclerView
            val row = { rows.findViewHolderForAdapterPosition(0) as BoxTypeListAdapter.BoxTypeListOptimizeViewHolder? }
            waitFor { row()?.binding?.tvModuleHint?.text.toString() == if (read < 2) "禁止分享" else "已超期" }
            row()!!.binding.root.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // return@repeat ends only this last round, after checking the refusal text, so no
            // decrypt is tried.
            if (read == 2) return@repeat assertEquals("密钥授权已超期，请向授权方申请!", dialog.findViewById<TextView>(R.id.tvModuleHintStr).text.toString())
            dialog.findViewById<View>(R.id.tv_suer).performClick() // 解密并阅览: 确认

            waitFor { callbacks("decode") == read + 1 } // sent once the plain copy is opened
            // The details screen gets the path of the decrypted copy as its first path.
            val opened = Screens.next() as FileDetailsActivity
            assertEquals("plain report", File(opened.mPathList[0]).readText())
        }
        downloads.deleteRecursively()
    }

    /**
     * Expects a deleted encrypted file to move into the type-9 bin folder and to come back to the
     * box when restored from the bin's 已加密 tab.
     */
    @Test
    fun aDeletedFileShowsInTheBinAndIsRestored() {
        Screens.fresh()
        TestBackend.login("13700000062")
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        val box = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { deleteRecursively(); mkdirs() }
        // Type 9 is the bin folder. It is emptied so its listing can be compared whole.
        val bin = File(FileManager.getPath(9), FileUtils.getFolderName(9)).apply { deleteRecursively(); mkdirs() }
        val app = RuntimeEnvironment.getApplication()
        val plain = File(app.cacheDir, "cat.jpg").apply { writeText("cat photo") }
        // Encrypts with a literal key and adds a header with a literal fileId. Only the file's
        // place on disk is checked here, not its backend key.
        CryptoUtils.encryptFile("key", plain.path, File(box, "cat.jpg.epf").path, false) {}
        FolderUtil.addHeaderMessageText(FolderUtil.EMAIL_ENCRYPT_TAG + "100001", app, File(box, "cat.jpg.epf").path, "cat.jpg.mcadd00", null)

        ModuleEncryptionApi.navToEncryptionActivity(0, 1)
        val screen = Screens.next() as EncryptionActivity
        waitFor { list(screen, 1).itemCount == 1 }
        selectAll(screen)
        screen.page<EncryptedFragment>().mBinding.delete.performClick()
        // The deleted .epf leaves the box and appears in the bin under the same name.
        waitFor { box.list()!!.isEmpty() && bin.list()!!.toList() == listOf("cat.jpg.epf") }

        RecycleBinActivity.start(screen)
        val binScreen = Screens.next() as RecycleBinActivity
        val tabs = binScreen.mBinding.tabLayout
        waitFor { tabs.getTabAt(1)?.text == "已加密（1）" }
        tabs.getTabAt(1)!!.select()
        val page = binScreen.supportFragmentManager.fragments.filterIsInstance<EncryptionRecycleBinFragment>().single()
        waitFor { page.adapter.itemCount == 1 }
        // Taps the bin's title action twice, idling between taps, to enter selection mode and then
        // select all.
        repeat(2) { binScreen.mBinding.compile.performClick(); Screens.idle() } // 选择, 全选
        page.mBinding.recover.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_suer).performClick() // 恢复1项: 确认

        waitFor { bin.list()!!.isEmpty() && box.list()!!.toList() == listOf("cat.jpg.epf") }
        // After the restore, no recyclePaths row may still point into the box folder.
        waitFor { tabs.getTabAt(1)?.text == "已加密（0）" && TestBackend.rows("recyclePaths").none { it["filePath"].asString.startsWith(box.path) } }
        box.deleteRecursively()
    }

    /** The user, photos of the phone in DCIM, and the 照片 list open on 未加密 with all of them selected and deleted (删除, confirmed). */
    private fun deletePhotos(phone: String, vararg names: String): EncryptionActivity {
        Screens.fresh()
        TestBackend.login(phone)
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        Robolectric.setupContentProvider(PhotoStore::class.java, MediaStore.AUTHORITY)
        dcim().apply { deleteRecursively(); mkdirs() }
        names.forEach { File(dcim(), it).writeText(it) }
        File(FileManager.getPath(9), FileUtils.getFolderName(9)).apply { deleteRecursively(); mkdirs() }
        ModuleEncryptionApi.navToEncryptionActivity(0, 0)
        val screen = Screens.next() as EncryptionActivity
        // Waits for one row per name given, so the later select-all covers exactly these photos.
        waitFor { list(screen, 0).itemCount == names.size }
        selectAll(screen)
        screen.page<UnEncryptedFragment>().mBinding.deleteView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_suer).performClick() // 删除
        return screen
    }

    @Test
    fun aDeletedPhotoIsGoneFromThePhotoList() {
        val screen = deletePhotos("13700000063", "cat.jpg")
        val bin = File(FileManager.getPath(9), FileUtils.getFolderName(9))
        // The bin holds the photo, and the backend recorded its original DCIM path, which a
        // restore needs.
        waitFor { bin.list()!!.toList() == listOf("cat.jpg") && TestBackend.rows("recyclePaths").any { it["filePath"].asString == File(dcim(), "cat.jpg").path } }
        // The unencrypted caption and list both drop to zero once the photo is gone.
        waitFor { screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.text == "未加密（0）" && list(screen, 0).itemCount == 0 }
        bin.deleteRecursively()
    }

    @Test
    fun onlyTheSelectedFileIsRestoredFromTheBin() {
        val screen = deletePhotos("13700000064", "cat.jpg", "dog.jpg")
        val bin = File(FileManager.getPath(9), FileUtils.getFolderName(9))
        // Two recyclePaths rows for this user are expected, one per deleted photo.
        waitFor { bin.list()!!.sorted() == listOf("cat.jpg", "dog.jpg") && TestBackend.rows("recyclePaths").count { it["userId"].asString == UserManager.userData!!.userId } == 2 }

        RecycleBinActivity.start(screen)
        val binScreen = Screens.next() as RecycleBinActivity
        val page = binScreen.supportFragmentManager.fragments.filterIsInstance<UnEncryptionRecycleBinFragment>().single()
        waitFor { page.adapter.itemCount == 2 }
        // A single tap enters selection mode without selecting all, so just one row gets picked
        // below.
        binScreen.mBinding.compile.performClick() // 选择
        Screens.idle()
        // The row is found by name, because the test does not fix the order of the paged items.
        val cat = page.adapter.snapshot().indexOfFirst { it?.name == "cat.jpg" }
        (page.mBinding.recyclerView.findViewHolderForAdapterPosition(cat) as RecyclerBinAdapter.BoxTypeGridOptimizeViewHolder).binding.coverImage.performClick()
        Screens.idle()
        page.mBinding.recoverButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_suer).performClick() // 恢复1项: 确认

        // Only cat.jpg comes back to DCIM. dog.jpg stays in the bin, and the tab shows one item
        // left.
        waitFor { binScreen.mBinding.tabLayout.getTabAt(0)?.text == "未加密（1）" && page.adapter.itemCount == 1 }
        assertEquals(listOf("dog.jpg"), bin.list()!!.toList())
        assertEquals(listOf("cat.jpg"), dcim().list()!!.toList())
        bin.deleteRecursively()
    }

    /**
     * Expects a file with no extension to be renamed within its own folder. The typed name is used
     * as given, with no extension added.
     */
    @Test
    fun aFileNamedLikePartOfItsFolderIsRenamedInThatFolder() {
        Screens.fresh()
        val app = RuntimeEnvironment.getApplication() // all-files access granted, which the rename asks for
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val downloads = File(FileManager.getPath(6), FileUtils.getFolderName(6)).apply { deleteRecursively(); mkdirs() }
        File(downloads, "网盘").writeText("plain") // no extension, and a part of the folder's name 百度网盘

        ModuleEncryptionApi.navToEncryptionActivity(6, 0)
        val screen = Screens.next() as EncryptionActivity
        val row = { screen.page<UnEncryptedFragment>().mBinding.recyclerView.findViewHolderForAdapterPosition(0) as BoxTypeListAdapter.BoxTypeListOptimizeViewHolder? }
        waitFor { row() != null }
        row()!!.binding.more.performClick()
        Screens.idle()
        row()!!.binding.rename.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etModule).setText("annual")
        dialog.findViewById<View>(R.id.tvModuleSubmit).performClick()

        // The new name stays annual with no extension, and it is the only entry in the folder.
        waitFor { downloads.list()?.toList() == listOf("annual") }
        downloads.deleteRecursively()
    }

    /**
     * Expects the bin's countdown to start at deletion, not at the file's own age.
     */
    @Test
    fun anOldPhotoDeletedIntoTheBinHasItsThirtyDaysLeft() {
        Screens.fresh()
        // 40 × 24 × 60 × 60 × 1000 = 3,456,000,000 ms, which is above Int's maximum of
        // 2,147,483,647, so the 40L keeps the product in Long.
        val photo = File(dcim().apply { mkdirs() }, "old.jpg").apply { writeText("old"); setLastModified(System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000) }
        val bin = File(FileManager.getPath(9), FileUtils.getFolderName(9)).apply { deleteRecursively(); mkdirs() }
        // Moves the photo into the type-9 bin directly, with no screen involved.
        FileUtils.isBandRecyclerBin(0, listOf(photo.path))
        // The photo was modified 40 days ago, yet 30 days remain, so the count is taken from the
        // move into the bin.
        assertEquals(30, FileUtils.getRemainingDays(File(bin, "old.jpg")))
        bin.deleteRecursively()
    }
}
