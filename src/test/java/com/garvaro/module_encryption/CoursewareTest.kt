/*
 * Sets up a member of an organisation that shares one encrypted courseware file on a TestBackend.
 * Then it checks the 课件 tile, the CoursewareActivity tabs, the package lists (plain and grouped by
 * directory), expiry, redeem codes, and the copying of courseware onto a mounted USB volume.
 * memberWithCourseware goes through login, organisation, key, encryption, upload and share, and
 * only then stores the user profile. Opening a file is checked by reading the first path handed to
 * FileDetailsActivity, which must hold the plain text. Downloads are done by okdownload itself or
 * are copied into the record's localFilePath.
 */
package com.garvaro.module_encryption

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.route.EncryptionRoutes
import backend.seed
import com.garlator.lib_base.adapter.EncryptionPageAdapter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.KeyDeriver
import com.garvaro.module_encryption.adapter.CoursewareAdapter
import com.garvaro.module_encryption.adapter.EncryptionFragmentAdapter
import com.garvaro.module_encryption.data.bean.EncryptionModuleBean
import com.liulishuo.okdownload.OkDownloadProvider
import com.garvaro.module_encryption.ui.courseware.CoursewareActivity
import com.garvaro.module_encryption.ui.courseware.CoursewareFragment
import com.garvaro.module_encryption.ui.courseware.CoursewareListActivity
import com.garvaro.module_encryption.ui.courseware.ExpiredCoursewareActivity
import com.garvaro.module_encryption.ui.courseware.IllustrationHomeCoursewareFragment
import com.garvaro.module_encryption.ui.FileDetailsActivity
import com.liulishuo.okdownload.StatusUtil
import com.garvaro.module_encryption.ui.courseware.GroupCoursewareListFragment
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garvaro.module_encryption.data.bean.TreeListBean
import com.drake.brv.utils.bindingAdapter
import com.garvaro.module_encryption.ui.courseware.OrdinaryCoursewareListFragment
import com.garvaro.my.Screens
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.io.File

