/*
 * Drives the me tab and the screens it leads to under Robolectric. Each test logs in its own phone
 * number, seeds rows into TestBackend.server, and then checks both the views and the rows the app
 * writes back. login fetches the user record through DataRepository.userInfo and saves it with
 * UserManager, so the last login call in a test sets the current user. meTab hosts MeFragment in a
 * bare FragmentActivity. Tests that race two requests sleep and idle repeatedly before asserting,
 * so a late reply still lands before the result is read.
 */
package com.garvaro.module_me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.rows
import backend.seed
import backend.unseed
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.widgets.popup.SelectDatePop
import com.garvaro.module_friend.ui.AddToContactActivity
import com.garvaro.module_main.ui.PCLoginActivity
import com.garvaro.module_me.adapter.IssuesListAdapter
import com.garvaro.module_me.adapter.KeyDetailsAdapter
import com.garvaro.module_me.helpCenter.HelpCenterActivity
import com.garvaro.module_me.helpCenter.IssueCategorizationActivity
import com.garvaro.module_me.mail.AddEmailActivity
import com.garvaro.module_me.taskCentre.TaskCentreActivity
import com.garvaro.module_me.vipInformation.CallDurationDetailActivity
import com.garvaro.module_me.vipInformation.GiftVipActivity
import com.garvaro.module_me.vipInformation.KeyDetailsActivity
import com.garvaro.module_me.vipInformation.VipInformationActivity
import com.garvaro.my.Screens
import com.garvaro.my.Screens.waitFor
import com.google.gson.Gson
import com.huawei.hms.ml.scan.HmsScan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.garvaro.module_main.R as MainR

