/*
 * Drives a friend request end to end against the test backend. Two phones log in, then B applies
 * to A through the friend repository. The test switches to A to read the pending count and page
 * and to accept, then checks both address books. Which user a call acts as is decided only by the
 * token last saved in UserManager, so each change of identity is a saveUserToken call placed
 * before the calls it affects.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.FriendRequestBean
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.garvaro.module_friend.data.DataRepository as FriendRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FriendRequestThroughBackendTest {

    @Test
    fun requestIsSeenAcceptedAndBothAreInTheAddressBook() = runBlocking {
        // Each login saves its own tokens, so after these two lines calls go out as B until a
        // token is saved again.
        val a = login("13900000021")
        val b = login("13900000022")

        // B asks A
        val apply = FriendRepository.eeFriendRequestApply(
            body("friendUserId" to a.user.userId, "source" to 1, "sendMessage" to "你好", "receiverRemark" to "A")
        )
        assertEquals(apply.message, 1, apply.code)

        // A sees it and accepts
        UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
        // The pending count comes back as a string in data, hence "1" and not 1.
        assertEquals("1", FriendRepository.applyCount(body()).data)
        val page = Gson().fromJson(FriendRepository.eeFriendRequestpPage(body("pageNumber" to 1, "pageSize" to 10)).data, FriendRequestBean::class.java)
        val request = page.records.single()
        assertEquals(b.user.nickName, request.nickName)
        assertEquals(listOf("你好"), request.sendMessageList)
        // handleResult 1 accepts the request, and the remark "B" given here is what A's address
        // book shows for B below.
        assertEquals(1, FriendRepository.eeFriendRequestReply(body("requestId" to request.requestId, "handleResult" to 1, "remark" to "B")).code)

        val book = JsonParser.parseString(DataRepository.addressBookPage(body("pageNumber" to 1, "pageSize" to 20)).data).asJsonObject
        val friend = book.getAsJsonArray("records").single().asJsonObject
        assertEquals(b.user.userId, friend.get("friendId").asString)
        assertEquals("B", friend.get("remark").asString)

        // and A is in B's book
        UserManager.saveUserToken(UserToken(b.jti, b.accessToken))
        // Even with an empty body and no paging fields, B's book holds exactly one record, and
        // that record is A.
        val bBook = JsonParser.parseString(DataRepository.addressBookPage(body()).data).asJsonObject
        assertEquals(a.user.userId, bBook.getAsJsonArray("records").single().asJsonObject.get("friendId").asString)
    }
}
