/*
 * Seeds a friendship on the backend, then checks that the contact-list fragment shows the friend's
 * remark. Two accounts log in, and one asks the other to be friends. The code then switches to the
 * first account's token, reads the pending request and accepts it with a remark. The fragment from
 * ModuleFriendApi is hosted in a plain FragmentActivity. The test polls its view tree until the
 * remark appears or ten seconds pass.
 */
package com.garvaro.module_friend

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleFriendApi
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.garvaro.module_friend.data.DataRepository as FriendRepository

/** The main screen's third tab, taken by its route, lists the friend the server holds for the user. */
@RunWith(RobolectricTestRunner::class)
class ChatContactListTabTest {

    @Test
    fun theTabListsTheFriend() {
        // The screen inflates through DataBindingUtil, which needs the app's androidx.databinding.DataBinderMapperImpl.
        assumeTrue(runCatching { Class.forName("androidx.databinding.DataBinderMapperImpl") }.isSuccess)
        RuntimeEnvironment.getApplication()
        val a = login("13900000031")
        val b = login("13900000032")
        runBlocking {
            // This call comes before the switch to a's token, so the request goes out under the
            // token left by the second login and names a as the friend.
            FriendRepository.eeFriendRequestApply(body("friendUserId" to a.user.userId, "sendMessage" to "你好", "receiverRemark" to "A"))
            UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
            val page = JsonParser.parseString(FriendRepository.eeFriendRequestpPage(body("pageNumber" to 1, "pageSize" to 10)).data).asJsonObject
            // The first record of page 1 is taken as the request just made; an empty records array
            // makes this line throw.
            val requestId = page.getAsJsonArray("records")[0].asJsonObject.get("requestId").asString
            // handleResult 1 accepts the request, and the remark "老同学" is the text the tab is
            // later searched for.
            FriendRepository.eeFriendRequestReply(body("requestId" to requestId, "handleResult" to 1, "remark" to "老同学"))
        }

        val fragment: Fragment = ModuleFriendApi.getChatContactListFragment()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the transaction synchronously, so requireView is usable straight after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val deadline = System.currentTimeMillis() + 10_000
        // Each pass sleeps 50 ms of real time for background loading, then idles the main looper
        // so posted UI updates run. A 10 000 ms deadline bounds the wait.
        while (texts(fragment.requireView()).none { it == "老同学" } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The failure message is every text found, to show what the tab held instead.
        assertTrue(texts(fragment.requireView()).toString(), "老同学" in texts(fragment.requireView()))
    }

    /**
     * Walks the tree depth-first in child order. Any TextView subclass adds its text, other leaf
     * views add nothing, and an empty group gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