/** Courseware of an organisation: the tile on the encryption tab, the list, a downloaded file decrypted and opened; a USB drive takes the courseware. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CoursewareTest {

    /**
     * Read again on every access, so each test uses the application Robolectric created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        /** A USB drive mounted as a second storage volume, holding [file] at its root. */
        fun mountDrive(file: File): File {
            // The drive folder is cleared first, so copyTo, which refuses to overwrite by default,
            // always succeeds.
            val app = RuntimeEnvironment.getApplication()
            val drive = File(app.cacheDir, "usb").apply { deleteRecursively(); mkdirs() }
            file.copyTo(File(drive, file.name))
            // StorageVolume is built through reflection and added to the shadow StorageManager.
            // Its state is MEDIA_MOUNTED, so the app finds a mounted second volume whose root is
            // the drive folder.
            shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
                ReflectionHelpers.callConstructor(StorageVolume::class.java,
                    from(String::class.java, "usb"),
                    from(File::class.java, drive),
                    from(File::class.java, drive),
                    from(String::class.java, "U盘"),
                    from(Boolean::class.javaPrimitiveType, false),
                    from(Boolean::class.javaPrimitiveType, true),
                    from(Boolean::class.javaPrimitiveType, false),
                    from(Boolean::class.javaPrimitiveType, false),
                    from(Boolean::class.javaPrimitiveType, false),
                    from(Long::class.javaPrimitiveType, 0L),
                    from(android.os.UserHandle::class.java, android.os.Process.myUserHandle()),
                    from(java.util.UUID::class.java, null),
                    from(String::class.java, "1234-5678"),
                    from(String::class.java, Environment.MEDIA_MOUNTED)))
            return drive
        }
    }

    /**
     * Fetches the profile of whichever account the backend session is logged into at the moment of
     * the call.
     */
    private fun user() = Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java)

    /** A logged-in member of an organisation that shares one encrypted courseware file ([plainText] inside). */
    private fun memberWithCourseware(phone: String, plainText: String, vararg filed: Pair<String, Any?>): File {
        Screens.fresh()
        // Registers okdownload's provider under the package name plus its suffix, so that
        // okdownload gets a context.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, app.packageName + ".com.liulishuo.okdownload")
        // "all files access" granted, as the permission screen leaves it
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            android.os.Process.myUid(), app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
        TestBackend.login(phone)
        // orgOpen's data is decoded as a Map, and its tenantId is then selected as the current
        // organisation.
        val org = Gson().fromJson(runBlocking { DataRepository.orgOpen(TestBackend.body("orgName" to "机构乙")) }.data, Map::class.java)
        runBlocking { DataRepository.orgSelect(TestBackend.body("sysTenantId" to org["tenantId"])) }
        // Asking encode for a count of 1 yields an array; its first object carries the secretKey
        // used to encrypt and the fileId that names the share.
        val key: JsonObject = JsonParser.parseString(runBlocking { DataRepository.encode(TestBackend.body("count" to 1)) }.data).asJsonArray[0].asJsonObject
        val plain = File(app.cacheDir, "lesson.txt").apply { writeText(plainText) }
        val encrypted = File(app.cacheDir, "lesson.txt.iepf")
        CryptoUtils.encryptFile(key["secretKey"].asString, plain.path, encrypted.path, false) {}
        // the teacher uploads the encrypted copy; the share names where it downloads from
        val url = runBlocking { DataRepository.uploads(listOf(MultipartBody.Part.createFormData("file", encrypted.name, encrypted.readBytes().toRequestBody()))) }.data
        runBlocking {
            DataRepository.getShareFile(TestBackend.body("fileId" to key["fileId"].asString, "fileName" to "lesson.txt.iepf",
                "firstFileName" to "lesson.txt.iepf", "fileSize" to 1, "fileSizeStr" to "1KB", "md5" to KeyDeriver.fileMd5(encrypted.path),
                "filePath" to url, "accreditId" to key["fileId"].asString, "authType" to 0, *filed))
        }
        UserManager.setUserData(user())
        return encrypted
    }

    /** The list of the courseware screen's tab [tab] (0 授权中, 1 已失效). */
    private fun rows(screen: CoursewareActivity, tab: Int = 0): RecyclerView {
        // Takes the page fragment straight from the pager adapter. requireView throws if that page
        // has no view yet.
        val page = (screen.mBinding.viewPager.adapter as EncryptionPageAdapter).getItem(tab)
        return page.requireView().findViewById(R.id.recyclerView)
    }

    @Test
    fun theExpiredTabListsTheExpiredCoursewareAndTheAuthorisedTabTheCurrent() {
        // The share carries an expiry in the past, so lesson.txt.iepf belongs on 已失效. The second
        // share has no expiry and goes on 授权中.
        memberWithCourseware("13800000050", "第十课", "expiredTime" to "2020-01-01 00:00:00")
        runBlocking {
            DataRepository.getShareFile(TestBackend.body("fileId" to "f-now", "fileName" to "current.txt.iepf", "firstFileName" to "current.txt.iepf",
                "fileSize" to 1, "fileSizeStr" to "1KB", "filePath" to "", "accreditId" to "f-now", "authType" to 0))
        }
        val screen = Robolectric.buildActivity(CoursewareActivity::class.java).setup().get()
        val names = { tab: Int -> (rows(screen, tab).adapter as CoursewareAdapter).data.map { it.fileName } }
        // Only the current file may appear on 授权中.
        Screens.waitFor { names(0) == listOf("current.txt.iepf") }

        screen.mBinding.tabLayout.getTabAt(1)!!.select() // 已失效
        Screens.waitFor { names(1) == listOf("lesson.txt.iepf") }
        Screens.idle()
        val row = rows(screen, 1).findViewHolderForAdapterPosition(0)!!.itemView
        // An expired row offers a delete button. Tapping the row itself gives a toast and opens
        // nothing.
        assertTrue(row.findViewById<android.view.View>(R.id.delete).isShown) // 删除
        row.findViewById<android.view.View>(R.id.rootLayout).performClick()
        Screens.waitFor { ShadowToast.getTextOfLatestToast() == "文件已失效，可联系授权人延长授权" }
    }

    @Test
    fun anExpiredCoursewareDeletedOnTheExpiredTabStaysGoneWhenTheScreenIsOpenedAgain() {
        memberWithCourseware("13800000051", "第十一课", "expiredTime" to "2020-01-01 00:00:00")
        runBlocking {
            DataRepository.getShareFile(TestBackend.body("fileId" to "f-kept", "fileName" to "kept.txt.iepf", "firstFileName" to "kept.txt.iepf", "fileSize" to 1,
                "fileSizeStr" to "1KB", "filePath" to "", "accreditId" to "f-kept", "authType" to 0, "expiredTime" to "2020-01-01 00:00:00"))
        }
        // Each call selects the 已失效 tab, idles and reads the names again, so the lambda can be
        // polled inside a wait.
        val expired = { screen: CoursewareActivity ->
            screen.mBinding.tabLayout.getTabAt(1)!!.select() // 已失效
            Screens.idle()
            (rows(screen, 1).adapter as CoursewareAdapter).data.map { it.fileName }
        }
        val screen = Robolectric.buildActivity(CoursewareActivity::class.java).setup().get()
        Screens.waitFor { expired(screen).sorted() == listOf("kept.txt.iepf", "lesson.txt.iepf") }
        // The row is found by name, because the two expired files' order is not fixed.
        val row = rows(screen, 1).findViewHolderForAdapterPosition(expired(screen).indexOf("lesson.txt.iepf"))!!.itemView
        row.findViewById<android.view.View>(R.id.delete).performClick() // 删除
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.garlator.lib_base.R.id.tv_suer).performClick() // 确认
        Screens.waitFor { expired(screen) == listOf("kept.txt.iepf") }

        // A new activity loads the lists from the backend again. The deletion must hold there too,
        // not only in the first screen's adapter.
        val again = Robolectric.buildActivity(CoursewareActivity::class.java).setup().get()
        Screens.waitFor { expired(again) == listOf("kept.txt.iepf") }
    }

    @Test
    fun theTileOpensTheListAndADownloadedCoursewareOpensDecrypted() {
        val encrypted = memberWithCourseware("13800000041", "第一课")
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Hosts the encryption fragment from EncryptionRoutes in a bare activity, to reach its
        // tile list.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, EncryptionRoutes.openEncryptionFragment()).commitNow()
        Screens.idle()
        val tiles = host.findViewById<RecyclerView>(R.id.secondList)
        // The 课件 tile is found by name, not by a fixed position, and scrolled to so that its
        // holder is bound.
        val position = (tiles.adapter as EncryptionFragmentAdapter).data.indexOfFirst { (it as EncryptionModuleBean).name == "课件" }
        tiles.scrollToPosition(position)
        Screens.idle()
        val tile = tiles.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("课件", tile.findViewById<TextView>(R.id.name).text)
        // the tile counts the member's one current courseware
        Screens.waitFor { tiles.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.number)?.text == "1个" }
        tile.performClick()

        val screen = Screens.next() as CoursewareActivity
        val list = rows(screen)
        // Waits for the single shared record. Its localFilePath is where a finished download would
        // sit.
        Screens.waitFor { (list.adapter as CoursewareAdapter).data.size == 1 }
        Screens.idle()
        val record = (list.adapter as CoursewareAdapter).data[0]
        assertEquals("lesson.txt.iepf", record.fileName)
        assertTrue(Screens.texts(screen).contains("lesson.txt.iepf"))

        // The file as a finished download leaves it, then a tap on the row.
        encrypted.copyTo(File(record.localFilePath), overwrite = true)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rootLayout).performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can then take
        // it and read its paths extra.
        Screens.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("FileDetailsActivity") == true }
        @Suppress("UNCHECKED_CAST")
        val opened = shadowOf(app).nextStartedActivity.getSerializableExtra("paths") as ArrayList<String>
        // The first path holds the decrypted text, so the courseware was opened decrypted.
        assertEquals("第一课", File(opened[0]).readText())
    }

    /** The courseware list of the member's package (no directories: the plain list), shown. */
    private fun packageList(): OrdinaryCoursewareListFragment {
        // opened from a screen, as the notes and Q&A rows open it
        CoursewareListActivity.start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), UserManager.userData!!.currentTenantId)
        val screen = Screens.next() as CoursewareListActivity
        Screens.waitFor { screen.supportFragmentManager.fragments.any { it is OrdinaryCoursewareListFragment && it.view != null } }
        assertEquals("机构乙", screen.mBinding.titleText.text)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OrdinaryCoursewareListFragment>().first()
        // Exactly one record is expected, the member's single shared courseware.
        Screens.waitFor { page.mAdapter.data.size == 1 }
        Screens.idle()
        return page
    }

    @Test
    fun thePackageListOpensACoursewareDecrypted() {
        val encrypted = memberWithCourseware("13800000043", "第三课")
        val page = packageList()
        val record = page.mAdapter.data[0]
        // This list shows the name without the .iepf suffix.
        assertTrue(Screens.texts(page.requireActivity()).contains("lesson.txt"))

        encrypted.copyTo(File(record.localFilePath), overwrite = true)
        // the phone has room for courseware (the row refuses to open a file on a full phone)
        ShadowStatFs.registerStats("/", 100_000, 50_000, 50_000)
        // Tapping the whole row opens the file, which is already in place at localFilePath.
        page.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("FileDetailsActivity") == true }
        val opened = Screens.next() as FileDetailsActivity
        assertEquals("第三课", File(opened.mPathList[0]).readText())
        // the document's text, shown on the details screen
        Screens.waitFor { Screens.texts(opened).contains("第三课") }
    }

    @Test
    fun anotherOrganisationsPackageListsItsCourseware() {
        memberWithCourseware("13800000049", "第九课")
        // The first organisation is remembered, so the member can be switched back to it after
        // sharing in the second.
        val current = UserManager.userData!!.currentTenantId
        // a second organisation of the member, with a courseware of its own; the member stays in the first
        val other = Gson().fromJson(runBlocking { DataRepository.orgOpen(TestBackend.body("orgName" to "机构丁")) }.data, Map::class.java)["tenantId"] as String
        runBlocking {
            DataRepository.orgSelect(TestBackend.body("sysTenantId" to other))
            DataRepository.getShareFile(TestBackend.body("fileId" to "f-other", "fileName" to "other.txt.iepf", "firstFileName" to "other.txt.iepf", "fileSize" to 1,
                "fileSizeStr" to "1KB", "filePath" to "", "accreditId" to "f-other", "authType" to 0))
            // Switches back, so the stored profile still points at the first organisation while
            // the list opens for the other tenant.
            DataRepository.orgSelect(TestBackend.body("sysTenantId" to current))
        }
        UserManager.setUserData(user())

        // The list is opened by passing the other tenant's id. The title and rows must then come
        // from that organisation, not the current one.
        CoursewareListActivity.start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), other)
        val screen = Screens.next() as CoursewareListActivity
        Screens.waitFor { screen.supportFragmentManager.fragments.any { it is OrdinaryCoursewareListFragment && it.view != null } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OrdinaryCoursewareListFragment>().first()
        Screens.waitFor { page.mAdapter.data.size == 1 }
        Screens.idle()
        assertEquals("机构丁", screen.mBinding.titleText.text)
        assertTrue(Screens.texts(screen).contains("other.txt"))
    }

    /** The current organisation's package list (grouped by directory), once a courseware row shows. */
    private fun groupedList(): Pair<CoursewareListActivity, RecyclerView> {
        CoursewareListActivity.start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), UserManager.userData!!.currentTenantId)
        val screen = Screens.next() as CoursewareListActivity
        Screens.waitFor { screen.supportFragmentManager.fragments.any { it is GroupCoursewareListFragment && it.view != null } }
        // Waits until a CoursewareBean.Record is among the models. The grouped list also holds
        // other models besides records.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<GroupCoursewareListFragment>().first().getBinding().recyclerView
        Screens.waitFor { list.bindingAdapter.models?.any { it is CoursewareBean.Record } == true }
        Screens.idle()
        return screen to list
    }

    @Test
    fun aGroupedRowDownloadsOnWifiAndOpens() {
        val encrypted = memberWithCourseware("13800000046", "第六课", "directoryId" to "d1", "directoryName" to "第一章")
        // Sets wifi as the active connection, so the row downloads when tapped.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // normal permissions the manifest asks for are granted at install
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
            .requestedPermissions.orEmpty().filter { it == android.Manifest.permission.ACCESS_NETWORK_STATE }.toTypedArray())
        ShadowStatFs.registerStats("/", 100_000, 50_000, 50_000) // okdownload checks the room for the length the server gives
        val (_, list) = groupedList()
        val record = list.bindingAdapter.models!!.filterIsInstance<CoursewareBean.Record>().single()
        // the row as it stands on the screen
        val row = {
            Screens.idle()
            list.findViewHolderForLayoutPosition(list.bindingAdapter.models!!.indexOf(record))!!.itemView.findViewById<android.view.View>(R.id.itemView)
        }
        // The download target is the record's own localFilePath, compared by length with the
        // uploaded encrypted file.
        val local = File(record.localFilePath)

        row().performClick() // downloads
        // okdownload keeps breakpoints in memory only here: a finished task reads UNKNOWN, not COMPLETED; so wait for the whole file and the task's end
        Screens.waitFor(30) { local.length() == encrypted.length() && StatusUtil.getStatus(record.filePath, local.parent!!, local.name) != StatusUtil.Status.RUNNING }
        Screens.idle()
        // The record's progress reads 100 once the download is done.
        assertEquals(100, record.progress)
        Thread.sleep(600) // the row takes one tap per half second
        row().performClick() // opens
        Screens.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("FileDetailsActivity") == true }
        val opened = Screens.next() as FileDetailsActivity
        assertEquals("第六课", File(opened.mPathList[0]).readText())
    }

    @Test
    fun anExpiredCoursewareListsOnTheExpiredScreen() {
        memberWithCourseware("13800000047", "第七课", "expiredTime" to "2020-01-01 00:00:00")
        // The expired courseware must appear on ExpiredCoursewareActivity, started here from a
        // bare host.
        ExpiredCoursewareActivity.start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), 0, 0)
        val screen = Screens.next() as ExpiredCoursewareActivity
        Screens.waitFor { Screens.texts(screen).contains("lesson.txt.iepf") }
    }

    @Test
    fun onlyARedeemCodeTheServerHoldsIsTaken() {
        memberWithCourseware("13800000048", "第八课")
        // Seeds a tenant, a redeem code for it, and one courseware directly into the server, with
        // no share flow.
        TestBackend.server.seed("tenants", "tenantId" to "t-redeem", "tenantName" to "机构丙")
        TestBackend.server.seed("authCodes", "authCode" to "KJ-2026-0001", "tenantId" to "t-redeem")
        TestBackend.server.seed("courseware", "fileId" to "f-redeem", "fileName" to "redeem.txt.iepf", "tenantId" to "t-redeem")
        // Checks whether the members table holds the stored user in the seeded tenant.
        val joined = { TestBackend.rows("members").any { it["tenantId"].asString == "t-redeem" && it["userId"].asString == UserManager.userData!!.userId } }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = EncryptionRoutes.openIllustrationHomeCoursewareFragment() as IllustrationHomeCoursewareFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        Screens.idle()
        page.mBinding.redeemCourses!!.performClick() // 兑换课程
        Screens.idle()
        val code = host.findViewById<EditText>(com.garlator.lib_base.R.id.et_code)

        // An unknown code sets the view model's error to 兑换码无效. The code dialog stays shown, no
        // toast appears, and no membership is created.
        code.setText("WRONG-0000-XYZ")
        host.findViewById<android.view.View>(com.garlator.lib_base.R.id.tv_suer).performClick()
        Screens.waitFor { page.mViewModel.errorResponse.value?.message == "兑换码无效" }
        Screens.idle()
        assertTrue(code.isShown && ShadowToast.shownToastCount() == 0 && !joined())

        // The seeded code joins the member to the tenant, shows 兑换成功, and closes the dialog.
        code.setText("KJ-2026-0001")
        host.findViewById<android.view.View>(com.garlator.lib_base.R.id.tv_suer).performClick()
        Screens.waitFor { ShadowToast.getTextOfLatestToast() == "兑换成功" }
        assertTrue(!code.isShown && joined())
        // the new package is listed without a pull
        Screens.waitFor { page.mBinding.recyclerView.bindingAdapter.models.orEmpty().any { (it as TreeListBean).resourceName == "机构丙" } }
    }

    @Test
    fun aGroupedPackageOpensACoursewareOfItsDirectoryDecrypted() {
        val encrypted = memberWithCourseware("13800000045", "第五课", "directoryId" to "d1", "directoryName" to "第一章")
        // the package's one directory comes open with its courseware
        val (screen, list) = groupedList()
        // The directory header shows its name with a count of 1, next to the courseware's name.
        assertTrue(Screens.texts(screen).containsAll(listOf("第一章（1）", "lesson.txt")))
        val record = list.bindingAdapter.models!!.filterIsInstance<CoursewareBean.Record>().single()

        encrypted.copyTo(File(record.localFilePath), overwrite = true)
        ShadowStatFs.registerStats("/", 100_000, 50_000, 50_000)
        // The row is tapped through its itemView child, at the record's index among all models.
        list.findViewHolderForAdapterPosition(list.bindingAdapter.models!!.indexOf(record))!!.itemView.findViewById<android.view.View>(R.id.itemView).performClick()
        Screens.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("FileDetailsActivity") == true }
        @Suppress("UNCHECKED_CAST")
        val opened = shadowOf(app).nextStartedActivity.getSerializableExtra("paths") as ArrayList<String>
        assertEquals("第五课", File(opened[0]).readText())
    }

    @Test
    fun aDriveMountedWhenThePackageListOpensTakesItsCourseware() {
        val encrypted = memberWithCourseware("13800000044", "第四课")
        val drive = mountDrive(encrypted)
        val page = packageList()
        // The drive must get a copy of the courseware under AppConstants.sikongCoursewarePath,
        // with the same name.
        val filed = File(drive.path + AppConstants.sikongCoursewarePath, encrypted.name)
        Screens.waitFor { filed.exists() }
        // The drive copy must match the encrypted file byte for byte.
        assertEquals(encrypted.readBytes().toList(), filed.readBytes().toList())
        Screens.idle()
        // Once the copy exists, the record's local path points into that drive folder.
        assertEquals(drive.path + AppConstants.sikongCoursewarePath, File(page.mAdapter.data[0].localFilePath).parent)
    }

    @Test
    fun aMountedUsbDriveTakesTheCoursewareFiles() {
        val encrypted = memberWithCourseware("13800000042", "第二课")
        val drive = mountDrive(encrypted)

        val screen = Robolectric.buildActivity(CoursewareActivity::class.java).setup().get()
        val list = rows(screen)
        Screens.waitFor { (list.adapter as CoursewareAdapter).data.size == 1 }
        // The same copy must reach the drive when CoursewareActivity opens with the drive already
        // mounted.
        val filed = File(drive.path + AppConstants.sikongCoursewarePath, "lesson.txt.iepf")
        Screens.waitFor { filed.exists() }
        assertEquals(encrypted.readBytes().toList(), filed.readBytes().toList())
        // Rebinding the list makes the record reflect the drive copy. Its localFilePath must then
        // equal the drive path exactly.
        list.adapter!!.notifyDataSetChanged()
        Screens.idle()
        assertEquals(filed.path, (list.adapter as CoursewareAdapter).data[0].localFilePath)
    }
}
