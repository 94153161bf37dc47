/*
 * Checks key authorisation of encrypted files between TestBackend users. It covers granting from
 * the 已加密 list and revoking from the records, and read counts of a new grant made after a revoked
 * one. It also covers a search typed while the first page loads, and a details screen opened from
 * a bare record. Several users act on one device, so useAs swaps the saved token and the user data
 * before each role acts. Test files are encrypted with a key minted by DataRepository.encode, and
 * FolderUtil writes the key's fileId into their header. That ties each file to the grant rows
 * checked in the backend.
 */
package com.garvaro.module_encryption

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlator.lib_base.adapter.ChoicePersonContactListAdapter
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.bean.AuthorizationRecordItemBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.LoginBean
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garvaro.module_encryption.ui.EncryptedFragment
import com.garvaro.module_encryption.ui.EncryptionActivity
import com.garvaro.module_encryption.ui.FileDetailsActivity
import com.garvaro.module_encryption.ui.authorized.EncryptionAuthActivity
import com.garvaro.module_encryption.ui.authorized.ShareActivity
import com.garvaro.module_encryption.ui.authorizedList.AuthorizationRecordDetailsActivity
import com.garvaro.module_encryption.ui.authorizedList.AuthorizedFileListActivity
import com.garvaro.module_encryption.ui.authorizedList.ListOfAuthorizedPersonsActivity
import com.garvaro.module_encryption.ui.authorizedList.ListOfAuthorizedPersonsForwardingEnabledActivity
import com.garvaro.module_encryption.ui.authorizedList.ListOfAuthorizedPersonsFragment
import com.garvaro.my.Screens
import com.google.gson.Gson
import com.google.gson.JsonParser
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
import com.garvaro.module_encryption.data.DataRepository as EncryptionRepository
import com.garvaro.module_friend.data.DataRepository as FriendRepository

/** An encrypted file of the box authorised to a friend from the 已加密 list, then revoked from the authorisation records. */
@RunWith(RobolectricTestRunner::class)
class ShareAndRevokeTest {

