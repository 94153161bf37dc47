/*
 * Holds the chat module's ARouter paths. One helper returns the built chat list fragment. The
 * other starts the IM details screen with the contact's fields as string extras plus an isPush
 * flag.
 */
package app.route

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object ChatRoutes {
    const val chatListFragmentPath = "/chat/ChatListFragment"
    const val imDetailsActivityPath = "/chat/IMDetailsActivity"

    fun openChatListFragment(): Fragment {
        return ARouter.getInstance().build(chatListFragmentPath).navigation() as Fragment
    }

    fun openImDetails(userEmail: String,
                      headImg: String,
                      userName: String,
                      friendId: String,
                      userPhone:String,
                      isPush: Boolean = false) {
        // SINGLE_TOP with CLEAR_TOP means that if a details screen is already in the task, the
        // screens above it are closed and that instance gets these extras, instead of a new copy
        // stacking up.
        ARouter.getInstance().build(imDetailsActivityPath)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withString("userEmail", userEmail)
            .withString("headImg", headImg)
            .withString("userName", userName)
            .withString("friendId", friendId)
            .withString("userPhone",userPhone)
            .withBoolean("isPush", isPush)
            .navigation()
    }
}
