/*
 * Gives other modules ARouter entry points into the friend module. The contact list comes back as
 * a Fragment, while the friend info, add-to-contact, add-friend and new-friends pages are started
 * directly. Only the info and add-to-contact pages take arguments.
 */
package com.garlator.lib_base.export

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.data.bean.ContactBean

/**
 *  提供给外部module使用
 */
object ModuleFriendApi {
    // 通讯录列表
    const val ROUTER_FRIEND_CHAT_CONTACT_LIST_FRAGMENT = "/friend/ChatContactListFragment"
    const val ROUTER_FRIEND_FRIEND_INFO_ACTIVITY = "/friend/FriendInfoActivity"
    const val ROUTER_FRIEND_ADD_TO_CONTACT_ACTIVITY = "/friend/AddToContactActivity"
    const val ROUTER_FRIEND_ADD_FRIEND_ACTIVITY = "/friend/AddFriendActivity"
    const val ROUTER_FRIEND_NEW_FRIEND_LIST_ACTIVITY = "/friend/NewFriendsListActivity"

    /**
     * If the route yields null, the non-null cast throws, so this path string must be registered
     * by the friend module.
     */
    fun getChatContactListFragment(): Fragment = ARouter.getInstance()
        .build(ROUTER_FRIEND_CHAT_CONTACT_LIST_FRAGMENT).navigation() as Fragment

    // 好友信息
    fun navToFriendInfoActivity(friendId: String) {
        ARouter.getInstance().build(ROUTER_FRIEND_FRIEND_INFO_ACTIVITY)
            .withString("friendId", friendId).navigation()
    }

    // 添加到通讯录
    fun navToAddToContactActivity(bean: ContactBean, source: Int) {
        // ContactBean goes as a Parcelable extra under "contactBean" alongside source. Both keys
        // must match what the target page reads.
        ARouter.getInstance().build(ROUTER_FRIEND_ADD_TO_CONTACT_ACTIVITY)
            .withParcelable("contactBean", bean)
            .withInt("source", source)
            .navigation()
    }

    // 添加朋友
    fun navToAddFriendActivity() {
        ARouter.getInstance().build(ROUTER_FRIEND_ADD_FRIEND_ACTIVITY).navigation()
    }

    // 新朋友列表
    fun navToNewFriendsListActivity() {
        ARouter.getInstance().build(ROUTER_FRIEND_NEW_FRIEND_LIST_ACTIVITY).navigation()
    }
}
