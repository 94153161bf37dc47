/*
 * Click listener for a friend-related message. After a 500 ms repeat-tap guard, it checks
 * XUtil.checkCanDoIt(). If that passes, it sends the view model a JSON map for the current friend
 * and passes sendMessageAction4, built from the bean, adapter, holder and activity, as the
 * callback. Otherwise it shows the secret-key-insufficient dialog.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class ThrottledFriendCheckClick(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val activity: IMDetailsActivity,
    private val bean: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime.element
        // Every tap overwrites the stored time, even when it is ignored.
        lastClickTime.element = System.currentTimeMillis()
        // ignore repeated clicks within 500 ms
        if (delta < 500L) return
        // Throws ClassCastException unless target is an ImageView.
        val avatar = target as ImageView
        if (XUtil.checkCanDoIt()) {
            // friendId comes from the activity, with send=false and check=true added beside it.
            val params = HashMap<String, Any?>()
            params["friendId"] = activity.friendId
            params["send"] = false
            params["check"] = true
            activity.mViewModel.run {
                // Positional arguments: the serialized map, isSend=false, then the callback object
                // built from this row's bean, adapter and holder.
                addressBookAddChat(params.toJson(), false, sendMessageAction4(bean, adapter, holder, activity))
            }
        } else {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
        }
    }
}
