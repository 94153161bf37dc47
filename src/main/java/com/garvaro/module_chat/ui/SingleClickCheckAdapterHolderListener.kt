/*
 * Click listener that, after a 500 ms debounce, checks XUtil.checkCanDoIt: if that fails it shows
 * the secret-key-insufficient dialog, otherwise it sends a JSON check request for the current
 * friend through the view model's addressBookAddChat.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class SingleClickCheckAdapterHolderListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: IMDetailsActivity,
    private val bean: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // The stamp is set before this test, so any tap, even a dropped one, restarts the 500 ms
        // window.
        if (timeDiff < 500L) return
        val target = targetView as ImageView
        // When the check fails, no request is sent.
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
            return
        }
        // friendId is read from the activity at click time; send false with check true makes this
        // a check request rather than a send.
        val params = HashMap<String, Any?>()
        params["friendId"] = activity.friendId
        params["send"] = false
        params["check"] = true
        // sendMessageAction2 handles the reply to this check request.
        activity.mViewModel.addressBookAddChat(
            params.toJson(),
            false,
            sendMessageAction2(bean, adapter, holder, activity)
        )
    }
}
