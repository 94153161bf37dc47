/*
 * Drives the file details screen under Robolectric with the extras the box's file list sends, on a
 * plain or an encrypted file placed in the type 0 box folder. Every test calls Screens.fresh() and
 * sets a user in UserManager, either a bare User or one fetched from TestBackend after a login. It
 * then taps a control on the freshly opened screen and checks the result on disk, in TestBackend's
 * recorded rows, or in the next screen or dialog. Encrypted files are written by
 * CryptoUtils.encryptFile, and most then get FolderUtil.addHeaderMessageText, which adds the
 * header that carries the file id. Background work is awaited with Screens.waitFor, often while
 * pumping the main looper in 100 ms steps.
 */
package com.garvaro.module_encryption

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.popup.EncryptionMorePopwindow
import com.garvaro.module_encryption.ui.EncryptionActivity
import com.garvaro.module_encryption.ui.FileDetailsActivity
import com.garvaro.module_encryption.ui.UnEncryptedFragment
import com.garvaro.module_encryption.ui.authorized.EncryptionAuthActivity
import com.garvaro.my.Screens
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The file details screen on an encrypted file of the box: decrypt offered and done, and the details read the file id from its header. */
@RunWith(RobolectricTestRunner::class)
class FileDetailsTest {

    @Test
    fun encryptedFileOffersDecryptAndShowsItsFileId() {
        Screens.fresh()
        // A bare User with ids is enough here because this test never calls TestBackend, unlike
        // the tests that log in.
        UserManager.setUserData(User(userId = "u1", skId = "100001"))
        val context = RuntimeEnvironment.getApplication()
        val fileId = "0123456789abcdef0123456789abcdef"
        val plain = File(context.cacheDir, "cat.jpg").apply { writeText("plain") }
        // mkdirs creates the type 0 folder if it is absent. This test does not clear the folder
        // first, so files left by other tests may sit beside this one.
        val encrypted = File(File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { mkdirs() }, "cat.jpg.epf")
        CryptoUtils.encryptFile("key", plain.path, encrypted.path, false) {}
        // The header is the encrypt tag followed by the 32-character file id, and the details
        // dialog must show exactly that id.
        FolderUtil.addHeaderMessageText(FolderUtil.EMAIL_ENCRYPT_TAG + fileId, context, encrypted.path, "cat.jpg.mcadd00", null)

        // The extras ModuleEncryptionApi.navToFileDetailsActivity sends from the box's file list.
        val intent = Intent(context, FileDetailsActivity::class.java)
            .putExtra("paths", arrayListOf(encrypted.path)).putExtra("position", 0).putExtra("type", 0)
            .putExtra("folderName", "图片").putExtra("frotype", "box").putExtra("tenantName", "").putExtra("tenantLogo", "")
        // setup() runs the activity through to resume, so mBinding is populated before the
        // assertions read it.
        val screen = Robolectric.buildActivity(FileDetailsActivity::class.java, intent).setup().get()

        // An encrypted file gives the 解密 label, a visible authorise row and a hidden rename. The
        // plain-file tests below see 加密 and can use rename.
        assertEquals("解密", screen.mBinding.llModuleEncryptionOrDecrypt.text.toString())
        assertEquals(View.VISIBLE, screen.mBinding.llAuth.visibility)
        assertEquals(View.GONE, screen.mBinding.rename.visibility)
        // Reaching the details through child index 2 depends on the title bar's layout; a change
        // to its children breaks this lookup.
        screen.mBinding.titleBar.getChildAt(2).performClick() // the title bar's right view: the file's details
        // Idling lets the details dialog be shown before ShadowDialog is asked for the latest one.
        Screens.idle()
        val details = ShadowDialog.getLatestDialog().window!!.decorView
        val texts = ArrayList<String>()
        // walk collects the text of every TextView in the dialog's tree, depth first, so the check
        // does not depend on which view holds the id line.
        fun walk(v: View) {
            if (v is android.widget.TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(details)
        // The collected texts are passed as the failure message, so a miss prints every line the
        // dialog showed.
        assertTrue(texts.toString(), texts.any { it.contains("文件id：$fileId") })
    }

    @Test
    fun encryptFromTheScreenPutsTheFileInTheBox() {
        Screens.fresh()
        TestBackend.login("13700000052")
        // The login account's userInfo response becomes the current user. The key record checked
        // below must carry that user's userId.
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        val context = RuntimeEnvironment.getApplication()
        // Emptying the folder first lets the exact listing check below see only this test's files.
        val folder = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { deleteRecursively(); mkdirs() }
        val plain = File(folder, "cat.jpg").apply { writeText("cat photo") }
        val intent = Intent(context, FileDetailsActivity::class.java)
            .putExtra("paths", arrayListOf(plain.path)).putExtra("position", 0).putExtra("type", 0)
            .putExtra("folderName", "图片").putExtra("frotype", "box").putExtra("tenantName", "").putExtra("tenantLogo", "")
        val screen = Robolectric.buildActivity(FileDetailsActivity::class.java, intent).setup().get()
        assertEquals("加密", screen.mBinding.llModuleEncryptionOrDecrypt.text.toString())

        screen.mBinding.llModuleEncryptionOrDecrypt.performClick()
        // Encrypting replaces the file in place: the folder must end up holding cat.jpg.epf alone,
        // with the plain cat.jpg gone.
        Screens.waitFor { folder.list()!!.toList() == listOf("cat.jpg.epf") }
        // The .epf content read as text must not contain the original words, so the bytes were
        // transformed and not just renamed.
        assertTrue(!File(folder, "cat.jpg.epf").readText().contains("cat photo"))
        // Exactly one backend keyRecords row of kind encode for this user must appear.
        Screens.waitFor { TestBackend.rows("keyRecords").count { it["kind"].asString == "encode" && it["userId"].asString == UserManager.userData!!.userId } == 1 }
        // Removing the folder keeps this file out of later tests that share the type 0 folder.
        folder.deleteRecursively()
    }

    @Test
    fun decryptOnAFreshOpenFetchesTheKeyAndRestoresThePlainFileListedUnderUnencrypted() {
        Screens.fresh()
        // MediaStore access during the flow goes to BoxListTest.PhotoStore, starting from an
        // emptied DCIM folder.
        Robolectric.setupContentProvider(BoxListTest.PhotoStore::class.java, MediaStore.AUTHORITY)
        BoxListTest.dcim().apply { deleteRecursively(); mkdirs() }
        TestBackend.login("13700000051")
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        // Asks the backend for one key with count 1 and takes element 0 of the returned array. Its
        // secretKey encrypts the file and its fileId goes into the header, so decrypting must get
        // the key back from the backend.
        val key = JsonParser.parseString(runBlocking { DataRepository.encode(TestBackend.body("count" to 1)) }.data).asJsonArray[0].asJsonObject
        val context = RuntimeEnvironment.getApplication()
        val folder = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { mkdirs() }
        val plain = File(context.cacheDir, "dog.jpg").apply { writeText("plain") }
        val encrypted = File(folder, "dog.jpg.epf")
        CryptoUtils.encryptFile(key["secretKey"].asString, plain.path, encrypted.path, false) {}
        FolderUtil.addHeaderMessageText(FolderUtil.EMAIL_ENCRYPT_TAG + key["fileId"].asString, context, encrypted.path, "dog.jpg.mcadd00", null)
        val intent = Intent(context, FileDetailsActivity::class.java)
            .putExtra("paths", arrayListOf(encrypted.path)).putExtra("position", 0).putExtra("type", 0)
            .putExtra("folderName", "图片").putExtra("frotype", "box").putExtra("tenantName", "").putExtra("tenantLogo", "")
        val screen = Robolectric.buildActivity(FileDetailsActivity::class.java, intent).setup().get()

        screen.mBinding.llModuleEncryptionOrDecrypt.performClick() // nothing else was tapped first
        // The .epf file disappearing marks the end of decryption. The restored dog.jpg must then
        // hold the original text.
        Screens.waitFor { !encrypted.exists() }
        assertEquals("plain", File(folder, "dog.jpg").readText())
        ModuleEncryptionApi.navToEncryptionActivity(0, 0) // the 照片 list, opened again
        // snapshot() holds only the items already loaded by the paging adapter. The wait therefore
        // pumps the main looper until the loaded names are exactly dog.jpg.
        val plainList = (Screens.next() as EncryptionActivity).supportFragmentManager.fragments.filterIsInstance<UnEncryptedFragment>().single().adapter
        Screens.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); plainList.snapshot().map { it?.name } == listOf("dog.jpg") }
    }

