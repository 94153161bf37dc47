/*
 * Holds the friend module's ARouter paths and helpers: one returns the contact list fragment
 * instance, and the others start friend screens, passing either a friend id or a ContactBean with
 * a source code as extras.
 */
package app.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.data.bean.ContactBean

object FriendRoutes {
    const val chatContactListFragmentPath = "/friend/ChatContactListFragment"
    const val chatContactListActivityPath = "/friend/ChatContactListActivity"
    const val friendInfoActivityPath = "/friend/FriendInfoActivity"
    const val addToContactActivityPath = "/friend/AddToContactActivity"
    const val addFriendActivityPath = "/friend/AddFriendActivity"
    const val newFriendsListActivityPath = "/friend/NewFriendsListActivity"
    const val requestAddFriendActivityPath = "/friend/RequestAddFriendActivity"

    fun openChatContactListFragment(): Fragment {
        // The cast throws if navigation returns null or something other than a Fragment.
        return ARouter.getInstance().build(chatContactListFragmentPath).navigation() as Fragment
    }

    fun openAddFriend() {
        ARouter.getInstance().build(addFriendActivityPath).navigation()
    }

    fun openAddToContact(bean: ContactBean, source: Int) {
        // Takes the same bean and source pair as openRequestAddFriend, but under the key
        // contactBean rather than data, so each target screen must read its own key.
        ARouter.getInstance().build(addToContactActivityPath)
            .withParcelable("contactBean", bean)
            .withInt("source", source)
            .navigation()
    }

    fun openChatContactList() {
        ARouter.getInstance().build(chatContactListActivityPath).navigation()
    }

    fun openFriendInfo(friendId: String) {
        // friendId is the only extra and is passed on as given.
        ARouter.getInstance().build(friendInfoActivityPath).withString("friendId", friendId).navigation()
    }

    fun openNewFriendsList() {
        ARouter.getInstance().build(newFriendsListActivityPath).navigation()
    }

    fun openRequestAddFriend(bean: ContactBean, source: Int) {
        ARouter.getInstance().build(requestAddFriendActivityPath)
            .withParcelable("data", bean)
            .withInt("source", source)
            .navigation()
    }
}
