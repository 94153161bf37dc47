/*
 * Text-message click listener that drops taps under 500 ms apart, shows the
 * secret-key-insufficient dialog when XUtil.checkCanDoIt fails, and otherwise posts a JSON check
 * request for the activity's friend through addressBookAddChat, passing the row's binding on to
 * the reply handler.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_chat.databinding.ChatItemTextMessageSendBinding
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class SingleClickCheckListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: IMDetailsActivity,
    private val bean: EmailMessageBean,
    private val binding: ChatItemTextMessageSendBinding,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // The stamp was already updated above, so a tap that lands here still delays the next
        // accepted one by 500 ms.
        if (timeDiff < 500L) return
        val target = targetView as ImageView
        // On a failed check the dialog replaces the request entirely.
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
            return
        }
        // send false and check true mark this as a check; friendId is read from the activity at
        // tap time.
        val params = HashMap<String, Any?>()
        params["friendId"] = activity.friendId
        params["send"] = false
        params["check"] = true
        // The reply to this check request is handled by SendRetryAction.
        activity.mViewModel.addressBookAddChat(
            params.toJson(),
            false,
            SendRetryAction(bean, binding, activity, holder)
        )
    }
}