    @Test
    fun theBottomDeleteOnAFreshOpenMovesTheShownFileToTheRecycleBin() {
        Screens.fresh()
        TestBackend.login("13700000053")
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        val context = RuntimeEnvironment.getApplication()
        val folder = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { deleteRecursively(); mkdirs() }
        // The type 9 folder, the bin, is deleted and not recreated, so the move must create it.
        val bin = File(FileManager.getPath(9), FileUtils.getFolderName(9)).apply { deleteRecursively() }
        val plain = File(folder, "cat.jpg").apply { writeText("cat photo") }
        // The size is read before the move because the recyclePaths row's fileId is the file name
        // with this size appended.
        val size = FileUtils.getFileSize(plain.path)
        val intent = Intent(context, FileDetailsActivity::class.java)
            .putExtra("paths", arrayListOf(plain.path)).putExtra("position", 0).putExtra("type", 0)
            .putExtra("folderName", "图片").putExtra("frotype", "box").putExtra("tenantName", "").putExtra("tenantLogo", "")
        val screen = Robolectric.buildActivity(FileDetailsActivity::class.java, intent).setup().get()

        screen.mBinding.delete.performClick() // nothing else was tapped first
        // The wait ends once the backend records the move. The file must then sit in the bin under
        // its own name and be gone from the box folder.
        Screens.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); TestBackend.rows("recyclePaths").any { it["fileId"].asString == "cat.jpg$size" } }
        assertEquals(listOf("cat.jpg"), bin.list()!!.toList())
        assertTrue(folder.list()!!.isEmpty())
        folder.deleteRecursively(); bin.deleteRecursively()
    }

    @Test
    fun authoriseOnAFreshOpenHandsTheShownFileToTheAuthorisationScreen() {
        Screens.fresh()
        // No login is made; the click only starts the next screen, so a bare User is enough.
        UserManager.setUserData(User(userId = "u1", skId = "100001"))
        val context = RuntimeEnvironment.getApplication()
        val plain = File(context.cacheDir, "cat.jpg").apply { writeText("plain") }
        val encrypted = File(File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { mkdirs() }, "cat.jpg.epf")
        CryptoUtils.encryptFile("key", plain.path, encrypted.path, false) {}
        FolderUtil.addHeaderMessageText(FolderUtil.EMAIL_ENCRYPT_TAG + "0123456789abcdef0123456789abcdef", context, encrypted.path, "cat.jpg.mcadd00", null)
        val intent = Intent(context, FileDetailsActivity::class.java)
            .putExtra("paths", arrayListOf(encrypted.path)).putExtra("position", 0).putExtra("type", 0)
            .putExtra("folderName", "图片").putExtra("frotype", "box").putExtra("tenantName", "").putExtra("tenantLogo", "")
        val screen = Robolectric.buildActivity(FileDetailsActivity::class.java, intent).setup().get()

        screen.mBinding.llAuth.performClick() // nothing else was tapped first
        // The next started intent must target EncryptionAuthActivity. Its module_filebean extra, a
        // list of FileEntity, must hold just the shown file's path.
        val auth = Screens.nextIntent()!!
        assertEquals(EncryptionAuthActivity::class.java.name, auth.component!!.className)
        assertEquals(listOf(encrypted.path), (auth.getSerializableExtra("module_filebean") as List<FileEntity>).map { it.path })
        // Deleting the file keeps it out of other tests' listings of the type 0 folder.
        encrypted.delete()
    }

    @Test
    fun moreOnAFreshOpenDeletesTheShownEncryptedFileToTheRecycleBin() {
        Screens.fresh()
        TestBackend.login("13700000054")
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java))
        val context = RuntimeEnvironment.getApplication()
        val folder = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { deleteRecursively(); mkdirs() }
        val bin = File(FileManager.getPath(9), FileUtils.getFolderName(9)).apply { deleteRecursively() }
        val plain = File(context.cacheDir, "cat.jpg").apply { writeText("plain") }
        val encrypted = File(folder, "cat.jpg.epf")
        // No header is added to this file, unlike the other encrypted files, and the wait below
        // checks only the fileId's prefix.
        CryptoUtils.encryptFile("key", plain.path, encrypted.path, false) {}
        val intent = Intent(context, FileDetailsActivity::class.java)
            .putExtra("paths", arrayListOf(encrypted.path)).putExtra("position", 0).putExtra("type", 0)
            .putExtra("folderName", "图片").putExtra("frotype", "box").putExtra("tenantName", "").putExtra("tenantLogo", "")
        val screen = Robolectric.buildActivity(FileDetailsActivity::class.java, intent).setup().get()

        screen.mBinding.llMore.performClick() // nothing else was tapped first
        Screens.idle()
        // The more popup is taken as the last child added to the activity's decor view.
        val popup = (screen.window.decorView as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) as EncryptionMorePopwindow }
        // find searches depth first for the first TextView reading 删除. The click goes to that
        // TextView's parent row.
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == "删除") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(popup)!!.parent as View).performClick() // the popup's 删除 row
        // tv_suer is the confirm button of the dialog the 删除 row opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_suer).performClick() // 删除 in the confirmation
        // Only the prefix cat.jpg.epf of the recorded fileId is checked. The file must then sit in
        // the bin and the box folder must be empty.
        Screens.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); TestBackend.rows("recyclePaths").any { it["fileId"].asString.startsWith("cat.jpg.epf") } }
        assertEquals(listOf("cat.jpg.epf"), bin.list()!!.toList())
        assertTrue(folder.list()!!.isEmpty())
        folder.deleteRecursively(); bin.deleteRecursively()
    }

    @Test
    fun aFileWithoutExtensionIsRenamedFromTheScreen() {
        Screens.fresh()
        UserManager.setUserData(User(userId = "u1", skId = "100001"))
        val context = RuntimeEnvironment.getApplication()
        val folder = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { deleteRecursively(); mkdirs() }
        // The name has no dot, which is the case this test covers.
        val plain = File(folder, "cat").apply { writeText("cat photo") }
        val intent = Intent(context, FileDetailsActivity::class.java)
            .putExtra("paths", arrayListOf(plain.path)).putExtra("position", 0).putExtra("type", 0)
            .putExtra("folderName", "图片").putExtra("frotype", "box").putExtra("tenantName", "").putExtra("tenantLogo", "")
        val screen = Robolectric.buildActivity(FileDetailsActivity::class.java, intent).setup().get()

        screen.mBinding.rename.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The new name is typed without an extension and submitted through tvModuleSubmit.
        dialog.findViewById<EditText>(R.id.etModule).setText("kitty")
        dialog.findViewById<View>(R.id.tvModuleSubmit).performClick()
        // The screen updates mPathList entry 0 to the new path once the rename is done, and then
        // the folder must hold only kitty.
        Screens.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); screen.mPathList[0] == File(folder, "kitty").path }
        assertEquals(listOf("kitty"), folder.list()!!.toList())
        folder.deleteRecursively()
    }
}
