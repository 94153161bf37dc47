/*
 * Click listener for a sent file message. After a 500 ms repeat-tap guard, it checks
 * XUtil.checkCanDoIt(). If that passes, it calls the view model's addressBookAddChat with a JSON
 * map for the current friend and hands over SendFileMessageAction, built from the bean, binding,
 * activity and holder, as the success callback. Otherwise it shows the secret-key-insufficient
 * dialog.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_chat.databinding.ChatItemFileMessageSendBinding
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class ThrottledFileCheckClick(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val activity: IMDetailsActivity,
    private val bean: EmailMessageBean,
    private val binding: ChatItemFileMessageSendBinding,
    private val holder: BindingAdapter.BindingViewHolder,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime.element
        // The stored time is refreshed even when the tap is dropped, so repeated quick taps keep
        // extending the block.
        lastClickTime.element = System.currentTimeMillis()
        // ignore repeated clicks within 500 ms
        if (delta < 500L) return
        // target must be an ImageView or the cast throws.
        val avatar = target as ImageView
        if (XUtil.checkCanDoIt()) {
            // The map carries friendId from the activity plus send=false and check=true, and
            // toJson turns it into the string passed as json.
            val params = HashMap<String, Any?>()
            params["friendId"] = activity.friendId
            params["send"] = false
            params["check"] = true
            activity.mViewModel.run {
                // Nothing here runs SendFileMessageAction directly; it is handed over only as
                // successCall.
                addressBookAddChat(json = params.toJson(), isSend = false, successCall = SendFileMessageAction(bean, binding, activity, holder))
            }
        } else {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
        }
    }
}
