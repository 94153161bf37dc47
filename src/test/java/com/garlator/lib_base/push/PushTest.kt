/*
 * Checks the notification list screen as fed by backend notices. One test reaches the screen
 * through a broadcast like that of an opened push notification; the other starts it directly after
 * seeding a notice row. Both measure and lay out the RecyclerView by hand at 1080 by 1920 so its
 * row views exist, then poll with Screens.waitFor until the notices loaded from the backend
 * appear.
 */
package com.garlator.lib_base.push

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.seed
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_me.R
import com.garvaro.module_me.messageNotification.NotificationListActivity
import com.garvaro.my.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.garvaro.module_friend.data.DataRepository as FriendRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PushTest {

    @Test
    fun anOpenedNoticesNotificationOpensTheNotificationListWithTheBackendsNotices() {
        Screens.fresh()
        val a = login("13900000081")
        login("13900000082")
        // B asks A to be friends: A has the welcome notice and the request notice
        runBlocking { FriendRepository.eeFriendRequestApply(body("friendUserId" to a.user.userId, "source" to 1)) }
        UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
        // The screen must act as A, so both A's token and A's user data are switched in.
        UserManager.setUserData(a.user)

        // A opens the push notification "通知" (1004 / 4)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.alibaba.push2.action.NOTIFICATION_OPENED")
            .putExtra("title", "通知").putExtra("summary", "好友申请").putExtra("pushType", "1004").putExtra("subto", "4"))
        // The broadcast must make NotificationListActivity the next started screen, or this cast
        // fails.
        val notices = Screens.next() as NotificationListActivity

        val list = notices.findViewById<RecyclerView>(R.id.recyclerView)
        // Re-lays the list on each call and joins every row's keyword and content with a |,
        // skipping child views that have no keyword view.
        fun rows(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.keyword) }
                .map { it.text.toString() + "|" + (it.parent as View).findViewById<TextView>(R.id.content).text }
        }
        // newest first: who asked, and what
        Screens.waitFor { rows().size == 2 }
        // The request notice is newest and so comes first, with the requester's name as its
        // keyword.
        assertEquals("用户0082|请求添加你为好友", rows()[0])
        assertTrue(rows()[1], rows()[1].startsWith("账号已创建|赠送"))
    }

    @Test
    fun aNoticeWithoutACommaShowsInTheNotificationList() {
        Screens.fresh()
        val a = login("13900000083")
        UserManager.setUserData(a.user)
        // seed writes a row straight into the backend's messages table, so together with the
        // account-creation notice A has two notices.
        TestBackend.server.seed("messages", "uuid" to "n83", "userId" to a.user.userId, "msgTitle" to "系统通知",
            "msgContent" to "服务升级完成", "msgType" to 1, "isRead" to 0, "insertTime" to "2026-01-02 10:00:00")

        val list = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerView)
        fun keywords(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.keyword)?.text?.toString() }
        }
        Screens.waitFor { keywords().size == 2 }
        // The whole msgContent shows as the keyword of the first row.
        assertEquals("服务升级完成", keywords()[0])
    }
}