    /**
     * Each poll also runs main looper tasks for up to 100 ms, so posted UI work moves forward
     * while the wait spins.
     */
    private fun waitFor(done: () -> Boolean) = Screens.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }

    /**
     * Only grants owned by the current UserManager user are counted, so userData must be set
     * first.
     */
    private fun grants() = TestBackend.rows("accredits").filter { it["ownerId"].asString == UserManager.userData!!.userId }

    /** The row at [i], scrolled into view. */
    private fun RecyclerView.row(i: Int): View {
        // View holders exist only for laid-out positions, so the row is scrolled to and then
        // awaited before it is returned.
        scrollToPosition(i)
        waitFor { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The latest dialog's confirm button (InCommonUseDialog). */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_suer).performClick()

    /** The user of [login] on this phone: its tokens and its user info. */
    private fun useAs(login: LoginBean) {
        UserManager.saveUserToken(UserToken(login.jti, login.accessToken))
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(body()) }.data, User::class.java))
    }

    /** The 下载 list's 已加密 row showing [hint], tapped: 解密并阅览 confirmed and the plain copy opened, or (已超期) the refusal. */
    private fun read(hint: String) {
        ModuleEncryptionApi.navToEncryptionActivity(6, 1)
        val rows = (Screens.next() as EncryptionActivity).supportFragmentManager.fragments.filterIsInstance<EncryptedFragment>().single().mBinding.recyclerView
        // While row 0 or its hint is missing, the text reads as the string null, so the wait
        // simply goes on.
        waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvModuleHint)?.text.toString() == hint }
        rows.row(0).performClick()
        // For 已超期 the refusal dialog is the end of the read: returning the assertion's result
        // leaves without confirming anything.
        if (hint == "已超期") return assertEquals("密钥授权已超期，请向授权方申请!", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvModuleHintStr).text.toString())
        confirm()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // The opened copy must decrypt to kite, so this helper fits only the file made in the
        // read-count test.
        assertEquals("kite", File((Screens.next() as FileDetailsActivity).mPathList[0]).readText())
    }

    @Test
    fun aFileIsAuthorisedToAFriendAndRevoked() {
        Screens.fresh()
        val owner = TestBackend.login("13700000071")
        val friend = TestBackend.login("13700000072")
        // The friend request is addressed to the owner. The owner's token is saved next, so the
        // owner is the one who pages the requests and accepts.
        runBlocking { FriendRepository.eeFriendRequestApply(body("friendUserId" to owner.user.userId, "source" to 1, "sendMessage" to "你好")) }
        UserManager.saveUserToken(UserToken(owner.jti, owner.accessToken))
        val request = JsonParser.parseString(runBlocking { FriendRepository.eeFriendRequestpPage(body("pageNumber" to 1, "pageSize" to 10)) }.data)
            .asJsonObject.getAsJsonArray("records")[0].asJsonObject["requestId"].asString
        // handleResult 1 is sent with a remark, and the records screen later shows the friend
        // under that remark.
        runBlocking { FriendRepository.eeFriendRequestReply(body("requestId" to request, "handleResult" to 1, "remark" to "小李")) }
        UserManager.setUserData(Gson().fromJson(runBlocking { DataRepository.userInfo(body()) }.data, User::class.java))
        // A single key is minted; its secretKey encrypts the file and its fileId goes into the
        // header.
        val key = JsonParser.parseString(runBlocking { DataRepository.encode(body("count" to 1)) }.data).asJsonArray[0].asJsonObject
        val app = RuntimeEnvironment.getApplication()
        val box = File(FileManager.getPath(0), FileUtils.getFolderName(0)).apply { deleteRecursively(); mkdirs() }
        val plain = File(app.cacheDir, "cat.jpg").apply { writeText("cat photo") }
        val encrypted = File(box, "cat.jpg.epf")
        CryptoUtils.encryptFile(key["secretKey"].asString, plain.path, encrypted.path, false) {}
        FolderUtil.addHeaderMessageText(FolderUtil.EMAIL_ENCRYPT_TAG + key["fileId"].asString, app, encrypted.path, "cat.jpg.mcadd00", null)

        // 已加密: 选择, 全选, 授权
        ModuleEncryptionApi.navToEncryptionActivity(0, 1)
        val screen = Screens.next() as EncryptionActivity
        val page = screen.supportFragmentManager.fragments.filterIsInstance<EncryptedFragment>().single()
        waitFor { page.adapter.itemCount == 1 }
        // Idling after each tap lets the first tap's change apply before the second tap.
        repeat(2) { screen.mBinding.compileText.performClick(); Screens.idle() }
        page.mBinding.accredit.performClick()

        // the friend picked from the contacts, 下一步
        val pick = Screens.next() as EncryptionAuthActivity
        val contacts = pick.mBinding.recyclerView.adapter as ChoicePersonContactListAdapter
        waitFor { contacts.data.any { it.type == 1 } }
        // The first contact of type 1 is picked, after the wait has made sure at least one is
        // loaded.
        pick.mBinding.recyclerView.row(contacts.data.indexOfFirst { it.type == 1 }).performClick()
        pick.mBinding.moduleToShareText.performClick()

        // 按次数, 3 times, not forwardable: 完成授权, 确认
        val share = Screens.next() as ShareActivity
        share.mBinding.edit.setText("3")
        share.mBinding.Upload.performClick()
        confirm()
        waitFor { grants().size == 1 }
        // Exactly one grant exists, and it pairs the friend with the key's fileId.
        assertEquals(listOf(friend.user.userId to key["fileId"].asString), grants().map { it["accepterUserId"].asString to it["fileId"].asString })

        // 授权记录: the file, its not-forwardable grants, the friend's grant, 取消授权
        ModuleEncryptionApi.navToAuthorizedFileListActivity()
        val records = Screens.next() as AuthorizedFileListActivity
        val files = records.mBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        waitFor { files.data.size == 1 }
        records.mBinding.recyclerView.row(0).findViewById<View>(R.id.thirdTextView).performClick() // the not-forwardable count
        val persons = Screens.next() as ListOfAuthorizedPersonsActivity
        val granted = persons.supportFragmentManager.fragments.filterIsInstance<ListOfAuthorizedPersonsFragment>().first()
        waitFor { granted.mAdapter.data.size == 1 }
        assertEquals(friend.user.userId, granted.mAdapter.data[0].accepterUserId)
        granted.mBinding.recyclerView.row(0).performClick()
        val details = Screens.next() as AuthorizationRecordDetailsActivity
        waitFor { details.mBinding.accepterNickName.text.toString() == "小李" } // the friend under the owner's remark
        details.mBinding.cancelAuthorization.performClick()
        confirm()

        // Revoking must both finish the details screen and mark the grant cancelled; single() also
        // checks that no second grant row was created.
        waitFor { details.isFinishing && grants().single()["state"].asString == "cancelled" }
        box.deleteRecursively()
    }

    @Test
    fun aNewGrantAfterARevokedOneCountsOnlyItsOwnReads() {
        Screens.fresh()
        val friend = TestBackend.login("13700000073")
        val owner = TestBackend.login("13700000074")
        useAs(owner)
        val key = JsonParser.parseString(runBlocking { DataRepository.encode(body("count" to 1)) }.data).asJsonArray[0].asJsonObject
        val app = RuntimeEnvironment.getApplication()
        val downloads = File(FileManager.getPath(6), FileUtils.getFolderName(6)).apply { deleteRecursively(); mkdirs() }
        val encrypted = File(downloads, "kite.jpg.epf")
        CryptoUtils.encryptFile(key["secretKey"].asString, File(app.cacheDir, "kite.jpg").apply { writeText("kite") }.path, encrypted.path, false) {}
        FolderUtil.addHeaderMessageText(FolderUtil.EMAIL_ENCRYPT_TAG + key["fileId"].asString, app, encrypted.path, "kite.jpg.mcadd00", null)
        // Each call makes a new count-based grant of the given number of reads from the owner to
        // the friend.
        val grant = { reads: Int -> runBlocking { EncryptionRepository.fileAccreditAuth(body("fileId" to key["fileId"].asString, "fileName" to "kite.jpg",
            "authType" to 1, "authCount" to reads, "accepterUserId" to friend.user.userId)) } }

        grant(1)
        useAs(friend)
        // The first grant allows one read, so the file reads once under 禁止分享.
        read("禁止分享")
        useAs(owner) // revoked, then granted again for 2 reads
        // The grant is cancelled by the accreditId of the owner's only grant row.
        runBlocking { EncryptionRepository.fileAccreditCancel(body("accreditId" to grants().single()["accreditId"].asString)) }
        grant(2)
        useAs(friend)
        // The new grant allows two reads, so two reads succeed and the third is refused with 已超期.
        // If the revoked grant's read counted too, the second read would already be refused.
        listOf("禁止分享", "禁止分享", "已超期").forEach { read(it) }
        downloads.deleteRecursively()
    }

    @Test
    fun aFilterTypedWhileItsFirstPageLoadsListsTheForwardableGrantOnce() {
        Screens.fresh()
        val friend = TestBackend.login("13700000076")
        val other = TestBackend.login("13700000077")
        useAs(TestBackend.login("13700000078"))
        // Both users get a forwardable grant, transpond 1, for the same fileId, so the unfiltered
        // list holds two rows.
        listOf(friend, other).forEach { runBlocking { EncryptionRepository.fileAccreditAuth(body("fileId" to "f-78", "fileName" to "map.jpg",
            "authType" to 1, "authCount" to 3, "transpond" to 1, "accepterUserId" to it.user.userId)) } }
        val screen = Robolectric.buildActivity(ListOfAuthorizedPersonsForwardingEnabledActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ListOfAuthorizedPersonsForwardingEnabledActivity::class.java)
                .putExtra("fileId", "f-78").putExtra("fileName", "map.jpg")).setup().get()
        waitFor { screen.mAdapter.data.size == 2 }

        // the friend's number, a pause, then a space: each settled text asks for page 1 before the other's reply is in
        screen.mBinding.searchEt.setText("13700000076")
        Thread.sleep(400)
        screen.mBinding.searchEt.setText("13700000076 ")
        Thread.sleep(400)
        // The wait ends once the list is filled and shows no grant of the other user.
        waitFor { screen.mAdapter.data.isNotEmpty() && screen.mAdapter.data.none { it.accepterUserId == other.user.userId } }
        // Further idling gives a late page reply time to add rows before the exact list is
        // checked: it must hold the friend once.
        repeat(50) { Thread.sleep(20); Screens.idle() }
        assertEquals(listOf(friend.user.userId), screen.mAdapter.data.map { it.accepterUserId })
    }

    @Test
    fun aRecordWhoseAccepterHasNoHeadImageOpens() {
        Screens.fresh()
        useAs(TestBackend.login("13700000075"))
        // The record is built without a head image value, and the details screen must still open
        // and show the nickname from the extra.
        val record = AuthorizationRecordItemBean(accreditId = "a-1", fileId = "f-1", fileName = "cat.jpg", accepterUserId = "u-1", accepterNickName = "小王")
        val details = Robolectric.buildActivity(AuthorizationRecordDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AuthorizationRecordDetailsActivity::class.java).putExtra("data", record)).setup().get()
        assertEquals("小王", details.mBinding.accepterNickName.text.toString())
    }
}