/** The me tab's services, each from its own screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MeServicesTest {

    /**
     * Distinct phone numbers keep the users of one test apart. runBlocking holds the test thread
     * until the userInfo reply is in, and its data is parsed into a User.
     */
    private fun login(phone: String): User {
        Screens.fresh()
        TestBackend.login(phone)
        return Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java)
            .also { UserManager.saveUser(it) }
    }

    /**
     * commitNow attaches the fragment synchronously, so its binding can be clicked as soon as this
     * returns.
     */
    private fun meTab(): Pair<FragmentActivity, MeFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return host to tab
    }

    @Test
    fun aScannedPcCodeLogsThePcIn() {
        login("13700000161")
        // Camera permission is granted up front, so the scan tap can produce the scanner intent
        // that Screens.nextIntent returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (host, tab) = meTab()
        tab.mBinding.meScan.performClick()
        val scanner = Screens.nextIntent()!!
        // The scan result is an HmsScan whose text is the skqr-pcLogin prefix followed by JSON.
        // Its loginId pc-42 and mac AA:BB:CC are the two values the assertions below check.
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", HmsScan("skqr-pcLogin{\"loginId\":\"pc-42\",\"mac\":\"AA:BB:CC\",\"ks0\":\"\",\"timeStamp\":1}")))

        val confirm = Screens.next() as PCLoginActivity
        confirm.findViewById<View>(MainR.id.tvModuleLogin).performClick()
        waitFor { confirm.isFinishing }
        assertEquals("AA:BB:CC", UserManager.getMac())
        // single fails if the pcLogins table holds no row, or more than one row, for pc-42. The
        // state must be confirmed.
        assertEquals("confirmed", TestBackend.server.rows("pcLogins").single { it["loginId"].asString == "pc-42" }["state"].asString)
    }

    @Test
    fun theCallDurationScreenListsTheRecords() {
        val user = login("13700000162")
        // This user gets two rows, one with inoutType 1 and balance 60 and one with inoutType 2
        // and balance 5. Both subjects and both amounts must appear among the screen's texts.
        TestBackend.server.seed("callDuration", "userId" to user.userId, "subjectName" to "通话时长充值", "showTime" to "2026-01-02 10:00", "changeBalance" to 60, "inoutType" to 1)
        TestBackend.server.seed("callDuration", "userId" to user.userId, "subjectName" to "视频通话", "showTime" to "2026-01-03 11:00", "changeBalance" to 5, "inoutType" to 2)

        val screen = Robolectric.buildActivity(CallDurationDetailActivity::class.java).setup().get()
        waitFor { Screens.texts(screen).contains("视频通话") }
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("视频通话", "5", "通话时长充值", "60")))
    }

    @Test
    fun theBindMailboxTaskOpensItsScreenAndItsRewardComesOnce() {
        login("13700000163")
        val screen = Robolectric.buildActivity(TaskCentreActivity::class.java).setup().get()
        // Ten task rows are expected. Position 2 must be the mailbox task, since tapping it has to
        // start AddEmailActivity.
        waitFor { screen.mBinding.recyclerView.adapter?.itemCount == 10 }
        screen.mBinding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(AddEmailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // a bound mailbox reports the task (EmailLoginActivity), and a second report gives nothing more
        var answered = 0
        // issueReward is called twice for task 1002. The counter must reach 1 and then 2, so the
        // repeated report still gets its callback.
        screen.mViewModel.issueReward("1002") { answered++ }
        waitFor { answered == 1 }
        screen.mViewModel.issueReward("1002") { answered++ }
        waitFor { answered == 2 }
        // The user record is fetched again instead of read from UserManager, so secretKeyCount is
        // the value the backend holds after both reports.
        val user = Gson().fromJson(runBlocking { DataRepository.userInfo(TestBackend.body()) }.data, User::class.java)
        assertEquals(25, user.secretKeyCount)
    }

    @Test
    fun theRedDotShowsWithAnUnreadNotification() {
        login("13700000164")
        val (_, tab) = meTab()
        waitFor { tab.mBinding.isMsgRedPoint.visibility == View.VISIBLE }
    }

    @Test
    fun aHelpArticleShowsInTheHotListAndOpens() {
        login("13700000165")
        // Both articles start with viewCount 0. Opening the first must raise the first help row's
        // count to 1.
        TestBackend.server.seed("help", "helpId" to "h1", "title" to "如何找回密码", "content" to "<p>在设置中找回</p>", "tagName" to "账号问题", "viewCount" to 0)
        TestBackend.server.seed("help", "helpId" to "h2", "title" to "文件加密后在哪里", "content" to "<p>在加密页</p>", "tagName" to "加密解密", "viewCount" to 0)

        val screen = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        waitFor { Screens.texts(screen).contains("如何找回密码") }
        // Position 0 of the hot list must be the first seeded article, checked by its title view
        // before the tap.
        val row = screen.mBinding.hotIssueRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("如何找回密码", row.findViewById<TextView>(R.id.title).text.toString())
        row.performClick()
        val article = Screens.next()!!
        assertTrue(Screens.texts(article).contains("如何找回密码"))
        waitFor { TestBackend.server.rows("help").first()["viewCount"].asInt == 1 }
    }

    @Test
    fun aKeywordTypedInTwoStepsListsItsArticleOnce() {
        login("13700000174")
        TestBackend.server.seed("help", "helpId" to "h174a", "title" to "如何重置密码", "content" to "<p>在设置中重置</p>", "tagName" to "账号设置", "viewCount" to 0)
        TestBackend.server.seed("help", "helpId" to "h174b", "title" to "如何更换头像", "content" to "<p>在我的页面更换</p>", "tagName" to "账号设置", "viewCount" to 0)
        // The screen is opened with the tag both seeded articles share, so the unfiltered list
        // must hold exactly two.
        val screen = Robolectric.buildActivity(IssueCategorizationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), IssueCategorizationActivity::class.java).putExtra("tagName", "账号设置")).setup().get()
        val list = screen.mBinding.issuesListRecyclerView.adapter as IssuesListAdapter
        waitFor { list.data.size == 2 }

        // 密, a pause, then 码: each settled text asks for page 1 before the other's reply is in
        screen.mBinding.searchEt.setText("密")
        // Sleeping between the two edits makes them two separate searches instead of one.
        Thread.sleep(400)
        screen.mBinding.searchEt.setText("密码")
        Thread.sleep(400)
        waitFor { list.data.isNotEmpty() && list.data.none { it.title == "如何更换头像" } }
        // Fifty rounds of a 20 ms sleep plus idle give the reply to the one-character search time
        // to arrive. If it were applied late, it would bring back the avatar article or a
        // duplicate before the titles are read.
        repeat(50) { Thread.sleep(20); Screens.idle() }
        val titles = list.data.map { it.title }
        // The titles are copied before the seeded rows are removed. Removing them before
        // assertEquals means the cleanup runs even when the assertion fails.
        TestBackend.server.unseed("help") { it["tagName"].asString == "账号设置" }
        assertEquals(listOf("如何重置密码"), titles)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theGiftEntrySendsAFriendAPackageAsAnUnpaidGiftOrder() {
        // The friend logs in first and the buyer last, because the last login becomes the current
        // user.
        val friend = login("13700000167")
        val user = login("13700000166")
        // An addressBook row makes the friend a contact of the buyer, which is how the friend
        // picker can list them.
        TestBackend.server.seed("addressBook", "bookId" to "b166", "userId" to user.userId, "friendId" to friend.userId, "remark" to "")
        val (_, tab) = meTab()
        tab.mBinding.giftVip.performClick()
        val gift = Screens.next() as GiftVipActivity
        waitFor { Screens.texts(gift).contains("月度会员") }
        // These are the on-screen Y positions of the scroll view and the title bar. The content
        // must start at or below the bar's bottom edge.
        val (contentAt, barAt) = listOf(gift.mBinding.scrollView, gift.mBinding.titleLayout).map { v -> IntArray(2).also(v::getLocationOnScreen)[1] }
        assertTrue("content at $contentAt, title bar to ${barAt + gift.mBinding.titleLayout.height}", contentAt >= barAt + gift.mBinding.titleLayout.height)

        gift.mBinding.selectFriendLin.performClick()
        waitFor { Screens.texts(gift).contains(friend.nickName) }
        // A depth-first search of the window's view tree for a TextView showing the friend's
        // nickname. Starting from the decor view finds the row wherever the picker places it.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == friend.nickName) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(gift.window.decorView)!!.performClick()
        assertEquals(friend.nickName, gift.mBinding.friendName.text.toString())
        // check is ticked before pay. The resulting order must be vip_month for the friend with
        // totalFee 25 and state unpaid.
        gift.mBinding.check.performClick()
        gift.mBinding.pay.performClick()

        waitFor { TestBackend.server.rows("orders").any { it["userId"].asString == user.userId } }
        val order = TestBackend.server.rows("orders").single { it["userId"].asString == user.userId }
        assertEquals(listOf("vip_month", friend.userId, user.userId, "25", "unpaid"),
            listOf("productCode", "friendId", "userId", "totalFee", "state").map { order[it].asString })
    }

    @Test
    fun theKeyBagTabShowsItsProductAndOrdersItWithItsPrice() {
        val user = login("13700000168")
        val vip = Robolectric.buildActivity(VipInformationActivity::class.java).setup().get()
        // tvLabel opens the key bag tab, which first shows 10 in both tvHint and tvAmount.
        // ivAvatar then changes them to 20.00 and 20.
        vip.mBinding.tvLabel.performClick()
        waitFor { vip.mBinding.tvHint.text.toString() == "10" }
        assertEquals("10", vip.mBinding.tvAmount.text.toString())
        vip.mBinding.ivAvatar.performClick()
        assertEquals("20.00" to "20", vip.mBinding.tvHint.text.toString() to vip.mBinding.tvAmount.text.toString())
        // cbSecond is ticked before stvAction. The order that follows must be for 密钥包 with
        // totalFee 20 and quantity 2.
        vip.mBinding.cbSecond.isChecked = true
        vip.mBinding.stvAction.performClick()

        waitFor { TestBackend.server.rows("orders").any { it["userId"].asString == user.userId } }
        val order = TestBackend.server.rows("orders").single { it["userId"].asString == user.userId }
        assertEquals(listOf("密钥包", "20", "2", "unpaid"), listOf("subjectName", "totalFee", "quantity", "state").map { order[it].asString })
    }

    @Test
    fun theAgreementPopupIsACardOfItsContentsHeightInTheMiddleOfTheVipPage() {
        login("13700000170")
        val vip = Robolectric.buildActivity(VipInformationActivity::class.java).setup().get()
        vip.mBinding.stvAction.performClick() // 开通会员, the agreement unticked
        val agree = vip.window.decorView.findViewById<TextView>(com.garlator.lib_base.R.id.confirm)
        // The card is the confirm button's grandparent. Its height must equal close_bt's height
        // plus the button's height, with nothing else inside.
        val card = agree.parent.parent as View
        waitFor { card.isLaidOut }
        val (page, title) = vip.window.decorView to vip.findViewById<View>(R.id.titleLayout)
        val (cardAt, titleAt) = listOf(card, title).map { v -> IntArray(2).also(v::getLocationInWindow)[1] }
        assertEquals("同意", agree.text.toString())
        assertEquals(card.findViewById<View>(com.garlator.lib_base.R.id.close_bt).height + agree.height, card.height)
        // The card's centre must lie within 1 px of half the window height. For example, in a 1920
        // px window a 400 px card must start near 760.
        assertEquals(page.height / 2.0, cardAt + card.height / 2.0, 1.0)
        assertTrue(cardAt > titleAt + title.height && card.background != null)
    }

    @Test
    fun clearingAnEmptyCacheSaysItIsClean() {
        login("13700000169")
        val (host, tab) = meTab()
        // Both cache directories are emptied first. externalCacheDir can be null, and
        // listOfNotNull drops it.
        listOfNotNull(host.cacheDir, host.externalCacheDir).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
        tab.mBinding.llClearCache.performClick()
        Screens.idle()
        assertEquals("很干净，无需清理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aScannedCodeOfAStrangerNamedLikeAFriendOpensAddToContact() {
        val friend = login("13700000172")
        // Three users log in: the friend, the stranger, and last the current user. The friend's
        // remark begins with the nickName in the scanned code, yet the code's userId belongs to
        // the stranger.
        val stranger = login("13700000173")
        val user = login("13700000171")
        TestBackend.server.seed("addressBook", "bookId" to "b171", "userId" to user.userId, "friendId" to friend.userId, "remark" to "小明同学")
        val screen = Robolectric.buildActivity(TaskCentreActivity::class.java).setup().get()
        // handleScanResult is called directly with an addFriend code, so no camera or activity
        // result is involved.
        screen.handleScanResult(screen, "skqr-addFriend{\"userEmail\":\"\",\"nickName\":\"小明\",\"userId\":\"${stranger.userId}\",\"headImg\":\"\"}")
        waitFor { screen.isFinishing }
        assertEquals(AddToContactActivity::class.java.name, Screens.nextIntent()!!.component!!.className)
    }

    @Test
    fun aFriendCodeScannedFromTheMeTabWithNoContactsYetOpensAddToContact() {
        val stranger = login("13700000177")
        // No addressBook row is seeded, so the current user has no contacts when the code comes
        // in.
        login("13700000176")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (host, tab) = meTab()
        tab.mBinding.meScan.performClick()
        shadowOf(host).receiveResult(Screens.nextIntent()!!, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT",
            HmsScan("skqr-addFriend{\"userEmail\":\"\",\"nickName\":\"小红\",\"userId\":\"${stranger.userId}\",\"headImg\":\"\"}")))
        // Safe calls turn a missing intent into an assertion failure instead of a
        // NullPointerException.
        assertEquals(AddToContactActivity::class.java.name, Screens.nextIntent()?.component?.className)
    }

    @Test
    fun aMonthPickedWhileTheSecondPageLoadsListsTheKeysInOrder() {
        val user = login("13700000185")
        // month is the current month as SelectDatePop.formatDate formats it, so every seeded row
        // falls in the month the screen shows.
        val month = SelectDatePop.formatDate(System.currentTimeMillis())
        // Twenty-five rows make two pages: 20 on page 1, the size waited for below, and 5 on page
        // 2.
        for (i in 1..25) TestBackend.server.seed("keyLedger", "userId" to user.userId, "subject" to "任务奖励 $i", "changeBalance" to 5,
            "inoutType" to 1, "showTime" to "$month-01 10:00:00", "dayDate" to "$month-01", "month" to month)
        // The backend rows for this user, reversed, are the expected newest-first order. All rows
        // share one showTime, so this order rests on insertion order.
        val newestFirst = TestBackend.server.rows("keyLedger").filter { it["userId"].asString == user.userId }.map { it["subject"].asString }.reversed()
        val screen = Robolectric.buildActivity(KeyDetailsActivity::class.java).setup().get()
        val rows = screen.mBinding.recyclerView
        val list = rows.adapter as KeyDetailsAdapter
        waitFor { list.data.size == 20 }
        screen.mBinding.actionText.performClick() // the month popup, picked from below while page 2 is out
        Screens.idle()
        val confirm = screen.window.decorView.findViewById<View>(com.garlator.lib_base.R.id.confirm_tx)

        // scrolled to the end: page 2 is asked for, and its reply is in before the picked month asks for page 1
        rows.scrollToPosition(20)
        Screens.idle()
        Thread.sleep(500)
        confirm.performClick()
        // data.size >= 20 admits both 20 (page 1 only) and 25 (page 2 appended). The assertion
        // compares only as many newest-first subjects as are shown, so rows out of order or
        // doubled still fail.
        waitFor { !screen.mBinding.swipeRefresh.isRefreshing && list.data.size >= 20 }
        repeat(50) { Thread.sleep(20); Screens.idle() }
        assertEquals(newestFirst.take(list.data.size), list.data.map { it.subject })
    }
}
