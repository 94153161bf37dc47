/*
 * Creates two backend accounts, has the second send the first a friend request, then makes the
 * first the signed-in user and opens the team screen. It checks that the list shows exactly two
 * notices: the account-created one, then the friend request.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_chat.R
import com.garvaro.my.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.garvaro.module_friend.data.DataRepository as FriendRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SikongTeamActivityTest {

    @Test
    fun theTeamScreenListsTheUsersNotices() {
        Screens.fresh()
        val a = login("13900000071")
        login("13900000072")
        // B asks A to be friends: A has the welcome notice and the request notice
        runBlocking { FriendRepository.eeFriendRequestApply(body("friendUserId" to a.user.userId, "source" to 1)) }
        // Switching the token and user data to A before the screen is built makes it load A's
        // notices.
        UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
        UserManager.setUserData(a.user)

        val team = Robolectric.buildActivity(SikongTeamActivity::class.java).setup().get()
        val list = team.findViewById<RecyclerView>(R.id.recyclerView)
        // The notices arrive after setup, so this polls until the adapter holds both.
        Screens.waitFor { list.adapter?.itemCount == 2 }
        // Without this measure and layout pass, the RecyclerView has no child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Reads children in layout order, which the index checks below take as adapter order.
        val notices = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.msgContent).text.toString() }
        assertEquals(2, notices.size)
        assert(notices[0].startsWith("账号已创建")) { notices }
        assert(notices[1].endsWith("请求添加你为好友")) { notices }
    }
}
